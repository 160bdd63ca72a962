// Stand-in for the Appodeal IAB adapter's native media view (not served here): only the members this project calls.
package com.appodeal.ads.adapters.iab.unified

import android.media.MediaPlayer
import android.net.Uri

class VideoPlayerActivity : android.app.Activity()

class VideoSource(val localUri: Uri?)

open class e {
    @JvmField var h = false
    @JvmField var m: MediaPlayer? = null
    @JvmField var b: VideoSource? = null
    fun e() = false
    fun g() {}

    companion object {
        @JvmField var v: e? = null
    }
}
