// Stand-in for renamed library internals filed under util.* (media player utilities ...) (not served here): only the members this project calls.
package util

interface DeferredTask {
    fun run()
}

interface ListenerEvent {
    fun invoke(p0: Any?)
}

object Platform {
    val SDK_INT = android.os.Build.VERSION.SDK_INT
}
