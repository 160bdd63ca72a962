// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.exoplayer.source (not served here): only the members this project calls.
package io.bidmachine.media3.exoplayer.source

import io.bidmachine.media3.extractor.SeekMap

interface MediaSource {
    class MediaPeriodId
}

class q0_2 {
    companion object {
        fun c(q: q0_2?, s: SeekMap?) {}
    }
}
