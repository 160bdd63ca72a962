// Stand-in for ExoPlayer's ParsableByteArray, renamed under app.parse (not served here): only the members this project calls.
package app.parse

class ParsableBytes(size: Int) {
    @JvmField
    val data = ByteArray(size)
    fun setPosition(position: Int) {}
    fun readUnsignedInt24(): Int = 0
    fun skipBytes(count: Int) {}
    fun readSynchSafeInt(): Int = 0
}
