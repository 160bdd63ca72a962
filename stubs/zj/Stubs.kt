// Stand-in for R8-obfuscated Kotlin reflection annotation mapping filed under zj (not served): only the members this project calls.
package zj

open class k_2 {
    val d: Any? = null
}

open class l_2 {
    val d: Any? = null
}

object e_2 {
    val b: Map<String, Any?> = emptyMap()
    fun a(l: List<*>): tk.b_2? = null
}

object c_2 {
    val b: Any? = null
    val c: Any? = null
}
