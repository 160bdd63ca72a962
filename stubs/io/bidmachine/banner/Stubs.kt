// Stand-in for the BidMachine SDK's io.bidmachine.banner (not served here): only the members this project calls.
package io.bidmachine.banner

import android.content.Context
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams

class BannerRequest {
    fun request(c: Context?) {}

    class Builder {
        fun build() = BannerRequest()
        fun setBidPayload(p: String?) = this
        fun setCustomParams(p: CustomParams?) = this
        fun setListener(l: Any?) = this
        fun setLoadingTimeOut(t: Int) = this
        fun setNetworks(n: String?) = this
        fun setPriceFloorParams(p: PriceFloorParams?) = this
        fun setSize(s: BannerSize?) = this
    }
}

class BannerSize

class BannerView(c: Context?)
