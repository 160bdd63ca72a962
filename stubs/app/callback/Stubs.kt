// Stand-in for Firebase datatransport's Logging, under the made-up name app.callback.TransportLog: only the members this project calls.
package app.callback

object TransportLog {
    fun tag(p0: String) = p0
    fun debug(p0: String, p1: String, p2: Any?) {}
}
