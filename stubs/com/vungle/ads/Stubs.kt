// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads (not served here): only the members this project calls.
package com.vungle.ads

import android.content.Context

class q_2(c: Context?, p: String?, s: u_2?) {
    fun load(b: String?) {}
    fun setAdListener(l: Any?) {}
}

class u_2
