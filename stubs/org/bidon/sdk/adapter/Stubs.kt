// Stand-in for the Bidon SDK's org.bidon.sdk.adapter (not served here): only the members this project calls.
package org.bidon.sdk.adapter

import org.bidon.sdk.ads.Ad

interface AdEvent {
    class Fill(ad: Ad) : AdEvent
    class OnReward(ad: Ad, reward: Any?) : AdEvent
    class PaidRevenue(ad: Ad, adValue: Any?) : AdEvent
}

open class AdAuctionParamSource {
    val activity: android.app.Activity? = null
    val pricefloor = 0.0
    val json: org.json.JSONObject? = null
}
