// Stand-in for ExoPlayer's ID3 decoder internals renamed under app.metadata (not served here): only the members this project calls.
package app.metadata

import com.google.android.exoplayer2.metadata.Metadata

interface FramePredicate

class Id3Decoder(predicate: FramePredicate?) {
    fun decode(size: Int, data: ByteArray): Metadata? = null
}
