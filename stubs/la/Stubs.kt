// Stand-in for R8-renamed Firebase logger classes (la.*_2): only the members this project calls.
package la

class d_2 {
    fun b(level: Int) {}
    fun c() {}

    companion object {
        @JvmField
        val a = d_2()
    }
}

class a_2

class b_2 {
    val b = java.util.concurrent.atomic.AtomicReference<Any?>()
}

class c_2
