// Stand-in for R8-merged classes of the Vungle SDK's com.vungle.ads.internal.platform (not served here): only the members this project calls.
package com.vungle.ads.internal.platform

open class b_2 {
    companion object {
        fun b(p0: Any?, p1: Any?) {}
    }
}
