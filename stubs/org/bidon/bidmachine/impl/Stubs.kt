// Stand-in for the Bidon BidMachine adapter's org.bidon.bidmachine.impl (not served here): only the members this project calls.
package org.bidon.bidmachine.impl

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.auction.models.AdUnit

class d_2(e: e_2?)

class e_2(val b: AdUnit) {
    var c: BannerRequest? = null
    var d: BannerView? = null
    var e: BannerFormat? = null

    companion object {
        fun a(f: BannerFormat?): BannerSize? = null
    }
}
