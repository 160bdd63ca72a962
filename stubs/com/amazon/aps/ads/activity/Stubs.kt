// Stand-in for Amazon APS SDK's com.amazon.aps.ads.activity (not served here): only the members this project calls.
package com.amazon.aps.ads.activity

open class ApsInterstitialActivity {
    companion object {
        fun c(p0: Any?) {}
    }
}
