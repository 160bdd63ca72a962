/*
 * Forwards AppLovin MAX rewarded-ad events to an Appodeal rewarded callback, taking the shared
 * listener handling from MaxAdListenerBase and adding only the reward hooks.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.appodeal.ads.adapters.applovin_max.MaxAdListenerBase
import com.appodeal.ads.unified.UnifiedRewardedCallback

class AppLovinRewardedListener(
    override val callback: UnifiedRewardedCallback,
    adUnitId: String?,
    adUnitName: String?,
) :
    MaxAdListenerBase(callback, adUnitId, adUnitName),
    MaxRewardedAdListener {

    /**
     * A granted reward is reported as the ad finishing, and the reward's amount and label are not
     * passed on.
     */
    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
        callback.onAdFinished()
    }

    /**
     * Start and completion are ignored, so only the reward marks the ad as finished.
     */
    override fun onRewardedVideoStarted(maxAd: MaxAd) = Unit

    override fun onRewardedVideoCompleted(maxAd: MaxAd) = Unit
}
