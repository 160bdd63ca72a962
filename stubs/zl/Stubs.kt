// Stand-in for R8-obfuscated kotlinx.serialization serializers filed under zl (not served): only the members this project calls.
package zl

abstract class a_2 {
    abstract val b: c_2
    val d: Any? = null
    val e: Any? = null
}

interface c_2 {
    val descriptor: am.g_2
}

abstract class e_2 {
    abstract val a: kotlin.reflect.KClass<*>
}
