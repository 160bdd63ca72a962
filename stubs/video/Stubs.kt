// Stand-in for a media player's video format types (made-up package video): only the members this project calls.
package video

class ColorSpec(space: Int, range: Int, transfer: Int, hdrInfo: ByteArray?) : player.BundleConvertible {
    companion object {
        const val KEY_SPACE = "0"
        const val KEY_RANGE = "1"
        const val KEY_TRANSFER = "2"
        const val KEY_HDR_INFO = "3"
    }
}

class FrameSize(width: Int, height: Int, rotation: Int, pixelRatio: Float) : player.BundleConvertible {
    companion object {
        const val KEY_WIDTH = "0"
        const val KEY_HEIGHT = "1"
        const val KEY_ROTATION = "2"
        const val KEY_PIXEL_RATIO = "3"
    }
}
