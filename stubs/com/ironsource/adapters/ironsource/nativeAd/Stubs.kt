// Stand-in for the IronSource SDK's com.ironsource.adapters.ironsource.nativeAd (not served here): only the members this project calls.
package com.ironsource.adapters.ironsource.nativeAd

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import org.json.JSONObject

class IronSourceNativeAdAdapter {
    companion object {
        fun a(a: IronSourceNativeAdAdapter?, j: JSONObject?, l: NativeAdSmashListener?, s: String?) {}
    }
}
