// Stand-in for the made-up package registry of merged datatransport-like internals (not served here): only the members this project calls.
package registry

interface EventBackend

class StreamRegistry {
    @JvmField
    val lock = Any()
    @JvmField
    var calls: Any? = null
    @JvmField
    var status: Any? = null
    @JvmField
    var channel: Any? = null
}
