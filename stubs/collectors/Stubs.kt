// Stand-in for an ad network's signals callback (made-up package collectors): only the members this project calls.
package collectors

interface SignalsCallback {
    fun onSignalsCollected(signals: String?)
    fun onSignalsCollectionFailed(error: String?)
}
