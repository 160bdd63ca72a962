// Stand-in for the Appodeal SDK's com.appodeal.ads.unified (not served here): only the members this project calls.
package com.appodeal.ads.unified

abstract class UnifiedRewardedCallback {
    open fun onAdFinished() {}
}

interface UnifiedBannerCallback {
    fun onAdLoaded(view: Any?, height: Int, impressionLevelData: Any?)
    fun onAdRevenueReceived(impressionLevelData: Any?)
    fun onAdditionalInfoLoaded(info: Any?)
}

interface UnifiedMrecCallback {
    fun onAdLoaded(view: Any?, impressionLevelData: Any?)
    fun onAdRevenueReceived(impressionLevelData: Any?)
    fun onAdditionalInfoLoaded(info: Any?)
}

abstract class UnifiedAdCallback {
    open fun onAdRevenueReceived(revenueInfo: Any?) {}
}

abstract class UnifiedNativeAd {
    open fun processClick(h: core.ProcessClickHandler) {}
}
