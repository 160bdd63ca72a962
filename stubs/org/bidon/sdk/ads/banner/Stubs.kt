// Stand-in for the Bidon SDK's org.bidon.sdk.ads.banner (not served here): only the members this project calls.
package org.bidon.sdk.ads.banner

import org.bidon.sdk.config.BidonError

enum class BannerFormat { Banner, LeaderBoard, MRec, Adaptive }

class BannerManager

class BannerView

object `BannerManager$showAd$1$1` {
    fun a(m: BannerManager?, e: BidonError?) {}
}

object `BannerManager$showAd$1$2` {
    fun a(v: BannerView?, m: BannerManager?) {}
}
