// Stand-in for Google Mobile Ads's com.google.android.gms.ads.admanager (not served here): only the members this project calls.
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdManagerAdRequest : AdRequest() {
    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}

class AdManagerAdView(c: Context?) : BaseAdView()

class AdManagerInterstitialAd : InterstitialAd()
