// Stand-in for a VAST player's error listener (made-up package vastlisteners): only the members this project calls.
package vastlisteners

interface ErrorListener {
    fun onError(error: vastmodel.VastError?)
}
