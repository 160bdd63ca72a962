// Stand-in for library pieces named as app.core siblings (not in the tree): only the members this project calls.
package app.core

import android.os.Bundle

interface g_2 {
    fun fromBundle(bundle: Bundle): Any?
}

interface e2_2 {
    fun onVideoSizeChanged(s: g8.u_2)
}

class t0_2 {
    val n: Any? = null
}
