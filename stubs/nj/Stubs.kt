// Stand-in for R8-obfuscated Kotlin reflection names filed under nj (not served): only the members this project calls.
package nj

object p_2 {
    val h: Any? = null
}

object o_2 {
    val v: Any? = null
}
