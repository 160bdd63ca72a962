// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.ads (not served here): only the members this project calls.
package com.applovin.mediation.ads

open class MaxAdView {
    fun loadAd() {}
    fun setLocalExtraParameter(key: String, value: Any?) {}
}

open class MaxInterstitialAd {
    fun loadAd() {}
    fun setLocalExtraParameter(key: String, value: Any?) {}
}

open class MaxRewardedAd {
    fun loadAd() {}
    fun setLocalExtraParameter(key: String, value: Any?) {}
}
