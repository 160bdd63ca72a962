// Stand-in for R8-obfuscated kotlinx.serialization descriptor builders filed under am (not served): only the members this project calls.
package am

class a_2 {
    var a: Any? = null

    companion object {
        fun a(b: a_2, n: String, d: g_2?) {}
    }
}

interface g_2 {
    val annotations: Any?
    fun h(): String
}

class h_2 {
    val f = arrayOf<String>()
    val g = arrayOf<g_2>()
}

object k_2 {
    val d: Any? = null
}

object l_2 {
    val a: Any? = null
}
