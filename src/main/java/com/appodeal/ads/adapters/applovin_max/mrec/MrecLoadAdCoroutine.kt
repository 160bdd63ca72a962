/*
 * Applies the adapter's extra parameters to the given ad view as MREC-format extras, and only
 * after that starts the ad load on the same view.
 */
package com.appodeal.ads.adapters.applovin_max.mrec

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxAdapter
import com.appodeal.ads.adapters.applovin_max.mediation.setBannerExtras

internal suspend fun loadMrec(adView: MaxAdView, adapter: AppLovinMaxAdapter) {
    setBannerExtras(
        adView,
        adapter.extraParameters,
        MaxAdFormat.MREC
    )
    adView.loadAd()
}
