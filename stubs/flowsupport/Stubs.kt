// Stand-in for kotlinx.coroutines flow internals under a made-up name: the NULL marker.
package flowsupport

object Markers {
    @JvmField val NONE = Any()
}
