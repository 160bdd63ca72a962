/*
 * Turns each analytics event into a flat map of string keys to values and sends it to the services
 * that have internal event tracking switched on. The function first suspends until at least one
 * service is registered. It then merges the general parameters from the provider with keys chosen
 * by the event's concrete type. The result goes to SdkAnalyticsImpl.dispatchToServices, which
 * trims strings and calls each selected service.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.PublicApiEvent
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.analytics.models.WaterfallResult
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.flow.first

/**
 * Runs inside the coroutine started by SdkAnalyticsImpl.log, so the 20-second timeout there bounds
 * its wait for services; if no service arrives in time, the event is dropped. The service set is a
 * snapshot: services added after it is taken miss this event. If no registered service passes the
 * tracking filter, nothing is sent.
 */
internal suspend fun dispatchEvent(analytics: SdkAnalyticsImpl, event: Event) {
    // Waits until services have been added
    val services = analytics.services
        .first { it.isNotEmpty() }
        .filterIsInstance<InternalEventTracker>()
        .filter { it.isInternalEventTrackingEnabled() }
        .map { it as Service<*> }
        .toSet()

    val eventName = event.name
    // A null from the provider or from asKeyValue gives an empty map, so the event still goes out
    // without general parameters. The provider is read when this coroutine runs, not when log was
    // called.
    val generalParams = analytics.paramsProvider()?.asKeyValue().orEmpty()

    // This when is used as an expression with no else branch, so it must cover every Event
    // subtype; adding a subtype requires a new branch here before the code compiles.
    val specificParams: Map<String, Any?> = when (event) {
        is PublicApiEvent.SdkApiInitialized -> emptyMap()
        is PublicApiEvent.SdkApiCache -> mapOf(
            "ad_type" to event.adType.stringName
        )

        is PublicApiEvent.SdkApiCanShow -> mapOf(
            "ad_type" to event.adType.stringName,
            "result" to event.result.code
        )

        is PublicApiEvent.SdkApiHide -> mapOf(
            "ad_type" to event.adType.stringName
        )

        is PublicApiEvent.SdkApiShow -> mapOf(
            "ad_type" to event.adType.stringName,
            "result" to event.result.code
        )

        is PublicApiEvent.SdkApiIsLoaded -> mapOf(
            "ad_type" to event.adType.stringName,
            "result" to if (event.isLoaded) "TRUE" else "FALSE"
        )

        is AppEvent -> emptyMap()
        is MediationEvent.WaterfallStart -> mapOf(
            "ad_type" to event.adType.stringName,
            "impid" to event.impressionId,
            "main_id" to event.mainId,
        )

        is MediationEvent.WaterfallFinish -> {
            // Example: a Loaded result with ecpm 1.5 adds result "TRUE" and ecpm 1.5 to the three
            // base keys; NoFill adds only result "FALSE"; any other result leaves just ad_type,
            // impid and main_id.
            mapOf(
                "ad_type" to event.adType.stringName,
                "impid" to event.impressionId,
                "main_id" to event.mainId,
            ) + when (val result = event.result) {
                is WaterfallResult.Loaded -> mapOf(
                    "result" to "TRUE",
                    "ecpm" to result.ecpm
                )

                // Matched by equality rather than by type, unlike Loaded above.
                WaterfallResult.NoFill -> mapOf(
                    "result" to "FALSE"
                )

                else -> emptyMap()
            }
        }

        is MediationEvent.WaterfallCancel -> {
            // Produces exactly the keys WaterfallFinish produces for the same values.
            mapOf(
                "ad_type" to event.adType.stringName,
                "impid" to event.impressionId,
                "main_id" to event.mainId,
            ) + when (val result = event.result) {
                is WaterfallResult.Loaded -> mapOf(
                    "result" to "TRUE",
                    "ecpm" to result.ecpm
                )

                WaterfallResult.NoFill -> mapOf(
                    "result" to "FALSE"
                )

                else -> emptyMap()
            }
        }

        is MediationEvent.WaterfallRoundStart -> {
            // Round events add waterfall_type, which the whole-waterfall events omit.
            mapOf(
                "waterfall_type" to event.waterfallType.code,
                "ad_type" to event.adType.stringName,
                "impid" to event.impressionId,
                "main_id" to event.mainId,
            )
        }

        is MediationEvent.WaterfallRoundFinish -> {
            mapOf(
                "waterfall_type" to event.waterfallType.code,
                "ad_type" to event.adType.stringName,
                "impid" to event.impressionId,
                "main_id" to event.mainId,
            ) + when (val result = event.result) {
                is WaterfallResult.Loaded -> mapOf(
                    "result" to "TRUE",
                    "ecpm" to result.ecpm
                )

                WaterfallResult.NoFill -> mapOf(
                    "result" to "FALSE"
                )

                else -> emptyMap()
            }
        }

        is AdUnitsEvent -> {
            // These keys are shared by every ad-unit event; the inner when appends only what each
            // subtype carries.
            val params = mapOf(
                "waterfall_type" to event.adUnitParams.waterfallType.code,
                "ad_type" to event.adUnitParams.adType.stringName,
                "impid" to event.adUnitParams.impressionId,
                "main_id" to event.adUnitParams.mainId,
                "adunit_id" to event.adUnitParams.adUnitId,
                "adunit_name" to event.adUnitParams.adUnitName,
                "ecpm" to event.adUnitParams.ecpm,
                "network" to event.adUnitParams.adNetwork,
            )

            // Checks the event again so that each branch is smart-cast to its subtype; with no
            // else, a new AdUnitsEvent subtype needs a branch here too.
            params + when (event) {
                is AdUnitsEvent.AdUnitStart,
                is AdUnitsEvent.AdUnitExpired -> {
                    emptyMap()
                }

                is AdUnitsEvent.AdUnitFinish -> {
                    mapOf(
                        "result" to event.result.code
                    )
                }

                is AdUnitsEvent.AdUnitRevenue -> {
                    // When precision is null, the key stays in the map with a null value rather
                    // than being dropped.
                    mapOf(
                        "revenue" to event.revenue,
                        "precision" to event.precision?.code,
                        "currency" to event.currency,
                        "demand_source" to event.demandSource
                    )
                }
            }
        }

        is AdImpressionEvent -> {
            // These keys are shared by every impression event; only AdShowFailed adds more.
            val params = mapOf(
                "ad_type" to event.adImpressionParams.adType.stringName,
                "impid" to event.adImpressionParams.impressionId,
                "main_id" to event.adImpressionParams.mainId,
                "placement_id" to event.adImpressionParams.placementId,
                "network" to event.adImpressionParams.adNetwork,
                "adunit_id" to event.adImpressionParams.adUnitId,
                "adunit_name" to event.adImpressionParams.adUnitName,
                "ecpm" to event.adImpressionParams.ecpm,
            )

            params + when (event) {
                is AdImpressionEvent.AdClosed,
                is AdImpressionEvent.AdRewarded,
                is AdImpressionEvent.AdShown,
                is AdImpressionEvent.AdViewRender,
                is AdImpressionEvent.AdClicked -> emptyMap()

                is AdImpressionEvent.AdShowFailed -> {
                    // Both error values pass through as given; any that are strings are later cut
                    // to 100 characters by dispatchToServices.
                    mapOf(
                        "network_error" to event.networkError,
                        "appodeal_sdk_error" to event.appodealSdkError
                    )
                }
            }
        }

        is SdkInternalEvent.SdkInternalCmp -> mapOf(
            "timestamp_start" to event.timestampStartMs,
            "timestamp_finish" to event.timestampFinishMs
        )
        is SdkInternalEvent.SdkInternalConfig -> mapOf(
            "timestamp_start" to event.timestampStartMs,
            "timestamp_finish" to event.timestampFinishMs,
            "result" to resultCode(event.isRequestSuccessful)
        )
        is SdkInternalEvent.SdkInternalInit -> mapOf(
            "timestamp_start" to event.timestampStartMs,
            "timestamp_finish" to event.timestampFinishMs,
            "result" to resultCode(event.isRequestSuccessful)
        )
        is SdkInternalEvent.SdkInternalGet -> mapOf(
            "ad_type" to event.adType.stringName,
            "timestamp_start" to event.timestampStartMs,
            "timestamp_finish" to event.timestampFinishMs,
            "result" to resultCode(event.isRequestSuccessful)
        )
        is SdkInternalEvent.SdkInternalPostBid -> mapOf(
            "ad_type" to event.adType.stringName,
            "timestamp_start" to event.timestampStartMs,
            "timestamp_finish" to event.timestampFinishMs,
            "result" to resultCode(event.isRequestSuccessful)
        )
    }

    // When a key is in both maps, + keeps the event-specific value, so specific parameters
    // override general ones.
    SdkAnalyticsImpl.dispatchToServices(
        analytics = analytics,
        set = services,
        eventName = eventName,
        params = generalParams + specificParams
    )
}

/**
 * Gives the same "TRUE"/"FALSE" strings that the SdkApiIsLoaded and waterfall branches write
 * inline.
 */
private fun resultCode(success: Boolean): String = if (success) "TRUE" else "FALSE"
