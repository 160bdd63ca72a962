// Stand-in for the Meta Audience Network SDK's com.facebook.ads (not served here): only the members this project calls.
package com.facebook.ads

import android.content.Context

class AdSize {
    companion object {
        val BANNER_320_50 = AdSize()
        val BANNER_HEIGHT_50 = AdSize()
        val BANNER_HEIGHT_90 = AdSize()
        val RECTANGLE_HEIGHT_250 = AdSize()
    }
}

class AdView(c: Context?, p: String?, s: AdSize?) {
    fun buildLoadAdConfig() = AdViewLoadConfigBuilder()
    fun loadAd(c: Any?) {}

    class AdViewLoadConfigBuilder {
        fun build(): Any? = null
        fun withAdListener(l: Any?) = this
        fun withBid(b: String?) = this
    }
}
