// Stand-in for R8-obfuscated Kotlin reflection descriptors filed under tj (not served): only the members this project calls.
package tj

open class a0_2 {
    val i: Any? = null
}
