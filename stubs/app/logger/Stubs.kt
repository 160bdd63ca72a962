// Stand-in for an Appodeal API logger callback filed under app.logger (not served here): only the members this project calls.
package app.logger

interface ApiLoggerCallback {
    fun onEvent(type: Int, data: Any?)
}
