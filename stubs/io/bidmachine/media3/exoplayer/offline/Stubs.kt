// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.exoplayer.offline (not served here): only the members this project calls.
package io.bidmachine.media3.exoplayer.offline

import java.io.IOException

class DownloadHelper {
    interface Callback

    companion object {
        fun c(h: DownloadHelper?, c: Callback?) {}
        fun f(h: DownloadHelper?, e: IOException?) {}
    }
}

class DownloadService

class v_2 {
    companion object {
        fun a(v: v_2?, s: DownloadService?) {}
    }
}
