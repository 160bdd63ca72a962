/*
 * A single Runnable that does one of several unrelated jobs, chosen by the integer type passed at
 * construction: 0 starts a view animation, 1 handles a foreground-work request, 2 starts an ad
 * load, 3 runs an ML Kit callable under a cancellation token, and any other value commits one
 * retry attempt of an RPC call. run() casts the five untyped slots to whatever the chosen branch
 * expects, so a task built with the wrong objects for its type fails with a ClassCastException
 * when it runs. For type 2, run() calls loadAd(), which calls startRequest() and falls back to
 * onRequestFailed() if anything throws.
 */
package app.ads.tasks

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.work.ForegroundInfo
import animation.AnimationTarget
import app.network.callbacks.AdEventBreadcrumb
import callstatus.CallStatus
import com.appodeal.ads.a5_2
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.analytics.breadcrumbs.j_2
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.GeneralAdUnitParams
import com.appodeal.ads.analytics.models.WaterfallType
import com.appodeal.ads.b3_2
import com.appodeal.ads.g6_2
import com.appodeal.ads.h2_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.p_2
import com.appodeal.ads.r6_2
import com.appodeal.ads.s3_2
import com.appodeal.ads.u5_2
import com.appodeal.ads.utils.Log
import com.appodeal.ads.y5
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.common.MlKitException
import detection.DetectionCall
import detection.DetectionResource
import futures.CancelledMarker
import futures.SettableResult
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import registry.StreamRegistry
import resource.LoadableResource
import rpc.RetryAttempt
import rpc.RetryingCall
import rpc.RpcChannel
import workforeground.ForegroundUpdateTask
import workprocess.WorkProcessor
import workservice.ForegroundIntents

/**
 * The meaning of each slot depends on type. Only the two secondary constructors fix the slot
 * types, so other callers must pass matching objects themselves.
 */
