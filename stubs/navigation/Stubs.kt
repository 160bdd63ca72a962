// Stand-in for an intent helper (made-up package navigation): only the members this project calls.
package navigation

object Intents {
    @JvmStatic
    fun open(context: android.content.Context?, target: Any?) {}

    @JvmStatic
    fun parse(url: String?): Any? = null

    @JvmStatic
    fun post(runnable: Runnable?) {}
}
