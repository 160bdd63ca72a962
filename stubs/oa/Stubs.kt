// Stand-in for R8-obfuscated Firebase classes filed under oa (not served): only the members this project calls.
package oa

abstract class a_2 {
    val b: Any? = null
    abstract val c: java.io.File
}
