// Stand-in for R8-obfuscated Kotlin reflection deserialization classes filed under bl (not served): only the members this project calls.
package bl

class a_2 {
    val d: Any? = null
    fun e(n: ok.c_2): q_2? = null
}

class h_2 {
    lateinit var a: ok.b_2
    val b: j_2.D? = null
}

class j_2 {
    lateinit var a: C
    fun a(i: ok.b_2, x: Any?): Any? = null

    class C {
        val k = emptyList<F>()
        lateinit var d: L
        val f: Any? = null
        fun a(p: Any, r: Any?, t: lk.h_2, v: Any?, m: Any?, x: Any?): Any? = null
    }

    interface F {
        fun b(i: ok.b_2): Any?
    }

    interface L {
        fun a(i: ok.b_2): D?
    }

    interface D {
        val a: Any?
        val b: P
        val c: Any?
        val d: Any?
    }

    interface P {
        val G: Any?
        val I: Any?
    }

    companion object {
        val c = emptySet<ok.b_2>()
    }
}

class q_2 {
    val j: Any? = null
    fun u0(d: Any?) {}
    fun z(): Any? = null
}
