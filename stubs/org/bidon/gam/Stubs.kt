// Stand-in for the Bidon Google Ad Manager adapter's org.bidon.gam (not served here): only the members this project calls.
package org.bidon.gam

import android.app.Activity
import com.google.android.gms.ads.AdSize

class b_2 : d_2() {
    var f: String? = null
}

class c_2 : d_2()

sealed class d_2 {
    lateinit var activity: Activity
    var adSize: AdSize? = null
    var e: String? = null
}
