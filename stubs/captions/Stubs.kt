// Stand-in for a media player's cue list (made-up package captions): only the members this project calls.
package captions

open class CueList

class Caption : player.BundleConvertible {
    companion object {
        const val KEY_TEXT = "0"
        const val KEY_ALIGNMENT = "1"
        const val KEY_MULTI_ROW_ALIGNMENT = "2"
        const val KEY_BITMAP = "3"
        const val KEY_LINE = "4"
        const val KEY_LINE_TYPE = "5"
        const val KEY_LINE_ANCHOR = "6"
        const val KEY_POSITION = "7"
        const val KEY_POSITION_ANCHOR = "8"
        const val KEY_SIZE = "9"
        const val KEY_BITMAP_HEIGHT = "a"
        const val KEY_WINDOW_COLOR = "b"
        const val KEY_WINDOW_COLOR_SET = "c"
        const val KEY_VERTICAL_TYPE = "d"
        const val KEY_TEXT_SIZE = "e"
        const val KEY_TEXT_SIZE_TYPE = "f"
        const val KEY_SHEAR_DEGREES = "g"
    }
}

class CaptionBuilder {
    var text: CharSequence? = null
    var alignment: android.text.Layout.Alignment? = null
    var multiRowAlignment: android.text.Layout.Alignment? = null
    var bitmap: android.graphics.Bitmap? = null
    var line = 0f
    var lineType = 0
    var lineAnchor = 0
    var position = 0f
    var positionAnchor = 0
    var size = 0f
    var bitmapHeight = 0f
    var windowColor = 0
    var windowColorSet = false
    var verticalType = 0
    var textSize = 0f
    var textSizeType = 0
    var shearDegrees = 0f
    /**
     * build() ignores every property set above and returns a bare Caption, whereas a real cue
     * builder carries those values into the cue.
     */
    fun build() = Caption()
}
