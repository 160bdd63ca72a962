// Stand-in for media3 extractor-like callbacks filed under app.tracking (not served here): only the members this project calls.
package app.tracking

import app.media.SeekMap
import app.media.TimestampSource

interface TrackingListener {
    fun startSeek(position: Long)
    fun getPositionUs(input: TimestampSource?): Long
    fun createSeekMap(): SeekMap
}
