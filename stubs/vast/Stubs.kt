// Stand-in for a VAST video player's view and listeners (made-up package vast): only the members this project calls.
package vast

class VastView {
    @JvmField
    var errorListener: vastlisteners.ErrorListener? = null
    @JvmField
    var loadState: vastmodel.LoadState? = null
    @JvmField
    val shown = java.util.concurrent.atomic.AtomicBoolean()
    @JvmField
    val finished = java.util.concurrent.atomic.AtomicBoolean()
}

interface VastListener {
    fun onVastLoadFailed(view: VastView?, error: vastmodel.VastError?)
}

interface ShowListener {
    fun onVastShowFailed(view: VastView?, error: vastmodel.VastError?)
}
