// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.exoplayer.source.ads (not served here): only the members this project calls.
package io.bidmachine.media3.exoplayer.source.ads

import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.exoplayer.source.MediaSource

class d_2 {
    companion object {
        fun a(d: d_2?, m: MediaSource.MediaPeriodId?) {}
    }
}

class e_2 {
    companion object {
        fun a(e: e_2?, s: AdPlaybackState?) {}
    }
}
