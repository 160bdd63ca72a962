// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.load (not served here): only the members this project calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.d_2
import com.vungle.ads.internal.downloader.n_2
import java.io.File

class e_2 {
    companion object {
        fun a(f: File?, e: e_2?, n: n_2?, j: j_2?) {}
    }
}

class j_2

object m_2 {
    fun a(d: d_2?, n: n_2?, f: File?, c: Function1<*, *>?) {}
    fun b(f: File?, c: Function1<*, *>?, g: File?, h: File?) {}
}
