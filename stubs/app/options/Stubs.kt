// Stand-in for Glide's load options, encoder and header-parser internals renamed under app.options (not served under these names): only the members this project calls.
package app.options

import com.bumptech.glide.load.ImageHeaderParser
import java.io.File
import java.io.InputStream

class Options

interface Encoder {
    fun writeStream(data: Any, file: File, options: Options): Boolean
}

interface HeaderParser {
    fun getType(stream: InputStream): ImageHeaderParser.ImageType
}

interface TypeReader {
    fun readType(parser: HeaderParser): ImageHeaderParser.ImageType
}
