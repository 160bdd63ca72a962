// Stand-in for the Yandex Mobile Ads SDK's repackaged com.monetization.ads.exo.offline (not served): only the members this project calls.
package com.monetization.ads.exo.offline

class c_2 {
    companion object {
        fun b(c: c_2, t: com.yandex.mobile.ads.impl.n71, p: Int) {}
    }
}

class e_2 {
    companion object {
        fun a(e: e_2, r: Long, b: Long, n: Long) {}
    }
}
