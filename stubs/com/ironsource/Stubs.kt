// Stand-in for the IronSource SDK's com.ironsource (not served here): only the members this project calls.
package com.ironsource

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

class ld_2(val c: WebView)

class yc_2 {
    var c: ViewGroup? = null
    var d: View? = null
}

open class v7 {
    @JvmField var i: Listener? = null

    open class b

    interface Listener {
        fun a(event: b)
    }
}
