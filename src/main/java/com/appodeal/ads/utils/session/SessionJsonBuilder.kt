package com.appodeal.ads.utils.session

import com.appodeal.ads.ext.JsonObjectBuilder

class SessionJsonBuilder(
    private val session: Session
) {

    /**
     * Adds six session fields to the caller's builder under fixed keys, so it works inside a
     * larger JSON build; each _m key carries the Mono counterpart of the field before it.
     */
    operator fun invoke(json: JsonObjectBuilder) {
        json.hasValue("session_uuid", session.sessionUuid)
        json.hasValue("session_id", session.sessionId)
        json.hasValue("session_uptime", session.sessionUptimeMs)
        json.hasValue("session_uptime_m", session.sessionUptimeMonoMs)
        json.hasValue("session_start_ts", session.sessionStartTimeMs)
        json.hasValue("session_start_ts_m", session.sessionStartTimeMonoMs)
    }
}
