// Stand-in for R8-obfuscated Kotlin text helpers filed under ol (not served): only the members this project calls.
package ol

object m_2 {
    fun F0(s: CharSequence, r: gj.h_2): Any? = null
}
