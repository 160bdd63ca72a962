// Stand-in for R8-obfuscated Kotlin collection helpers filed under u3 (not served): only the members this project calls.
package u3

object a_2 {
    fun d0(a: Any?, b: Any?) = emptyList<Any?>()
    fun T(a: Array<Any?>): List<Any?> = a.asList()
}
