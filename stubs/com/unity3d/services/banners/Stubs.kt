// Stand-in for the Unity Ads SDK's com.unity3d.services.banners (not served here): only the members this project calls.
package com.unity3d.services.banners

import android.app.Activity

class BannerView(a: Activity?, p: String?, s: UnityBannerSize?) {
    fun load() {}
    fun setListener(l: Any?) {}
}

class UnityBannerSize(w: Int, h: Int)
