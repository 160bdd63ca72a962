/*
 * Each CallbackRouter pairs one target object with a caseId and implements many listener, callback
 * and functional interfaces on top of them. Each overridden method casts target, and often its
 * argument, to the type that case expects, then forwards the event or does a small piece of work.
 * Methods with several bodies switch on caseId, so the id given at construction must match the
 * interface method the caller will invoke. A mismatched pairing fails with ClassCastException at
 * the first cast. No state is kept beyond target and caseId, so any state changes happen in the
 * target objects.
 */
package app.callback

import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.fragment.app.p1_2

import com.zalrerel.typingassistant.MainActivity
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.applovin.impl.rx
import com.applovin.impl.wl_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded
import com.appodeal.ads.adapters.applovin.ApplovinNetwork
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inappmessaging.`CommonTypesProto$TriggeringCondition`
import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse

import app.ads.AdManager
import app.api.BillingManager
import app.typing.FilterItemHandler
import campaigns.PayloadCase
import cancellation.CancelListener
import captions.CueList
import cct.CctBackend
import cct.CctRequest
import cct.CctResponse
import cctmodel.LogResponse
import clocks.TimeSource
import contentinfo.ContentInfoBuilder
import core.CursorRowHandler
import core.TestDeviceDetector
import core.TriggerEventCollector
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import disposables.DisposableHandle
import disposal.DisposableState
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoreFunction
import eventstore.TransactionTask
import functions.MappingFunction
import helpers.CommonUtils
import inappdisplay.DisplayCallbacks
import inappmessaging.InAppMessagingController
import inappmodel.TriggeredMessage
import inputcontent.InputContentSource
import listeners.ListenerEvent
import logging.Logging
import messaging.MetricsAccumulator
import messaging.PendingTask
import messaging.UWorkService
import metrics.ClientMetrics
import player.MediaMetadataInfo
import player.PlaybackDeviceInfo
import player.PlayerListener
import player.PlayerListenerRelay
import reactive.ReactiveConsumer
import retry.RetryScheduler
import retry.RetryTask
import rxobservers.CallbackObserver
import scheduling.Uploader
import scheduling.WorkInitializer
import scheduling.WorkScheduler
import synchronization.GuardedSection
import transport.TransportTarget
import viewcompat.ContentInfoBuilderImpl
import viewcompat.ViewContentCompat

import io.bidmachine.media3.decoder.DecoderOutputBuffer
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.functions.Function0

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.config.InitializationCallback

/**
 * Shared implementation of many callback interfaces; [caseId] selects which body runs for [target].
 */
