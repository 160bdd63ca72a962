// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.ads.nativead (not served here): only the members this project calls.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

open class AdapterNativeAdData

class LevelPlayNativeAd {
    companion object {
        fun b(n: LevelPlayNativeAd?, e: IronSourceError?) {}
        fun f(n: LevelPlayNativeAd?, d: AdapterNativeAdData?, b: AdapterNativeAdViewBinder?, i: AdInfo?) {}
    }
}
