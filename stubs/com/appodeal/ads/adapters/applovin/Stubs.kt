// Stand-in for the Appodeal AppLovin adapter's com.appodeal.ads.adapters.applovin (not served here): only the members this project calls.
package com.appodeal.ads.adapters.applovin

object ApplovinNetwork {
    fun a(p0: Any?, p1: Any?) {}
}
