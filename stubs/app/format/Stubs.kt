// Stand-in for a string-joining helper renamed under app.format (not served under this name): only the members this project calls.
package app.format

object Formats {
    fun join(a: String, b: String, c: String): String = a + b + c
}
