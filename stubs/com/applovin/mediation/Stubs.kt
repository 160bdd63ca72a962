// Stand-in for the AppLovin MAX SDK's com.applovin.mediation (not served here): only the members this project calls.
package com.applovin.mediation

interface MaxAd {
    val size: android.util.Size
    val waterfall: Any?
}

interface MaxReward

interface MaxRewardedAdListener {
    fun onUserRewarded(maxAd: MaxAd, reward: MaxReward)
    fun onRewardedVideoStarted(maxAd: MaxAd)
    fun onRewardedVideoCompleted(maxAd: MaxAd)
}

enum class MaxAdFormat { BANNER, LEADER, MREC, INTERSTITIAL, REWARDED }

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(maxAd: MaxAd)
}
