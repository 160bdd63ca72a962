// Stand-in for ExoPlayer's ExtractorInput, renamed under app.extractor (not served here): only the members this project calls.
package app.extractor

interface TimestampSource {
    fun peekFully(target: ByteArray, offset: Int, length: Int)
    fun advancePeekPosition(length: Int)
    fun resetPeekPosition()
}
