// Stand-in for R8-renamed Material transition/text-overlay classes (z8.*_2): only the members this project calls.
package z8

class i_2 : com.bumptech.glide.c_2

class d_2 : com.bumptech.glide.c_2

open class g_2 {
    val b = State()

    fun r() {}

    class State {
        var b: Overlay? = null
        var m = 0f
    }

    class Overlay(val a: Boolean)
}

object e_2 {
    fun o(p: qj.y0_2, a: Any?, e: fl.b1_2, b: fl.b0_2?) = fl.l0_2()
}
