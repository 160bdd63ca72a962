/*
 * Waits the restart delay, then marks the status so the next resume starts a new session.
 */
package com.appodeal.ads.utils.session

import kotlinx.coroutines.delay

internal class SessionRestartCoroutine(private val tracker: SessionTracker) {
    suspend fun run() {
        with(tracker) {
            val minutes = delegate.getRestartDelayMs()
            delay(minutes)
            status.value = SessionStatus.NeedToStartNew
        }
    }
}
