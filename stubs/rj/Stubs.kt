// Stand-in for R8-obfuscated Kotlin reflection internals filed under rj (not served): only the members this project calls.
package rj

abstract class k_2 {
    abstract val a: k_2
    val b: Any? = null
    fun i(x: Any?): k_2 = this
    fun h(): Any? = null
}

enum class n_2
