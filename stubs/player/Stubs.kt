// Stand-in for a media player's listener and state types (made-up package player): only the members this project calls.
package player

import captions.CueList
import com.google.android.exoplayer2.metadata.Metadata

interface PlayerListener {
    fun onMediaMetadataChanged(p0: MediaMetadataInfo)
    fun onMetadata(p0: Metadata)
    fun onDeviceInfoChanged(p0: PlaybackDeviceInfo)
    fun onCues(p0: CueList)
}

open class MediaMetadataInfo

open class PlaybackDeviceInfo

abstract class PlayerListenerRelay {
    abstract val player: Player
}

interface Player {
    val mediaMetadata: MediaMetadataInfo
}

interface BundleConvertible

interface BundleCreator {
    fun fromBundle(bundle: android.os.Bundle): BundleConvertible
}

object StreamFormat {
    lateinit var CREATOR: BundleCreator
}
