/*
 * Groups app-wide totals, the active session and earlier sessions, and computes the average
 * session length on the wall clock and the monotonic clock.
 */
package com.appodeal.ads.utils.session

import android.os.SystemClock

public data class SessionInfo(
    public val appTimes: AppTimes,
    public val activeSession: Session,
    public val previousSessions: List<Session>
) {

    public fun getAverageSessionTimeMs(): Long {
        if (appTimes.sessionCount == 0) return 0

        // A zero resume time adds nothing; otherwise the time since resume counts. Example:
        // sessionTimeMs 9000, 1000 ms since resume and sessionCount 2 give 5000.
        val lastSessionTimeMs = activeSession
            .resumeTimeMs
            .takeIf { it != 0L }
            ?.let { System.currentTimeMillis() - it }
            ?: 0

        return (appTimes.sessionTimeMs + lastSessionTimeMs) / appTimes.sessionCount
    }

    public fun getAverageSessionTimeMonoMs(): Long {
        if (appTimes.sessionCount == 0) return 0

        val lastSessionTimeMonoMs = activeSession
            .resumeTimeMonoMs
            .takeIf { it != 0L }
            ?.let { SystemClock.elapsedRealtime() - it }
            ?: 0

        return (appTimes.sessionTimeMonoMs + lastSessionTimeMonoMs) / appTimes.sessionCount
    }
}
