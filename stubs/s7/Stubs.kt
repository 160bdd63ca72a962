// Stand-in for an R8-renamed ExoPlayer codec-list interface (s7.*_2): only its members.
package s7

import android.media.MediaCodecInfo

interface j_2 {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
    fun d(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
