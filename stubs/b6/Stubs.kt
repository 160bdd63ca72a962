// Stand-in for R8-obfuscated Firebase datatransport classes filed under b6 (not served): only the members this project calls.
package b6

class a_2(p: Any?, r: e_2, d: Any?)

enum class e_2 { DEFAULT }

interface f_2 {
    fun apply(t: Any?): Any?
}
