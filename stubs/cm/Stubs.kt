// Stand-in for R8-obfuscated kotlinx.serialization internals filed under cm (not served): only the members this project calls.
package cm

class b0_2 {
    val d: Any? = null
}

abstract class d1_2 {
    val e = arrayOf<String>()
    abstract fun g(i: Int): am.g_2
}

object p1_2 {
    val b: am.g_2? = null
}
