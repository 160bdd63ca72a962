// Stand-in for the Bidon AdMob adapter's org.bidon.admob (not served here): only the members this project calls.
package org.bidon.admob

import android.app.Activity
import com.google.android.gms.ads.AdSize

class c_2 : e_2() {
    var f: String? = null
}

class d_2 : e_2()

sealed class e_2 {
    lateinit var activity: Activity
    var adSize: AdSize? = null
    var e: String? = null
}
