// Stand-in for the Appodeal AppLovin MAX adapter's Amazon bidders (not served here): only the members this project calls.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import com.amazon.device.ads.DTBAdSize

object AmazonInterstitialBidder {
    fun bid(slot: DTBAdSize, timeoutInMillis: Long): Pair<String, Any?>? = null
}

object AmazonRewardedBidder {
    fun bid(slot: DTBAdSize, timeoutInMillis: Long): Pair<String, Any?>? = null
}

class AmazonSizedBidder(slot: DTBAdSize) {
    fun bid(): Pair<String, Any?>? = null
}
