// Stand-in for renamed Kotlin reflection types filed under types (not served): only the members this project calls.
package types

abstract class DeferredType {
    abstract val compute: () -> Any?
}

open class PlainType

interface TypeArgument {
    val type: UnwrappedType
    fun isStar(): Boolean
    fun variance(): Enum<*>
}

interface TypeConstructorNode {
    fun supertypes(): Any?
}

abstract class UnwrappedType {
    abstract fun arguments(): List<Any?>
    abstract fun refine(r: typecheck.TypeRefiner): Any?
}
