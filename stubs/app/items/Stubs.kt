// Stand-in for an ExoPlayer-like media entry filed under app.items (not served here): only the members this project calls.
package app.items

class MediaEntry {
    fun isVideo(): Boolean = false
}
