// Stand-in for the Bidon Vungle adapter's org.bidon.vungle (not served here): only the members this project calls.
package org.bidon.vungle

import android.content.Context
import com.vungle.ads.u_2

class d_2(val a: Context, val d: String?, val e: String?) {
    fun b() = u_2()
}

class e_2(a: android.app.Activity?, p: Double, i: String, d: String)
