// Stand-in for an R8-renamed filter class (z7.*_2): only the members this project calls.
package z7

open class f_2 {
    fun a(other: f_2?) {}
}
