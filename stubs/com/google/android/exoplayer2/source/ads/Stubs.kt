// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ads (not served here): only the members this project calls.
package com.google.android.exoplayer2.source.ads

class AdPlaybackState(i: Any?, g: Array<ads.AdGroupInfo>, r: Long, d: Long, c: Int) : player.BundleConvertible {
    companion object {
        const val k = "1"
        const val l = "2"
        const val m = "3"
        const val n = "4"
    }
}
