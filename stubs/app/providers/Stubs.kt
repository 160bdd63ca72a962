// Stand-in for an ExoPlayer-like media-list provider filed under app.providers (not served here): only the members this project calls.
package app.providers

import app.sources.MediaSource

interface MediaListProvider {
    fun getList(): List<*>
    fun isSingleImage(): Boolean
    fun createDataSource(): MediaSource
}
