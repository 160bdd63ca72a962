// Stand-in for the Bidon BidMachine adapter's org.bidon.bidmachine (not served here): only the members this project calls.
package org.bidon.bidmachine

import android.app.Activity
import org.bidon.sdk.ads.banner.BannerFormat

class a_2(val a: Activity, val b: BannerFormat, val c: Double, val d: Long, val e: String?)
