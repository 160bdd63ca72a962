// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.exoplayer.video (not served here): only the members this project calls.
package io.bidmachine.media3.exoplayer.video

import io.bidmachine.media3.common.VideoSize

interface VideoRendererEventListener {
    class EventDispatcher {
        companion object {
            fun b(d: EventDispatcher?, e: Exception?) {}
            fun d(d: EventDispatcher?, s: String?) {}
            fun e(d: EventDispatcher?, v: VideoSize?) {}
        }
    }
}
