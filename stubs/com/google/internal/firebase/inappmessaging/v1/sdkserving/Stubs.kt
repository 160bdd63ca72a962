// Stand-in for Firebase In-App Messaging's com.google.internal.firebase.inappmessaging.v1.sdkserving (not served here): only the members this project calls.
package com.google.internal.firebase.inappmessaging.v1.sdkserving

import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`

open class FetchEligibleCampaignsResponse {
    fun getExpirationEpochTimestampMillis() = 0L
    val messagesList: List<`CampaignProto$ThickContent`> = emptyList()
}

interface CampaignImpression {
    fun getCampaignId(): String?
}

interface CampaignImpressionList {
    fun getAlreadySeenCampaignsList(): List<CampaignImpression>?
}
