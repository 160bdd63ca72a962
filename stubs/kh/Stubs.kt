// Stand-in for R8-obfuscated Kotlin stdlib collection helpers filed under kh (not served): only the members this project calls.
package kh

object u1_2 {
    fun x(a: Any?, b: Any?, c: Any?, d: Any?) {}
    fun J0(a: Any?): Any? = null
    fun l(a: List<*>): List<*> = a
    fun g0(a: Any?): List<Any?> = listOf(a)
}
