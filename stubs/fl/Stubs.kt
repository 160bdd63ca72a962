// Stand-in for R8-obfuscated Kotlin reflection type internals filed under fl (not served): only the members this project calls.
package fl

open class b0_2

class a0_2 {
    fun d(r: gl.i_2) = this
    fun b(): Any? = null
}

class a1_2 {
    lateinit var a: qj.y0_2
    val b: Any? = null
}

class b1_2 {
    fun a(x: Any?): Any? = null
    fun b(p: qj.y0_2, x: Any?): b0_2? = null
    fun c(s: Any?, u: List<b0_2>, x: Any?) = S()

    class S {
        val b = T()
    }

    class T {
        val k = 0
        fun isEmpty() = true
    }
}

object i1_2 {
    fun e(x: Any?): Any? = null
}

object k1_2 {
    fun l(p: qj.y0_2, x: Any?) = l0_2()
}

open class l0_2

class q0_2 {
    val b = java.util.concurrent.atomic.AtomicInteger()
}

class y0_2(m: Map<*, *>, b: Boolean)
