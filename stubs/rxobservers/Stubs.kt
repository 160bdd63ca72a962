// Stand-in for an RxJava single observer (made-up package rxobservers): only the members this project calls.
package rxobservers

import java.util.concurrent.atomic.AtomicReference

abstract class CallbackObserver : AtomicReference<Any?>() {
    abstract val downstream: SingleObserver
    fun deliverError(p0: Throwable) {}
    fun release() {}
}

interface SingleObserver {
    fun onError(p0: Throwable)
    fun onSuccess(p0: Any)
}
