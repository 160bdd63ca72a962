// Stand-in for renamed library callback interfaces (made-up package callbacks): only the members this project calls.
package callbacks

interface ValueConsumer {
    fun accept(p0: Any?)
}

interface ViewStateCallback {
    fun onStateChanged()
}

class CallbackRunnable(owner: Any?, kind: Int) {
    @JvmField
    var target: Any? = null
}
