// Stand-in for Google Mobile Ads' com.google.android.gms.ads (not served here): only the members this project calls.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem
import android.content.Context
import android.os.Bundle

open class AdValue

interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

open class AdRequest {
    class Builder {
        fun addNetworkExtrasBundle(c: Class<*>, b: Bundle?): Builder = this
        fun build(): AdRequest = AdRequest()
    }
}

class AdSize

class AdView(c: Context?) : BaseAdView()

open class BaseAdView {
    var adListener: Any? = null
    var adSize: AdSize? = null
    var adUnitId: String? = null

    /**
     * Loads nothing and calls no listener in this stub, unlike Google Mobile Ads, which requests
     * an ad.
     */
    fun loadAd(r: AdRequest?) {}
    fun setOnPaidEventListener(l: Any?) {}
}
