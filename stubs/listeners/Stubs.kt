// Stand-in for a media player's listener-set event (made-up package listeners): only the members this project calls.
package listeners

interface ListenerEvent {
    fun invoke(l: Any?)
}

interface ImageCallback
