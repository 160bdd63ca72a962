// Stand-in for the Appodeal SDK's com.appodeal.ads.analytics.models (not served here): only the members this project calls.
package com.appodeal.ads.analytics.models

import com.appodeal.ads.modules.common.internal.adtype.AdType

class GeneralParams(
    ifa: String,
    sessionId: Long,
    sessionUuid: String,
    sessionUptime: Long,
    startTs: Long,
    appUptime: Long,
    avgSessionUptime: Long,
    packageName: String,
    appVersion: String,
    versionCode: Int,
    segmentId: Long
) {
    /**
     * Every constructor argument is dropped and this returns an empty map, where the SDK's class
     * turns those session and app values into key-value pairs.
     */
    fun asKeyValue(): Map<String, Any?> = emptyMap()
}

sealed class Event {
    /**
     * name is one fixed value shared by every event subclass here, where the SDK's events each
     * carry their own name.
     */
    val name = ""
}

class AppEvent : Event()

sealed class PublicApiEvent : Event() {
    object SdkApiInitialized : PublicApiEvent()
    class SdkApiCache(val adType: AdType) : PublicApiEvent()
    class SdkApiCanShow(val adType: AdType, val result: WaterfallResult) : PublicApiEvent()
    class SdkApiHide(val adType: AdType) : PublicApiEvent()
    class SdkApiShow(val adType: AdType, val result: WaterfallResult) : PublicApiEvent()
    class SdkApiIsLoaded(val adType: AdType, val isLoaded: Boolean) : PublicApiEvent()
}

sealed class MediationEvent(val adType: AdType, val impressionId: String?, val mainId: String?) : Event() {
    class WaterfallStart(adType: AdType, impressionId: String?, mainId: String?) : MediationEvent(adType, impressionId, mainId)
    class WaterfallFinish(adType: AdType, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
    class WaterfallCancel(adType: AdType, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
    class WaterfallRoundStart(val waterfallType: WaterfallType, adType: AdType, impressionId: String?, mainId: String?) : MediationEvent(adType, impressionId, mainId)
    class WaterfallRoundFinish(val waterfallType: WaterfallType, adType: AdType, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
}

sealed class AdUnitsEvent(val adUnitParams: GeneralAdUnitParams) : Event() {
    class AdUnitStart(adUnitParams: GeneralAdUnitParams) : AdUnitsEvent(adUnitParams)
    class AdUnitExpired(adUnitParams: GeneralAdUnitParams) : AdUnitsEvent(adUnitParams)
    class AdUnitFinish(adUnitParams: GeneralAdUnitParams, val result: WaterfallResult) : AdUnitsEvent(adUnitParams)
    class AdUnitRevenue(
        adUnitParams: GeneralAdUnitParams,
        val revenue: Double,
        val precision: com.appodeal.ads.revenue.RevenuePrecision?,
        val currency: String?,
        val demandSource: String?
    ) : AdUnitsEvent(adUnitParams)
}

sealed class AdImpressionEvent(val adImpressionParams: GeneralAdUnitParams) : Event() {
    class AdShown(p: GeneralAdUnitParams) : AdImpressionEvent(p)
    class AdClosed(p: GeneralAdUnitParams) : AdImpressionEvent(p)
    class AdRewarded(p: GeneralAdUnitParams) : AdImpressionEvent(p)
    class AdViewRender(p: GeneralAdUnitParams) : AdImpressionEvent(p)
    class AdClicked(p: GeneralAdUnitParams) : AdImpressionEvent(p)
    class AdShowFailed(p: GeneralAdUnitParams, val networkError: String?, val appodealSdkError: String?) : AdImpressionEvent(p)
}

sealed class SdkInternalEvent(val timestampStartMs: Long, val timestampFinishMs: Long) : Event() {
    class SdkInternalCmp(start: Long, finish: Long) : SdkInternalEvent(start, finish)
    class SdkInternalConfig(start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalInit(start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalGet(val adType: AdType, start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalPostBid(val adType: AdType, start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
}

sealed class WaterfallResult {
    /**
     * code is the same fixed value for each result and, likewise in WaterfallType, for each type,
     * so results cannot be told apart by code.
     */
    val code = ""

    class Loaded(val ecpm: Double) : WaterfallResult()
    object NoFill : WaterfallResult()
}

sealed class WaterfallType {
    val code = ""

    object Main : WaterfallType()
    object Precache : WaterfallType()
    class PostBid(depth: Int) : WaterfallType()
}

class GeneralAdUnitParams(
    val waterfallType: WaterfallType,
    val adType: AdType,
    val impressionId: String,
    val mainId: String?,
    val adNetwork: String?,
    val adUnitId: String?,
    val adUnitName: String,
    val ecpm: Double
) {
    val placementId: String? = null
}
