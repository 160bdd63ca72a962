// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.decoder (not served here): only the members this project calls.
package io.bidmachine.media3.decoder

open class DecoderOutputBuffer {
    interface Owner<S : DecoderOutputBuffer> {
        fun releaseOutputBuffer(outputBuffer: S)
    }
}
