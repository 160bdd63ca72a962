// Stand-in for R8-obfuscated kotlinx.serialization JSON encoders filed under em (not served): only the members this project calls.
package em

class d_2 {
    val a: Any? = null
    fun N(k: String, e: dm.j_2) {}
}
