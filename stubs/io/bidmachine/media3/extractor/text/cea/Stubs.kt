// Stand-in for R8-merged classes of BidMachine's repackaged media3 io.bidmachine.media3.extractor.text.cea (not served here): only the members this project calls.
package io.bidmachine.media3.extractor.text.cea

import io.bidmachine.media3.decoder.DecoderOutputBuffer

open class h_2 : DecoderOutputBuffer()

open class i_2 {
    fun releaseOutputBuffer(p0: h_2) {}
}
