// Stand-in for the Bidon Unity Ads adapter's org.bidon.unityads.impl (not served here): only the members this project calls.
package org.bidon.unityads.impl

import android.app.Activity
import com.unity3d.services.banners.BannerView
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.auction.models.AdUnit

class b_2(c: c_2?)

class c_2 {
    var c: BannerView? = null
}

class d_2(val a: Activity, val b: BannerFormat, val c: AdUnit)
