// Stand-in for a media player's codec-selection types (made-up package codecs): only the members this project calls.
package codecs

interface CodecInfo {
    val name: String
}

interface CodecScorer {
    fun getScore(p0: Any?): Int
}

abstract class EnumCodec {
    val overriddenShape: Any? = null
    val values: Any? = null
}

class EnumShape(n: String, s: Int) : format.TypeShape() {
    fun addElement(n: String, o: Boolean) {}
}
