// Stand-in for Google Mobile Ads's com.google.android.gms.ads.interstitial (not served here): only the members this project calls.
package com.google.android.gms.ads.interstitial

open class InterstitialAd {
    var fullScreenContentCallback: Any? = null

    fun setOnPaidEventListener(l: Any?) {}
}
