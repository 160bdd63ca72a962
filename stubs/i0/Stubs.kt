// Stand-in for R8-obfuscated Kotlin intrinsics filed under i0 (not served): only the members this project calls.
package i0

object c_2 {
    fun i(a: String, b: Int): String = a + b
}
