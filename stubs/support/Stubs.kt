// Stand-in for renamed library internals filed under support.* (kotlin-stdlib map/line helpers ...): only the members this project calls.
package support

object EmptyMap : Map<Any?, Nothing> by emptyMap()

interface MapWithDefault {
    fun default(): Any?
}

interface ReaderHolder {
    val reader: Any?
}

object ClassLookup {
    fun findOrFallback(m: Any?, i: Any?, f: fallback.FallbackClasses) = declarations.ClassDecl()
}
