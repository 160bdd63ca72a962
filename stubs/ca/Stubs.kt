// Stand-in for R8-obfuscated Firebase App Check internals filed under ca (not served): only the members this project calls.
package ca

class b_2 : ba.a_2() {
    override val a: Any? = null
    val b = 0L
    val c = 0L

    companion object {
        fun a(t: Any?) = b_2()
    }
}

object c_2 {
    fun a(t: ba.a_2) {}
}

abstract class e_2 {
    val c: Any? = null
    val d = emptyList<Any?>()
    abstract val f: R
    abstract val i: java.util.concurrent.Executor
    var m: ba.a_2? = null

    abstract class R {
        var e = 0L
        abstract val a: S
        abstract val b: T
        fun a() = false
    }

    interface S {
        fun b(d: Long)
    }

    interface T {
        fun i(): Long
    }
}
