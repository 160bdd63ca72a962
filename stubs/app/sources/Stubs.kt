// Stand-in for ExoPlayer-like media sources filed under app.sources (not served here): only the members this project calls.
package app.sources

open class MediaSource

class ListMediaSource(items: List<*>, kind: Int) : MediaSource()

class PlainMediaSource(items: List<*>) : MediaSource()
