// Stand-in for the Bigo Ads SDK's sg.bigo.ads.api (not served here): only the members this project calls.
package sg.bigo.ads.api

class BannerAdLoader {
    fun loadAd(r: BannerAdRequest?) {}

    class Builder {
        fun build() = BannerAdLoader()
    }
}

class BannerAdRequest {
    class Builder {
        fun build() = BannerAdRequest()
    }
}
