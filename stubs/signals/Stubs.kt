// Stand-in for renamed signal types (made-up package signals): only the members this project calls.
package signals

interface Signal

interface SignalHandler {
    fun onSignal(p0: Signal)
}

class SignalsHolder {
    @JvmField
    var signals: Map<Any?, Any?> = HashMap()
    @JvmField
    var error: String? = null
}
