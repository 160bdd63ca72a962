// Stand-in for R8-renamed ExoPlayer HLS playlist classes (r7.*_2): only the members this project calls.
package r7

import e8.f0_2

open class m_2 {
    companion object {
        val n = m_2()
    }
}

open class j_2

class o_2(playlist: m_2, previous: j_2?) : f0_2

interface p_2 {
    fun createPlaylistParser(): f0_2
    fun a(playlist: m_2, previous: j_2?): f0_2
}

/** ML Kit language identification options builder: c the confidence, d the executor. */
class d_2(p0: Int, p1: Int) {
    var c = 0f
    var d: Any? = null
}
