// Stand-in for renamed Kotlin reflection deserialized members filed under members (not served): only the members this project calls.
package members

abstract class DecodedClass {
    abstract val context: resolving.ResolveContext
    val owner: Any? = null
}
