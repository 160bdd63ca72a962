// Stand-in for Firebase In-App Messaging's com.google.internal.firebase.inappmessaging.v1 (not served here): only the members this project calls.
package com.google.internal.firebase.inappmessaging.v1

import campaigns.PayloadCase
import com.google.firebase.inappmessaging.`CommonTypesProto$TriggeringCondition`

typealias `CampaignProto$ThickContent` = CampaignProto.ThickContent

open class CampaignProto {
    open class ThickContent {
        /**
         * Every value here is fixed. The payload case is null, where a generated protobuf getter
         * gives its not-set case.
         */
        val triggeringConditionsList: List<`CommonTypesProto$TriggeringCondition`> = emptyList()
        val isTestCampaign = false
        val payloadCase: PayloadCase? = null
        val vanillaPayload = `CampaignProto$VanillaCampaignPayload`()
        val experimentalPayload = `CampaignProto$ExperimentalCampaignPayload`()
        fun getContent() = com.google.firebase.inappmessaging.MessagesProto.Content()
    }
}

open class `CampaignProto$VanillaCampaignPayload` {
    val campaignName = ""
}

open class `CampaignProto$ExperimentalCampaignPayload` {
    val campaignName = ""
}
