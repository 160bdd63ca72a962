// Stand-in for a string-joining helper renamed under app.strings (not served under this name): only the members this project calls.
package app.strings

object Strings {
    fun join(a: String, b: String): String = a + b
}
