// Stand-in for ExoPlayer's listener holder, renamed under app.events (not served here): only the members this project calls.
package app.events

class ListenerHolder {
    @JvmField
    var listener: Any? = null
    @JvmField
    var released = false
}
