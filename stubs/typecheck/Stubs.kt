// Stand-in for renamed Kotlin reflection type checking classes filed under typecheck (not served): only the members this project calls.
package typecheck

abstract class RefinableSupertypes {
    abstract val lazySupertypes: Lazy<*>
}

abstract class TypeRefiner {
    fun refine(t: typemodel.TypeToken): Any? = null
}
