// Stand-in for R8-merged classes of the Appodeal AppLovin MAX adapter (not served here): only the members this project calls.
package com.appodeal.ads.adapters.applovin_max

import java.util.concurrent.atomic.AtomicBoolean

open class d_2 {
    val b = AtomicBoolean()
    val c = AtomicBoolean()
}

abstract class BaseBannerAdapter(callback: Any?, adUnitId: String?, placement: String?) {
    abstract fun onAdLoaded(ad: com.applovin.mediation.MaxAd)
}

open class MaxAdListenerBase(open val callback: Any?, adUnitId: String?, adUnitName: String?)

class MaxAdConfig {
    val extras = ArrayList<com.appodeal.ads.adapters.applovin_max.mediation.AmazonSlot>()
}

class AppLovinMaxAdapter {
    val extraParameters = ArrayList<com.appodeal.ads.adapters.applovin_max.mediation.AmazonSlot>()
    val extras = ArrayList<com.appodeal.ads.adapters.applovin_max.mediation.AmazonSlot>()
}
