/*
 * Routes many small callback interfaces through one class that holds a target object and a kind
 * code. Each override casts target to the type it expects and forwards to it, and where several
 * interfaces share a method name, kind picks the branch. Each kind must be paired with a target of
 * the matching type, because a mismatch throws ClassCastException only when the callback fires.
 * Some methods also cast their argument, so the caller's argument must match the chosen branch
 * too.
 */
package app.core

import android.os.Bundle
import android.view.Display
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.my.target.InstreamResearch
import com.my.target.a7_2
import com.my.target.b8_2
import com.my.target.c3_2
import com.my.target.f3
import com.my.target.h3_2
import com.my.target.instreamads.InstreamAd
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.j7_2
import com.my.target.n4_2
import com.yandex.mobile.ads.impl.n71
import com.yandex.mobile.ads.impl.vi_2
import app.core.e2_2
import app.core.t0_2
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * target and kind are fixed at construction, and they are the only state any callback reads from
 * this object.
 */
class MultiCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    f8.j_2<Any?>, t6.c_2, f7.u_2<Any?>, SuccessContinuation<Any?, Any?>, yb.a_2<Any?>, Continuation<Any?, Any?>,
    yh.d_2<Any?, Any?>, yh.c_2<Any?>, uh.f_2, b6.f_2, n71.b_2, vi_2.a_2, f3.b_2, com.my.target.v_2.a_2,
    com.my.target.r0_2.a_2, com.my.target.e0_2.e_2.a_2, com.my.target.l_2.b_2, com.my.target.o2_2.b_2,
    com.my.target.z0_2.a_2 {

    override fun a() {
        // Kinds 23 and 24 pick their targets, and any other kind goes to the static call on e0_2.
        when (kind) {
            23 -> (target as a7_2).b()
            24 -> (target as b8_2).a()
            else -> com.my.target.e0_2.g(target as com.my.target.e0_2)
        }
    }

    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        com.monetization.ads.exo.offline.e_2.a(
            target as com.monetization.ads.exo.offline.e_2,
            requestLength,
            bytesCached,
            newBytesCached
        )
    }

    override fun a(track: n71, trackPos: Int) {
        com.monetization.ads.exo.offline.c_2.b(target as com.monetization.ads.exo.offline.c_2, track, trackPos)
    }

    override fun a(isExpanded: Boolean) {
        j7_2.a(target as j7_2, isExpanded)
    }

    override fun a(view: ei.i_2) {
        (target as vb.m_2).a.javaClass
    }

    override fun a(section: com.my.target.q_2, data: com.my.target.m_2) {
        // Kind decides both the target type and the type the section is cast to, while data passes
        // through uncast.
        when (kind) {
            22 -> InstreamResearch.a(target as InstreamResearch, section as h3_2, data)
            26 -> InstreamAd.a(target as InstreamAd, section as com.my.target.u2_2, data)
            else -> InstreamAudioAd.a(target as InstreamAudioAd, section as c3_2, data)
        }
    }

    override fun apply(taskResult: Any?): Any? {
        // Kind 13 builds its result from the rate-limit value with separate success and error
        // handlers. Any other kind turns the response into a string and returns its UTF-8 bytes.
        if (kind == 13) {
            val rateLimiterClient = target as tb.p0_2
            val logRequest = taskResult as RateLimit
            val completable = rateLimiterClient.a.b(logRequest)
            val onComplete = tb.x_2(2, rateLimiterClient, logRequest)
            val onError = ai.b_2.d

            return di.g_2(completable, onError, onComplete)
        } else {
            val response = taskResult as mc.j0_2

            return mc.k0_2.b.l(response).toByteArray(Charsets.UTF_8)
        }
    }

    override fun b(logEvent: yb.c_2<Any?>) {
        val log = la.d_2.a
        when (kind) {
            8 -> {
                val holder = target as la.b_2
                log.b(3)
                val component = logEvent.get() as la.a_2
                holder.b.set(component)
            }
            9 -> {
                val listener = target as la.c_2
                val controller = (logEvent.get() as hc.f_2).a().k
                (controller.f as MutableSet<Any?>).add(listener)
                // The task's success handler is attached only after the listener has been added to
                // the controller's set.
                val task = (controller.b as ic.d_2).b()
                task.addOnSuccessListener(controller.d as Executor, tb.b0_2(controller, task, listener, 2))
                log.b(3)
            }
            else -> {
                val deferred = target as tb.i0_2
                deferred.a = logEvent.get()
            }
        }
    }

    fun d(inAppMessageSegmentBytes: ByteArray) {
        val segmentedBytesRequest = b6.a_2(inAppMessageSegmentBytes, b6.e_2.DEFAULT, null)

        (target as e6.s_2).b(segmentedBytesRequest)
    }

    override fun e(eligibleCampaignsResponse: Any?): Boolean {
        val fiamCacheClient = target as tb.f_2
        val campaignsResponse = eligibleCampaignsResponse as FetchEligibleCampaignsResponse
        val expirationTime = campaignsResponse.getExpirationEpochTimestampMillis()
        val now = System.currentTimeMillis()
        val cacheFile = File(fiamCacheClient.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file")
        var cacheValid: Boolean

        // A nonzero expiration from the response decides validity on its own; zero falls back to
        // the cache file's age.
        if (expirationTime != 0L) {
            cacheValid = now < expirationTime
        } else {
            // The cache file stays valid for one day after its last-modified time, with a strict
            // comparison. For example, with lastModified 1,000 and now 86,401,000, now is not less
            // than 86,401,000, so the cache is invalid.
            cacheValid = if (cacheFile.exists()) {
                val timeFileCreated = cacheFile.lastModified()
                now < timeFileCreated + TimeUnit.DAYS.toMillis(1)
            } else {
                // With no expiration and no cache file, the method still returns true.
                return true
            }
        }

        return cacheValid
    }

    override fun getScore(concs: Any?): Int {
        val iabAdContainer = target as t0_2
        val adSource = concs as f7.m_2
        val requestedFileName = iabAdContainer.n
        val valueToCheck = adSource.b
        val isEqual = if (valueToCheck == requestedFileName || valueToCheck == f7.v_2.b(iabAdContainer)) 1 else 0

        // Short-circuiting means adSource.c is only called when a name matched, and both checks
        // must hold to score 1.
        if (isEqual == 0 || !adSource.c(iabAdContainer, false)) {
            return 0
        }

        return 1
    }

    /**
     * Here the target is the value being reported, and the argument is the listener that receives
     * it.
     */
    override fun invoke(videoDims: Any?) {
        val intrinsicSize = target as g8.u_2;
        val listener = videoDims as e2_2;

        listener.onVideoSizeChanged(intrinsicSize);
    }

    override fun then(results: Task<Any?>): Any? {
        when (kind) {
            10 -> {
                val glideNonce = target as androidx.appcompat.widget.z_2
                // Kind 10: on success, deletes the result's file and returns true whether or not
                // the delete worked; on failure, returns false.
                val status = results.isSuccessful()
                val f = la.d_2.a
                if (status) {
                    val result = results.getResult() as oa.a_2
                    f.b(3)
                    val fileToDelete = result.c
                    if (fileToDelete.delete()) {
                        fileToDelete.getPath()
                        f.b(3)
                    } else {
                        fileToDelete.getPath()
                        f.b(5);
                    }
                    return true
                } else {
                    results.getException()
                    f.b(5)
                    return false
                }
            }
            else -> {
                val glideNonce = target as androidx.appcompat.widget.z_2

                // getResult rethrows IOException if the task failed with that type, and the result
                // is then cast to Bundle.
                val result = results.getResult(IOException::class.java)
                val record = result as Bundle

                return glideNonce.l(record)
            }
        }
    }

    override fun then(value: Any?): Task<Any?> {
        when (kind) {
            7 -> {
                val cacheInterceptorTask = target as ca.e_2
                val manager = value as ba.a_2

                // Executor i runs a separate job with the manager, while this thread stores the
                // manager and computes the next refresh time.
                cacheInterceptorTask.i.execute(s6.i_2(10, cacheInterceptorTask, manager))

                cacheInterceptorTask.m = manager
                val refresher = cacheInterceptorTask.f
                val updateTime: ca.b_2 = if (manager is ca.b_2) {
                    manager
                } else {
                    ca.b_2.a(manager.a)
                }
                // The refresh time is b plus half of c plus 300000. With b 0 and c 1,000,000 this
                // gives 800,000, which is kept.
                refresher.e = updateTime.b + (updateTime.c * 0.5).toLong() + 300000L
                val refreshAt = refresher.e
                val start = updateTime.b
                val duration = updateTime.c
                // A time past b + c is pulled back to 60000 before that end. With b 0 and c
                // 400,000, the first value 500,000 becomes 340,000.
                if (refreshAt > start + duration) {
                    refresher.e = start + duration - 60000L
                }
                // A delay is passed on only when refresher.a() is true, computed as e minus
                // refresher.b.i().
                if (refresher.a()) {
                    refresher.a.b(refresher.e - refresher.b.i())
                }

                val sourceIt = cacheInterceptorTask.d.iterator()
                if (sourceIt.hasNext()) {
                    a3.i_2.x(sourceIt.next())
                    throw NullPointerException()
                }

                ca.c_2.a(manager)

                for (element in cacheInterceptorTask.c as ArrayList<com.appodeal.ads.segments.n_2>) {
                    element.javaClass
                }

                // Returns an already-completed task holding the manager; the other kind returns
                // one holding the target itself.
                return Tasks.forResult<Any?>(manager)
            }
            else -> {
                val inAppDisplay = target as ic.g_2
                return Tasks.forResult<Any?>(inAppDisplay)
            }
        }
    }

    override fun c() {
        (target as n4_2).h()
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val durations = target as t6.s_2;

        // Multiplying before dividing keeps integer precision. With timeUs 500,000 and e 48,000
        // the value is 24,000, which is passed along with the bounds 0 and j - 1.
        return f8.c0_2.k(timeUs * durations.e / 1000000L, 0L, durations.j - 1L);
    }

    fun f(display: Display?) {
        val projectState = target as g8.q_2;

        if (display != null) {
            // getRefreshRate is in frames per second, so 1e9 divided by it gives a frame period in
            // nanoseconds. At 60 this truncates to 16,666,666, and l becomes 80% of that,
            // 13,333,332.
            projectState.k = (1e9 / display.getRefreshRate()).toLong()
            projectState.l = projectState.k * 80L / 100L
        } else {
            f8.m_2.f();
            projectState.k = -9223372036854775807L;
            projectState.l = -9223372036854775807L;
        }
    }
}
