// Stand-in for the Bidon Meta Audience Network adapter's org.bidon.meta.impl (not served here): only the members this project calls.
package org.bidon.meta.impl

import android.app.Activity
import com.facebook.ads.AdView
import org.bidon.sdk.ads.banner.BannerFormat

class b_2(val a: Activity, val b: BannerFormat, val c: String?, val d: String?)

class d_2(b: b_2?, e: e_2?)

class e_2 {
    var c: AdView? = null
}
