/*
 * Reacts to one activity lifecycle change by updating the tracker's shared session state. When an
 * activity is resumed, it stamps the resume time and, if a restart is pending, moves the active
 * session into history and opens a new one. When none is resumed, it saves progress and schedules
 * a restart. Registered callbacks are told last.
 */
package com.appodeal.ads.utils.session

import android.os.SystemClock
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ql.h0_2
import ql.y_2
import vl.t_2

/**
 * The job and wasResumed references belong to the caller and are shared across runs, so their
 * values carry over between lifecycle events.
 */
internal class LifecycleStateCoroutine(
    private val state: ActivityProvider.State,
    private val job: Ref.ObjectRef<Job?>,
    private val wasResumed: Ref.BooleanRef,
    private val tracker: SessionTracker,
) {
    suspend fun run() {
        with(tracker) {
            // Cancelling first keeps the current session when the app returns before the restart
            // delay ends: with a 30 s delay and a 10 s absence, the status never becomes
            // NeedToStartNew.
            this@LifecycleStateCoroutine.job.element?.cancel()
            val isResumed = contextProvider.getResumedActivity() != null
            if (isResumed) {
                // When wasResumed is set, the resume time is left alone this once and the flag is
                // cleared.
                if (!wasResumed.element) {
                    sessionFlow.update { sessionInfo ->
                        sessionInfo.copy(
                            activeSession = sessionInfo.activeSession.copy(
                                resumeTimeMs = System.currentTimeMillis(),
                                resumeTimeMonoMs = SystemClock.elapsedRealtime()
                            ),
                        )
                    }
                } else {
                    wasResumed.element = false
                }
                // Repeats until the status it acted on is swapped to ReadyToUse; if the restart
                // coroutine changed the status in between, compareAndSet fails and the check runs
                // again.
                while (true) {
                    val currentStatus = status.value
                    if (currentStatus == SessionStatus.NeedToStartNew) {
                        sessionFlow.update { sessionInfo ->
                            val maxSessions = delegate.getMaxSessionsFlow().value
                            val startTimeMs = System.currentTimeMillis()
                            val startTimeMonoMs = SystemClock.elapsedRealtime()
                            // Example: sessionCount 3, maxSessions 2, history [s1, s2] and active
                            // s3 give count 4, history [s2, s3] and a new session with id 4 and
                            // zero uptime.
                            sessionInfo.copy(
                                appTimes = sessionInfo.appTimes.copy(
                                    sessionCount = sessionInfo.appTimes.sessionCount + 1
                                ),
                                activeSession = Session(
                                    sessionId = sessionInfo.appTimes.sessionCount + 1,
                                    sessionUuid = UUID.randomUUID().toString(),
                                    sessionStartTimeMs = startTimeMs,
                                    sessionStartTimeMonoMs = startTimeMonoMs,
                                    sessionUptimeMs = 0,
                                    sessionUptimeMonoMs = 0,
                                    impressionsCount = 0L,
                                    resumeTimeMs = startTimeMs,
                                    resumeTimeMonoMs = startTimeMonoMs
                                ),
                                previousSessions = (sessionInfo.previousSessions + sessionInfo.activeSession)
                                    .takeLast(maxSessions)
                            ).also { info ->
                                CoroutineScope(h0_2.b + y_2("ApdSessionsInteractor"))
                                    .launch { config.saveSessionInfo(info) }
                            }
                        }
                        // History at the limit also triggers the delegate's trimming.
                        if (sessionFlow.value.previousSessions.size >= delegate.getMaxSessionsFlow().value) {
                            delegate.trimSessions()
                        }
                        logInternal(
                            "SessionTracker",
                            "New session started: ${sessionFlow.value.activeSession.sessionUuid}"
                        )
                    }
                    if (status.compareAndSet(currentStatus, SessionStatus.ReadyToUse)) {
                        break
                    }
                }
            } else {
                if (started.get()) {
                    // Leaving the foreground saves the current info with the flag true, but only
                    // once tracking has started.
                    sessionFlow.update { sessionInfo -> config.updateSessionInfo(sessionInfo, true) }
                }
                this@LifecycleStateCoroutine.job.element = scope.launch {
                    SessionRestartCoroutine(tracker).run()
                }
            }

            resumedFlow.value = isResumed
            withContext(t_2.a + y_2("ApdLifecycleCallbacks")) {
                lifecycleCallbacks.callbacks.value.forEach { it.onLifecycleStateChanged(state) }
            }
        }
    }
}
