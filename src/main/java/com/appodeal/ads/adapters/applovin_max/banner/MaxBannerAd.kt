/*
 * Forwards a loaded AppLovin MAX banner to the unified banner callback. When the SDK reports a
 * load, it reports waterfall details, then revenue, then the loaded view.
 */
package com.appodeal.ads.adapters.applovin_max.banner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.adapters.applovin_max.BaseBannerAdapter
import com.appodeal.ads.unified.UnifiedBannerCallback
import maxutils.MaxAdInfoUtils

class MaxBannerAd(
    private val adView: MaxAdView,
    private val callback: UnifiedBannerCallback,
    private val adUnitId: String,
    private val placementId: String
) : BaseBannerAdapter(callback, adUnitId, placementId) {
    override fun onAdLoaded(ad: MaxAd) {
        val size = ad.size
        // The same impression data object is reused for both the revenue and the load callbacks
        // below.
        val impressionData = MaxAdInfoUtils.createImpressionLevelData(ad, adUnitId, placementId)
        val waterfallInfo = MaxAdInfoUtils.getWaterfallInfo(ad.waterfall)
        callback.onAdditionalInfoLoaded(waterfallInfo)
        callback.onAdRevenueReceived(impressionData)
        // Only the height of the loaded ad's size is forwarded; its width is not passed on.
        callback.onAdLoaded(
            adView,
            size.height,
            impressionData,
        )
    }
}
