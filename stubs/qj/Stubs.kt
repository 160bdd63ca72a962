// Stand-in for R8-obfuscated Kotlin reflection descriptors filed under qj (not served): only the members this project calls.
package qj

open class a0_2 {
    fun L(k: Any?): Any? = null
}

abstract class r0_2 {
    abstract val b: (Any?) -> Any?
    val c: Any? = null
}

object t0_2 {
    val a: Any? = null
}

interface y0_2 {
    val upperBounds: List<fl.b0_2>
    fun a(): y0_2
    fun d(): Any?
    fun h(): fl.b0_2?
}
