// Stand-in for R8-obfuscated helpers filed under a3 (not served): only the members this project calls.
package a3

object i_2 {
    fun x(a: Any?) {}
}
