/*
 * Reports a successful MREC load from an AppLovin MAX ad view to the callback. It builds
 * impression data once, then reports the formatted waterfall, then revenue, then the loaded view.
 */
package com.appodeal.ads.adapters.applovin_max.mrec

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.adapters.applovin_max.BaseBannerAdapter
import com.appodeal.ads.unified.UnifiedMrecCallback

import adinfo.MaxAdInfoUtils

internal class MaxMrecAdLoadListener(
    private val adView: MaxAdView?,
    private val callback: UnifiedMrecCallback,
    private val adUnitId: String?,
    private val placement: String?
) : BaseBannerAdapter(callback, adUnitId, placement) {

    override fun onAdLoaded(maxAd: MaxAd) {
        // Both the revenue report and the loaded report receive this same impression data object.
        val impressionLevelData = MaxAdInfoUtils.createImpressionLevelData(
            maxAd, adUnitId, placement
        )
        callback.onAdditionalInfoLoaded(MaxAdInfoUtils.formatWaterfall(maxAd.waterfall))
        callback.onAdRevenueReceived(impressionLevelData)
        // The view is passed through as given, so it may be null.
        callback.onAdLoaded(adView, impressionLevelData)
    }
}
