// Stand-in for WorkManager's SettableFuture internals renamed under futures (not served under these names): only the members this project calls.
package futures

class CancelledMarker

class SettableResult {
    @JvmField
    var value: Any? = null
    fun set(value: Any?): Boolean = false
    fun setException(throwable: Throwable): Boolean = false
}
