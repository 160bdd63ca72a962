// Stand-in for ML Kit's model resource, renamed under resource (not served here): only the members this project calls.
package resource

class LoadableResource {
    @JvmField
    val loaded: Any? = null
    fun load() {}
}
