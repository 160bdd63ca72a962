package com.appodeal.ads.adapters.applovin_max.interstitial

import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.adapters.applovin_max.MaxAdConfig
import com.appodeal.ads.adapters.applovin_max.mediation.setInterstitialExtras

// Suspendable wrapper around MaxInterstitialAd.loadAd()
// Applies the Amazon bid extras from adConfig to the ad before loading
suspend fun loadInterstitialAdSuspend(
    ad: MaxInterstitialAd,
    adConfig: MaxAdConfig,
) {
    // Must run before loadAd() so that the load carries the bid parameters. It suspends until
    // every slot has produced a bid or been dropped.
    setInterstitialExtras(ad, adConfig.extras)
    ad.loadAd()
}
