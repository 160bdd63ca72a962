// Stand-in for Firebase datatransport's CCT log response (made-up package cctmodel): only the members this project calls.
package cctmodel

class LogResponse {
    val nextRequestWaitMillis = 0L

    companion object {
        fun fromJson(p0: Any?) = LogResponse()
    }
}
