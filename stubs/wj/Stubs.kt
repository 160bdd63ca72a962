// Stand-in for R8-obfuscated Kotlin reflection Java elements filed under wj (not served): only the members this project calls.
package wj

abstract class w_2 {
    abstract val b: Enum<*>
}

open class i_2 {
    fun a(): List<Any?> = emptyList()
}
