// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.nativead (not served here): only the members this project calls.
package com.appodeal.ads.nativead

import android.content.Context
import android.widget.FrameLayout

open class a_2 {
    val b: Any? = null
    val d: Any? = null
    val f: Any? = null
    val g: Any? = null
}

abstract class d_2(c: Context) : FrameLayout(c)

object e_2 {
    val a = 0
}
