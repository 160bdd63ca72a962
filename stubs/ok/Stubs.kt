// Stand-in for R8-obfuscated Kotlin reflection names filed under ok (not served): only the members this project calls.
package ok

class f_2 {
    fun e(): String = ""

    companion object {
        fun h(s: String): f_2 = f_2()
    }
}

class b_2 {
    fun g(): b_2? = null
    fun h(): c_2? = null
    fun j() = f_2()

    companion object {
        fun k(x: Any?): b_2 = b_2()
    }
}

class c_2
