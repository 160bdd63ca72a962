// Stand-in for R8-obfuscated Kotlin reflection type-erasure attributes filed under dk (not served): only the members this project calls.
package dk

class a_2 {
    val e: Set<qj.y0_2>? = null

    companion object {
        fun f(a: a_2, b: Int, c: Boolean, d: Any?, e: Any?, g: Int): Any? = null
    }
}
