// Stand-in for the Mintegral SDK's com.mbridge.msdk.out (not served here): only the members this project calls.
package com.mbridge.msdk.out

import android.content.Context

class BannerSize(t: Int, w: Int, h: Int)

class MBBannerView(c: Context?) {
    fun init(s: BannerSize?, p: String?, u: String?) {}
    fun loadFromBid(t: String?) {}
    fun setBannerAdListener(l: Any?) {}
}
