// Stand-in for R8-obfuscated Kotlin reflection built-ins filed under pj (not served): only the members this project calls.
package pj

open class j_2 {
    var f: (() -> Any?)? = null
}

open class h_2
