// Stand-in for Glide's GIF decoder, renamed under app.decoder (not served under this name): only the members this project calls.
package app.decoder

import java.nio.ByteBuffer

class GifStreamDecoder {
    @JvmField
    var rawData: ByteBuffer = ByteBuffer.allocate(0)
}
