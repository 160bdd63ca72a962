// Stand-in for the Bidon SDK's org.bidon.sdk.ads.interstitial (not served here): only the members this project calls.
package org.bidon.sdk.ads.interstitial

import android.app.Activity

class InterstitialImpl {
    companion object {
        fun a(i: InterstitialImpl?, a: Activity?) {}
    }
}
