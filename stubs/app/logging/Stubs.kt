// Stand-in for the Appodeal logger filed under app.logging (not served here): only the members this project calls.
package app.logging

object AppodealLogger {
    val instance: Any? = null
    fun log(logger: Any?, message: String, level: Int, mask: Int) {}
}
