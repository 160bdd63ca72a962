/*
 * Applies the adapter's extras to a MAX rewarded ad and then starts loading it.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video

import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxAdapter
import com.appodeal.ads.adapters.applovin_max.mediation.setRewardedExtras

internal suspend fun loadRewardedAd(
    rewardedAd: MaxRewardedAd,
    adapter: AppLovinMaxAdapter,
) {
    // Extras are set first so that they are in place when the request starts.
    setRewardedExtras(rewardedAd, adapter.extras)
    rewardedAd.loadAd()
}
