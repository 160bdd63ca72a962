// Stand-in for R8-obfuscated Kotlin metadata version-requirement tables filed under oj (not served): only the members this project calls.
package oj

object h_2 {
    fun a(t: Any?): Any? = null
}
