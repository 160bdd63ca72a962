// Stand-in for R8-merged AppLovin SDK internals under com.applovin.impl (not served here): only the members this project calls.
package com.applovin.impl

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd

/**
 * Declares empty AppLovin internal classes and empty-bodied helper functions, so constructing
 * these classes or calling these functions has no effect.
 */
class rx(p0: Any?, p1: Long, p2: Int)

open class wl_2

class e0_2

class h5_2 {
    companion object {
        fun g(h: h5_2?, e: e0_2?, a: Activity?, s: String?) {}
    }
}

object ic_2 {
    fun L(l: AppLovinAdViewEventListener?, a: AppLovinAd?, v: AppLovinAdView?, c: AppLovinAdViewDisplayErrorCode?) {}
}

class v_2 {
    class b_2

    companion object {
        fun a(v: v_2?, b: b_2?, c: String?, d: String?) {}
    }
}

class vb_2 {
    companion object {
        fun c(v: vb_2?, c: Context?, o: AppLovinFullscreenAdViewObserver?, g: ViewGroup?) {}
    }
}
