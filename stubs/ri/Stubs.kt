// Stand-in for R8-obfuscated Kotlin collections internals filed under ri (not served): only the members this project calls.
package ri

class j_2(n: Int) {
    var c: Array<Any?> = f
    fun addLast(e: Any?) {}

    companion object {
        val f = arrayOfNulls<Any?>(0)
    }
}

object o_2 {
    fun U0(a: Any?, b: Int): Int = b
}

object v_2 {
    val b: Map<*, *> = emptyMap<Any?, Any?>()
}

object f0_2 {
    fun W0(a: Any?, b: Any?): Any? = null
}

object s_2 {
    fun x1(a: Any?): Any? = null
    fun I1(a: Any?): Any? = null
}

object u_2 {
    val b = emptyList<Nothing>()
}
