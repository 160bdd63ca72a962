// Stand-in for the Appodeal AdMob adapter's com.appodeal.ads.adapters.admob.rewarded_video (not served here): only the members this project calls.
package com.appodeal.ads.adapters.admob.rewarded_video

object UnifiedAdmobRewarded {
    fun g(p0: Any?, p1: Any?) {}
}
