/*
 * Yields lines from source.reader, which must be a BufferedReader, reading one line ahead: hasNext
 * reads into line or sets eof at end of stream, and next returns that line and clears it, so
 * repeated hasNext calls read nothing more.
 */
package files

import support.ReaderHolder
import java.io.BufferedReader

class LineIterator(
        @JvmField val source: ReaderHolder
) : Iterator<String> {
    @JvmField
    var line: String? = null

    @JvmField
    var eof = false

    override fun hasNext(): Boolean {
        if (line === null && !eof) {
            val readLine = (source.reader as BufferedReader).readLine()

            if (readLine == null) {
                eof = true
            } else {
                line = readLine
            }
        }

        return line !== null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        return line!!.also {
            line = null
        }
    }
}