class AdLoadTask(
    val owner: Any?,
    val subject: Any?,
    val key: Any?,
    val payload: Any?,
    val extra: Any?,
    val type: Int
) : Runnable {

    /**
     * Builds an ad-load task with type 2. key and payload take the same type, as do subject and
     * extra, so swapping them compiles but changes behaviour.
     */
    constructor(owner: u5_2, subject: a5_2, key: b3_2, payload: b3_2, extra: a5_2) :
        this(owner, subject, key, payload, extra, 2)

    /**
     * Builds an ML Kit task with type 3. The parameter order differs from the primary constructor:
     * the completion source goes into owner.
     */
    constructor(
        subject: DetectionResource,
        key: CancellationToken,
        payload: CancellationTokenSource,
        extra: DetectionCall,
        owner: TaskCompletionSource<*>
    ) : this(owner, subject, key, payload, extra, 3)

    /**
     * Records a "Request Failed" breadcrumb with the controller's ad type and the ad object, then
     * passes the error, the request in extra and the ad object to controller.g.l.
     */
    fun onRequestFailed(error: LoadingError) {
        val breadcrumbs = j_2.c
        val controller = owner as u5_2
        val adObject = payload as b3_2
        breadcrumbs.a(AdEventBreadcrumb("Request Failed", controller.f, adObject))
        controller.g.l(extra as a5_2, adObject, error)
    }

    /**
     * The breadcrumb and the final "Load Start" report always happen. The AdUnitStart analytics
     * event is sent only when the ad unit's c is non-empty, and it is skipped for a null or empty
     * c.
     */
    fun startRequest() {
        val breadcrumbs = j_2.c
        val controller = owner as u5_2
        val adObject = payload as b3_2
        breadcrumbs.a(AdEventBreadcrumb("Request start", controller.f, adObject))
        val stats: s3_2 = p_2.f()
        val adType = controller.f
        // h2_2 is cast to a suspend lambda and launched on the scope from stats.a(). launch
        // returns at once, so the rest of this method does not wait for that work.
        @Suppress("UNCHECKED_CAST")
        stats.a().launch(block = h2_2(stats, adType, adObject, null) as suspend CoroutineScope.() -> Unit)
        val events: g6_2 = controller.g
        val adRequest = extra as a5_2
        val adUnit: r6_2 = adObject.c
        if (!TextUtils.isEmpty(adUnit.c)) {
            val currentTimeMillis = System.currentTimeMillis()
            // getAndSet makes p record only the time of the first start for this ad unit. Later
            // starts leave it unchanged.
            if (!adUnit.r.getAndSet(true)) {
                adUnit.p = currentTimeMillis
            }
            val waterfallType: WaterfallType
            // Precache takes priority over any parent chain. Otherwise a request with no parent is
            // Main, and any parent makes it PostBid.
            if (adUnit.e) {
                waterfallType = WaterfallType.Precache
            } else {
                var parent: a5_2? = adRequest.F
                if (parent == null) {
                    waterfallType = WaterfallType.Main
                } else {
                    // Post-bid depth is the length of the parent request chain
                    var depth = 0
                    // Example: a request whose parent has one further parent and no more gives
                    // depth 2, so the result is PostBid(2).
                    while (parent != null) {
                        parent = parent.F
                        depth++
                    }
                    waterfallType = WaterfallType.PostBid(depth)
                }
            }
            val params = GeneralAdUnitParams(
                waterfallType,
                adRequest.g(),
                adRequest.j ?: "",
                adRequest.f(),
                adUnit.d,
                adUnit.c,
                adUnit.k ?: "",
                adUnit.f
            )
            AppodealAnalytics.log(AdUnitsEvent.AdUnitStart(params))
        }
        events.a().j("Load Start", adObject, null)
    }

    /**
     * Any exception from startRequest or from handing the follow-up runnable to y5.a is logged and
     * reported as a failure. A JSONException maps to IncorrectAdunit, and everything else maps to
     * InternalError.
     */
    fun loadAd() {
        try {
            startRequest()
            y5.a(androidx.activity.d_2(this, 21))
        } catch (e: Exception) {
            Log.log(e)
            onRequestFailed(if (e is JSONException) LoadingError.IncorrectAdunit else LoadingError.InternalError)
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                // Type 0 applies the AnimationTarget to the view first and then starts the
                // ValueAnimator in extra.
                AnimationSetup.applyTo(subject as View, payload as AnimationTarget)
                (extra as ValueAnimator).start()
            }
            1 -> {
                try {
                    // If the result already holds the cancelled marker, the foreground start is
                    // skipped, but the result is still set to null. Any throwable, including the
                    // IllegalStateException below, is stored on the result instead of propagating.
                    if ((subject as SettableResult).value !is CancelledMarker) {
                        val workSpecId = (key as UUID).toString()
                        val state = (owner as ForegroundUpdateTask).specStore.stateFor(workSpecId)
                        // A null state, or one where e() returns true, is rejected with the
                        // message below.
                        if (state == null || state.e()) {
                            throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        // The processor is told about the foreground start before the start intent
                        // for the same id and ForegroundInfo is sent to the service through the
                        // Context in extra.
                        val starter = owner.starter
                        val foregroundInfo = payload as ForegroundInfo
                        (starter as WorkProcessor).startForeground(workSpecId, foregroundInfo)
                        val intent: Intent = ForegroundIntents.startIntent(extra as Context, workSpecId, payload as ForegroundInfo)
                        (extra as Context).startService(intent)
                    }
                    (subject as SettableResult).set(null)
                } catch (e: Throwable) {
                    (subject as SettableResult).setException(e)
                }
            }
            2 -> {
                loadAd()
            }
            3 -> {
                val resource = subject as LoadableResource
                val token = key as CancellationToken
                val source = payload as CancellationTokenSource
                val callable = extra as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val completion = owner as TaskCompletionSource<Any?>
                // Cancellation is checked before loading, after loading, and after the callable
                // returns. Whenever it has been requested, the token source is cancelled and the
                // completion source is left unset.
                if (token.isCancellationRequested) {
                    source.cancel()
                } else {
                    try {
                        val result: Any?
                        try {
                            // The flag is set only after load() returns, so a load that throws
                            // leaves it false, and the next task tries again.
                            if (!(resource.loaded as AtomicBoolean).get()) {
                                resource.load()
                                (resource.loaded as AtomicBoolean).set(true)
                            }
                            if (token.isCancellationRequested) {
                                source.cancel()
                                return
                            }
                            result = callable.call()
                        } catch (e: RuntimeException) {
                            // RuntimeExceptions from load() or from the callable are wrapped in
                            // MlKitException. The outer catch then passes it to the completion
                            // source, unless cancellation was requested in the meantime.
                            throw MlKitException("Internal error has occurred when executing ML Kit tasks", e)
                        }
                        if (token.isCancellationRequested) {
                            source.cancel()
                        } else {
                            completion.setResult(result)
                        }
                    } catch (e: Exception) {
                        if (token.isCancellationRequested) {
                            source.cancel()
                        } else {
                            completion.setException(e)
                        }
                    }
                }
            }
            else -> {
                // Any other type commits one retry attempt. The streams of all other attempts are
                // cancelled with COMMITTED_STATUS, both futures are cancelled without
                // interrupting, and the call is removed from the channel's pending registry.
                var status: CallStatus? = null
                @Suppress("UNCHECKED_CAST")
                for (attempt in subject as Collection<RetryAttempt>) {
                    // The comparison is by identity, so only the exact attempt held in key keeps
                    // its stream.
                    if (attempt !== key as RetryAttempt) {
                        attempt.stream.cancel(RetryingCall.COMMITTED_STATUS)
                    }
                }
                (payload as Future<*>?)?.cancel(false)
                (extra as Future<*>?)?.cancel(false)
                val call = owner as RetryingCall
                val registry: StreamRegistry = (call.provider.channel as RpcChannel).pendingStreams
                // Removal and the emptiness check happen under one lock. Only the caller that
                // empties the set reads the stored status and replaces calls with a fresh set.
                synchronized(registry.lock) {
                    @Suppress("UNCHECKED_CAST")
                    (registry.calls as MutableCollection<Any?>).remove(call)
                    if ((registry.calls as Collection<*>).isEmpty()) {
                        status = registry.status as CallStatus?
                        registry.calls = HashSet<Any?>()
                    }
                }
                // shutdown runs outside the lock, and only when this call emptied the registry and
                // a status was stored. While other calls are still pending, status stays null and
                // nothing is shut down.
                status?.let { (registry.channel as RpcChannel).delayedTransport.shutdown(it) }
            }
        }
    }
}
