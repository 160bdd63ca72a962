// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded (not served here): only the members this project calls.
package com.google.android.gms.ads.rewarded

interface RewardItem

class RewardedAd {
    var fullScreenContentCallback: Any? = null

    fun setOnPaidEventListener(l: Any?) {}
}
