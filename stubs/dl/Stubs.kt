// Stand-in for R8-obfuscated Kotlin reflection deserialized descriptors filed under dl (not served): only the members this project calls.
package dl

class j_2(c: Any?, p: Any?, r: Any?, m: Any?, s: Any?) {
    val n: Any? = null
    fun u0() = p_2()
}

class p_2 {
    fun m() = emptySet<ok.f_2>()
}
