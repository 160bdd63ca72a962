// Stand-in for R8-obfuscated kotlinx/stdlib helpers filed under qa (not served): only the members this project calls.
package qa

object z1_2 {
    fun x0(a: Any?, b: Any?, c: Any?, d: Any?, e: Int): Any? = null
    fun B0(p: Pair<*, *>): Map<*, *> = mapOf(p)
}

class f0_2(arch: String, libraryName: String, buildId: String)
