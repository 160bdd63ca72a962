// Stand-in for renamed collection internals (made-up package collection): only the members this project calls.
package collection

class IndexedMap

class LookupMap {
    fun getOrDefault(key: Any?, defaultValue: Any?): Any? = defaultValue
    fun put(key: Any?, value: Any?): Any? = null
}