class CallbackRouter(val target: Any, val caseId: Int) : CancelListener, ActivityResultCallback<Any?>,
    ProductDetailsResponseListener, ApsAsyncUtil.ApsExecutionListener<Any?>, DTBMRAIDCloseButtonListener,
    ApsAsyncUtil.ApsReturnRunnable<Any?>, MappingFunction, OnUserEarnedRewardListener, InitializationCallback,
    OnConsentFormDismissedListener, OnConsentFormLoadFailureListener, GuardedSection, StoreFunction,
    ListenerEvent, OnFailureListener, AppLovinSdk.SdkInitializationListener, OnCompleteListener<Any?>,
    ReactiveConsumer, BinarySearchSeeker.SeekTimestampConverter, DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    OnPaidEventListener, InneractiveFullScreenAdRewardedListener, OnSuccessListener<Any?>, Observer<Any?> {
    /**
     * Ids 0 to 3 each have a body; any other id falls to the last branch, which expects a campaign
     * target and a nullable Boolean value.
     */
    override fun accept(value: Any?) {
        when (caseId) {
            0 -> {
                val controller = target as InAppMessagingController
                val triggeredMessage = value as TriggeredMessage
                val callback = controller.messageDisplay
                // When no display callback is registered, the triggered message is dropped without
                // being shown or queued.
                if (callback != null) {
                    val message = triggeredMessage.message
                    val dependencies = controller.displayDependencies
                    // A fresh DisplayCallbacks is built for every message from the controller's
                    // shared dependencies plus this message and its triggering event, so
                    // per-message callbacks never share the message field.
                    callback.displayMessage(message, DisplayCallbacks(dependencies.impressionStorage, dependencies.clock, dependencies.schedulers, dependencies.rateLimiter, dependencies.campaignCache, dependencies.rateLimit, dependencies.metricsLogger, dependencies.dataCollectionHelper, message, triggeredMessage.triggeringEvent))
                }
            }

            1 -> {
                val completionSource = target as TaskCompletionSource<Any?>
                // Completes the task with whatever value arrived, including null; the Play
                // services task API throws if this source was already completed.
                completionSource.setResult(value)
            }

            2 -> {
                val collector = target as TriggerEventCollector
                val response = value as FetchEligibleCampaignsResponse
                // A set removes duplicate event names, so two campaigns both triggered by the same
                // event add one entry, not two.
                val eventsSet: MutableSet<String> = HashSet()
                for (message: `CampaignProto$ThickContent` in response.messagesList) {
                    for (condition: `CommonTypesProto$TriggeringCondition` in message.triggeringConditionsList) {
                        // Conditions whose event name is null or empty are skipped;
                        // TextUtils.isEmpty treats both the same way.
                        if (!TextUtils.isEmpty(condition.event.name)) {
                            eventsSet.add(condition.event.name)
                        }
                    }
                }
                // A count above 50 only adds a debug log; the full set is still passed to the
                // cache below.
                if (eventsSet.size > 50) {
                    Logging.debug()
                }
                eventsSet.toString()
                Logging.info()
                // The cache receives the whole set once, after every campaign and condition of
                // this response has been scanned.
                collector.triggerCache.put(eventsSet)
            }

            3 -> {
                val detector = target as TestDeviceDetector
                val response = value as FetchEligibleCampaignsResponse
                // Once a device is marked as a test device, later responses skip both the install
                // counter and the campaign scan.
                if (!detector.isTestDevice) {
                    // The counter only advances while isFreshInstall is true, because && stops
                    // before the increment otherwise. Starting from 0, the fifth such fetch
                    // reaches 5, clears the flag and writes false to preferences.
                    if (detector.isFreshInstall && ++detector.fetchCount >= 5) {
                        detector.isFreshInstall = false
                        detector.preferences.setBoolean("fresh_install", false)
                    }
                    // A single test campaign anywhere in the response is enough; the flag is set
                    // in memory and also written to preferences.
                    val isTestCampaign = response.messagesList.any { it.isTestCampaign }
                    if (isTestCampaign) {
                        detector.isTestDevice = true
                        detector.preferences.setBoolean("test_device", true)
                        Logging.debug()
                    }
                }
            }

            else -> {
                val content = target as `CampaignProto$ThickContent`
                val bool = value as Boolean?
                if (content.payloadCase == PayloadCase.VANILLA_PAYLOAD) {
                    // Only vanilla and experimental payloads are logged; any other payload case
                    // does nothing in this branch.
                    String.format("Already impressed campaign %s ? : %s", content.vanillaPayload.campaignName, bool)
                    Logging.debug()
                } else if (content.payloadCase == PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    String.format("Already impressed experiment %s ? : %s", content.experimentalPayload.campaignName, bool)
                    Logging.debug()
                }
            }
        }

    }

    /**
     * Id 4 ignores the result and starts ad setup for the activity; every other id treats the
     * result as a permission grant Boolean.
     */
    override fun onActivityResult(booleanValue: Any?) {
        when (caseId) {
            4 -> {
                val activity = target as MainActivity
                AdManager.initialize(activity)
            }

            else -> {
                val fragment = target as FirstFragment
                val isGranted = booleanValue as Boolean
                if (isGranted) {
                    // The !! throws if the fragment's binding has already been cleared when the
                    // permission result arrives.
                    val binding: FragmentFirstBinding = fragment.binding!!
                    app.util.InputPanelUtils.startSpeechInput(binding)
                } else {
                    // A denied permission shows a short toast and speech input is not started.
                    Toast.makeText(fragment.context, R.string.speech_permission_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onChanged(value: Any?) {
        // Null updates are ignored; only non-null values reach the handler.
        if (value != null) (target as FilterItemHandler).invoke(value)
    }

    /**
     * The ad spot argument is unused; the reward event is emitted only when the target currently
     * holds an ad.
     */
    override fun onAdRewarded(adSpot: InneractiveAdSpot) {
        val rewardedAd = target as org.bidon.dtexchange.impl.n_2
        val ad = rewardedAd.b.ad
        if (ad != null) {
            rewardedAd.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    override fun onCancel() {
        val operation = target as p1_2
        operation.a()
    }

    /**
     * The task's outcome is never checked, so success, failure and cancellation all run the same
     * branch.
     */
    override fun onComplete(task: Task<Any?>) {
        when (caseId) {
            0 -> {
                val intent = target as Intent
                UWorkService.completeIntent(intent)
            }

            1 -> {
                val pendingTask = target as PendingTask
                // trySetResult does nothing if the completion task was already finished, so
                // repeated callbacks are harmless here.
                pendingTask.completion.trySetResult(null)
            }

            else -> {
                val scheduledFuture = target as ScheduledFuture<*>
                // Passing false cancels the future without interrupting it if it is already
                // running.
                scheduledFuture.cancel(false)
            }
        }

    }

    override fun onConsentFormDismissed(error: ConsentManagerError?) {
        val consentCallback = target as androidx.appcompat.widget.z_2
        // A null error means the form closed normally; a non-null error is wrapped before being
        // passed on.
        if (error == null) {
            consentCallback.a(com.appodeal.ads.regulator.a_2.a)
        } else {
            consentCallback.a(com.appodeal.ads.regulator.c_2(error))
        }
    }

    override fun onConsentFormLoadFailure(error: ConsentManagerError?) {
        ConsentManager.a(this@CallbackRouter.target as OnConsentFormDismissedListener, error)
    }

    override fun onExecutionCompleted(apsResult: ApsResult, baseObject: Any?) {
        Aps.b(target as ApsInitializationListener, apsResult, baseObject as AdRegistration?)
    }

    /**
     * Id 0 schedules a delayed retry; every other id reports the error to an observer.
     */
    override fun onFailure(e: Exception) {
        when (caseId) {
            0 -> {
                val scheduler = target as RetryScheduler
                // Any already scheduled retry is cancelled first, so at most one retry is pending
                // at a time.
                scheduler.cancelPending()
                // Back off exponentially: 30 s first, then doubling up to 960 s.
                val l = scheduler.retryDelaySeconds
                // -1 means no retry has happened yet. The delay goes 30, 60, 120, 240, 480; from
                // 480 the doubled 960 is not below 960, so the cap applies and later failures stay
                // at 960.
                scheduler.retryDelaySeconds = if (l == -1L) 30L else if (l * 2L < 960L) l * 2L else 960L
                // The new future is stored so the next failure's cancelPending can cancel it
                // before rescheduling.
                scheduler.pendingFuture = scheduler.executor.schedule(RetryTask(scheduler, 1), scheduler.retryDelaySeconds, TimeUnit.SECONDS)
            }

            else -> {
                val observer = target as CallbackObserver
                // The error is delivered before release, so the observer is still usable when it
                // receives the error.
                observer.deliverError(e)
                observer.release()
            }
        }

    }

    override fun onFinished() {
        val action = target as Function0<*>
        action.invoke()
    }

    /**
     * Ids 3 and 4 convert revenue with one helper, while id 6 and every other id use
     * CommonUtils.toBidonAdValue; every branch emits only when an ad is loaded.
     */
    override fun onPaidEvent(value: AdValue) {
        when (caseId) {
            3 -> {
                val bannerAd = target as org.bidon.admob.impl.b_2
                val ad = bannerAd.e.ad
                if (ad != null) {
                    bannerAd.emitEvent(AdEvent.PaidRevenue(ad, com.bumptech.glide.d_2.o(value)))
                }
            }

            4 -> {
                val interstitialAd = target as org.bidon.admob.impl.e_2
                val ad = interstitialAd.f.ad
                if (ad != null) {
                    interstitialAd.emitEvent(AdEvent.PaidRevenue(ad, com.bumptech.glide.d_2.o(value)))
                }
            }

            6 -> {
                val bannerAd = target as org.bidon.gam.impl.b_2
                val ad = bannerAd.e.ad
                if (ad != null) {
                    bannerAd.emitEvent(AdEvent.PaidRevenue(ad, CommonUtils.toBidonAdValue(value)))
                }
            }

            else -> {
                val interstitialAd = target as org.bidon.gam.impl.e_2
                val ad = interstitialAd.f.ad
                if (ad != null) {
                    interstitialAd.emitEvent(AdEvent.PaidRevenue(ad, CommonUtils.toBidonAdValue(value)))
                }
            }
        }

    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // The cast only checks the target's type; the result is written to a shared field on
        // BillingManager, not to this instance.
        target as BillingManager
        // Only the first product is kept. A non-OK response or an empty list leaves the previously
        // stored product unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
            BillingManager.productDetails = productDetailsList[0]
        }
    }

    override fun onSdkInitialized(config: AppLovinSdkConfiguration) {
        when (caseId) {
            0 -> {
                ApplovinNetwork.a(target as AdNetworkInitializationListener, config)
            }

            else -> {
                val adapter = target as com.appodeal.ads.adapters.applovin_max.d_2
                // Both flags are set before the follow-up work is posted, so code running later on
                // the main looper sees the updated values.
                adapter.c.set(true)
                adapter.b.set(false)
                Handler(Looper.getMainLooper()).post(androidx.activity.d_2(adapter, 17))
            }
        }

    }

    /**
     * Id 0 delivers a single result to an observer at most once; every other id passes an app set
     * id result to its target.
     */
    override fun onSuccess(result: Any?) {
        when (caseId) {
            0 -> {
                val observer = target as CallbackObserver
                val current = observer.get()
                val disposed = DisposableState.DISPOSED

                // The first read avoids an atomic write when the observer is already disposed;
                // getAndSet then makes sure that only one caller performs delivery, even when two
                // results race.
                if (current !== disposed) {
                    val previous = observer.getAndSet(disposed) as DisposableHandle?
                    if (previous !== disposed) {
                        val downstream = observer.downstream
                        try {
                            // A null result is turned into an error for the downstream, because
                            // the reactive library does not allow null values.
                            if (result == null) {
                                downstream.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                            } else {
                                downstream.onSuccess(result)
                            }
                        } finally {
                            // The previous handle is disposed in finally, so it is released even
                            // if the downstream throws during delivery.
                            if (previous != null) {
                                previous.dispose()
                            }
                        }
                    }
                }

                // release runs whether or not a value was delivered.
                observer.release()
            }

            else -> {
                com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, result as AppSetIdInfo)
            }
        }

    }

    override fun onUserEarnedReward(baseRewardItem: RewardItem) {
        UnifiedAdmobRewarded.g(this@CallbackRouter.target as UnifiedRewardedCallback, baseRewardItem)
    }

    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (target as io.bidmachine.media3.extractor.text.cea.i_2).releaseOutputBuffer(buffer as io.bidmachine.media3.extractor.text.cea.h_2)
    }

    override fun run_2(): Any? {
        return ApsAsyncUtil.e(target)
    }

    /**
     * Turns a seek time in microseconds into a FLAC sample number, which the binary search seeker
     * then uses as its target value.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Id 8 notifies the interstitial activity; every other id notifies the MRAID handler.
     */
    override fun useCustomButtonUpdated() {
        when (caseId) {
            8 -> {
                val activity = target as ApsInterstitialActivity
                ApsInterstitialActivity.c(activity)
            }

            else -> {
                val mraidHandler = target as ApsMraidHandler
                ApsMraidHandler.e(mraidHandler)
            }
        }

    }

    /**
     * Turns committed input content into a receive-content payload for the target view and reports
     * whether the view took all of it.
     */
    fun commitContent(request: androidx.appcompat.app.b0_2, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val view = target as View
        // Flag 1: the content URI needs a read permission grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && ((flags and 1) != 0)) {
            // On API 25 and above the permission must be granted before the URI is used; if the
            // request throws, nothing is delivered and false is returned.
            try {
                (request.c as InputContentSource).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo = (request.c as InputContentSource).getInputContentInfo() as Parcelable
            // The caller's Bundle is copied rather than changed, so adding the content info does
            // not alter the caller's object.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        // The clip holds exactly one item, built from the content URI, and uses the source's
        // description.
        val clip = ClipData((request.c as InputContentSource).description, ClipData.Item((request.c as InputContentSource).getContentUri()))

        val builder = ContentInfoBuilder(clip, 2)
        (builder.impl as ContentInfoBuilderImpl).setLinkUri((request.c as InputContentSource).getLinkUri())
        (builder.impl as ContentInfoBuilderImpl).setExtras(opts)
        val payload = (builder.impl as ContentInfoBuilderImpl).build()

        // Success means performReceiveContent returned null; any non-null return gives false.
        return ViewContentCompat.performReceiveContent(view, payload) == null
    }

    /**
     * Ids 18, 19 and 20 have bodies; every other id schedules work for stored transport targets
     * and returns null.
     */
    override fun execute(): Any? {
        when (caseId) {
            18 -> {
                val store = target as EventStore
                // The cutoff is the current time minus the maximum event age, in the clock's
                // units: a time of 10,000 with a max age of 3,000 gives 7,000, and that cutoff is
                // passed into the transaction. The transaction's result is returned as an Int.
                val cutoff = (store.clock as TimeSource).currentTime() - store.storeConfig.maxEventAge
                return store.inTransaction(rx(store, cutoff, 1)) as Int
            }

            19 -> {
                val store = (target as Uploader).eventStore as EventStore
                // The transaction's result is discarded and the caller always gets null.
                store.inTransaction(TransactionTask(store, 0))
                return null
            }

            20 -> {
                val store = target as EventStore
                val accumulator = MetricsAccumulator(8)
                val eventsByDropReasons = HashMap<Any?, Any?>()
                val db: SQLiteDatabase = store.getDatabase()
                // The transaction is committed only if the cursor handler returns normally; an
                // exception skips setTransactionSuccessful, and endTransaction in finally then
                // rolls it back.
                db.beginTransaction()
                val clientMetrics = try {
                    val cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    // Each dropped-event row is handled by CursorRowHandler with the shared map
                    // and accumulator, and the handler's result becomes the returned
                    // ClientMetrics.
                    val metrics = EventStore.tryWithCursor(cursor, CursorRowHandler(store, eventsByDropReasons, accumulator, 6)) as ClientMetrics
                    db.setTransactionSuccessful()
                    metrics
                } finally {
                    db.endTransaction()
                }
                return clientMetrics
            }

            else -> {
                val initializer = target as WorkInitializer
                val store = initializer.eventStore as EventStore
                // Every target returned by the store transaction is passed to the scheduler in
                // turn; an empty result schedules nothing.
                for (transportTarget in store.inTransaction(com.appodeal.ads.segments.a_2(4)) as Iterable<TransportTarget>) {
                    (initializer.scheduler as WorkScheduler).schedule(transportTarget, 1, false)
                }
            }
        }
        return null
    }

    /**
     * The payload is fixed in target and the listener varies per call, so one router can be
     * applied to each registered listener in turn.
     */
    override fun invoke(l: Any?) {
        when (caseId) {
            25 -> {
                val mediaMetadata = target as MediaMetadataInfo
                val listener = l as PlayerListener
                listener.onMediaMetadataChanged(mediaMetadata)
            }

            26 -> {
                val relay = target as PlayerListenerRelay
                val listener = l as PlayerListener
                // The metadata is read from the player at call time, so every listener gets the
                // player's current value rather than a copy captured at construction.
                listener.onMediaMetadataChanged(relay.player.mediaMetadata)
            }

            27 -> {
                val metadata = target as Metadata
                val listener = l as PlayerListener
                listener.onMetadata(metadata)
            }

            28 -> {
                val deviceInfo = target as PlaybackDeviceInfo
                val listener = l as PlayerListener
                listener.onDeviceInfoChanged(deviceInfo)
            }

            else -> {
                val cues = target as CueList
                val listener = l as PlayerListener
                listener.onCues(cues)
            }
        }

    }

    /**
     * Id 11 maps an ad, id 17 performs an HTTP upload, and every other id fills a map from a
     * cursor.
     */
    override fun apply(t: Any?): Any? {
        when (caseId) {
            11 -> {
                val function = target as MappingFunction
                val ad = t as wl_2
                return com.applovin.impl.sdk.ad.b_2.V(function, ad)
            }

            17 -> {
                val backend = target as CctBackend
                val request = t as CctRequest
                val url = request.url
                if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.INFO)) {
                    String.format("Making request to: %s", url)
                }
                val httpURLConnection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the
                // backend.
                httpURLConnection.setConnectTimeout(30000)
                httpURLConnection.setReadTimeout(backend.readTimeout)
                httpURLConnection.setDoOutput(true)
                // Redirects are not followed automatically; 301, 302 and 307 are returned below
                // with their Location URL so the caller can decide whether to retry there.
                httpURLConnection.setInstanceFollowRedirects(false)
                httpURLConnection.setRequestMethod("POST")
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                // The request body is gzip-compressed JSON, and the client also accepts a
                // gzip-compressed response.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    // The API key header is sent only when the request carries a key.
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Connection failures answer 500, encoding or other I/O failures 400.
                try {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it to be mapped to 500 instead of 400. Closing
                    // the gzip stream writes its trailer before the response is read.
                    httpURLConnection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzip ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(gzip)))
                        }
                    }
                } catch (e: ConnectException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR)
                    return CctResponse(500, null, 0)
                } catch (e2: UnknownHostException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR)
                    return CctResponse(500, null, 0)
                } catch (e3: EncodingException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR)
                    return CctResponse(400, null, 0)
                } catch (e4: IOException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR)
                    return CctResponse(400, null, 0)
                }
                // Reading the response code waits for the server's reply to the body written
                // above.
                val responseCode = httpURLConnection.getResponseCode()
                if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.INFO)) {
                    String.format("Status Code: %d", responseCode)
                }
                TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
                TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
                // The redirect response carries the Location header as a URL; a wait time of 0
                // means no delay is requested.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val newUrl = httpURLConnection.getHeaderField("Location")
                    return CctResponse(responseCode, URL(newUrl), 0)
                }
                // Any other status that is not 200 is returned without a redirect URL or wait
                // time.
                if (responseCode != 200) {
                    return CctResponse(responseCode, null, 0)
                }
                val response = httpURLConnection.getInputStream().use { inputStream ->
                    val inputStream2 = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    inputStream2.use { stream ->
                        CctResponse(responseCode, null, LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis)
                    }
                }
                return response
            }

            else -> {
                // Rows are grouped by the event id in column 0, and columns 1 and 2 form each
                // entry: rows (7, a, b) and (7, c, d) give key 7 a set with two entries.
                val metadataByEvent = target as MutableMap<Long, MutableSet<MetadataEntry>>
                val it = t as Cursor
                // The loop reads from the cursor's current position to its end; a cursor with no
                // rows leaves the map unchanged.
                while (it.moveToNext()) {
                    val eventId: Long = it.getLong(0)
                    val entries: MutableSet<MetadataEntry> = metadataByEvent.getOrPut(eventId) { HashSet() }
                    val entry = MetadataEntry(it.getString(1), it.getString(2))
                    entries.add(entry)
                }
            }
        }
        // Every branch that reaches this line returns null, since its work is done through side
        // effects.
        return null
    }
}
