// Stand-in for the Bidon Mintegral adapter's org.bidon.mintegral (not served here): only the members this project calls.
package org.bidon.mintegral

import android.app.Activity
import org.bidon.sdk.ads.banner.BannerFormat

class e_2(val a: Activity, val b: BannerFormat, val d: String?, val e: String?, val f: String?)
