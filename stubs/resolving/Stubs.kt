// Stand-in for renamed Kotlin reflection resolver contexts filed under resolving (not served): only the members this project calls.
package resolving

class ResolveContext(val components: Any?, val typeParameters: Any?, val defaults: Any?) {
    val nameTable: Any? = null
    val qualifiers: Any? = null
    fun module() = declarations.ModuleNode()
}
