// Stand-in for renamed helpers (made-up package helpers): only the members this project calls.
package helpers

object CommonUtils {
    fun toBidonAdValue(p0: Any?): Any? = null
}

object StdlibFunctions {
    @JvmStatic
    fun lazy(initializer: Any?) = stdlib.Lazy2(initializer)

    @JvmStatic
    fun setOf(elements: Array<*>): Set<*> = elements.toSet()
}
