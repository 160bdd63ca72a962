/*
 * Sets the banner's extra parameters for the given format on the view, then starts its load. The
 * load's result is reported asynchronously by the SDK.
 */
package com.appodeal.ads.adapters.applovin_max.banner

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxAdapter
import com.appodeal.ads.adapters.applovin_max.mediation.setBannerExtras

internal suspend fun AppLovinMaxAdapter.loadBannerAd(
    adView: MaxAdView,
    format: MaxAdFormat
) {
    // The extras must be set before loadAd so that they apply to this request.
    setBannerExtras(adView, extraParameters, format)
    adView.loadAd()
}
