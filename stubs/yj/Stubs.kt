// Stand-in for R8-obfuscated Kotlin reflection settings filed under yj (not served): only the members this project calls.
package yj

abstract class c0_2 {
    abstract val a: j0_2
    abstract val b: j0_2?
    abstract val c: Map<String, Any?>
}

open class j0_2 {
    val b = ""
}
