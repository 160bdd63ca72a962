// Stand-in for the made-up package flow of merged Kotlin flow-like internals (not served here): only the members this project calls.
package flow

class CollectContext

interface CollectFlow {
    fun collect(s: Any?, c: Collector?, x: CollectContext?)
}

class CollectRequest {
    val source: Any? = null
}

interface Collector
