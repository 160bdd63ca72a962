// Stand-in for R8-renamed immutable-list classes (m9.*_2): only the members this project calls.
package m9

open class p0_2

open class w1_2

object s0_2 {
    val c = p0_2()
}

class o0_2 {
    fun Z0(element: Any?) {}
    fun e1() = w1_2()
}
