// Stand-in for the myTracker SDK's com.my.tracker.obfuscated (not served here): only the members this project calls.
package com.my.tracker.obfuscated

import android.content.Context

class a1_2

object c0_2 {
    fun b(c: Context?, a: a1_2?, p: p_2?, w: w0_2?) {}
}

class p_2

object t_2 {
    class b_2

    fun f(l: List<*>?, s: String?, b: b_2?, c: Context?) {}
}

class w0_2
