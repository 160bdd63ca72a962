// Stand-in for the Bidon SDK's org.bidon.sdk.auction.ext (not served here): only the members this project calls.
package org.bidon.sdk.auction.ext

import org.bidon.sdk.ads.banner.BannerFormat

fun getHeight(f: BannerFormat?) = 0

fun getWidth(f: BannerFormat?) = 0
