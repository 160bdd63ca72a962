// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads.banner (not served here): only the members this project calls.
package com.monetization.ads.banner

import com.yandex.mobile.ads.impl.m5_2

class a_2 {
    companion object {
        fun b(a: a_2?, m: m5_2?) {}
    }
}
