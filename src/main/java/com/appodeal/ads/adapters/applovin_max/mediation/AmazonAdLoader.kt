/*
 * Turns Amazon slot settings into local extra parameters on AppLovin MAX ads. Each setter suspends
 * in collectExtraParameters, which bids once per slot with a size chosen from the MAX format, then
 * copies every returned pair onto the banner, interstitial or rewarded ad, so the setter should
 * finish before the ad loads.
 */
package com.appodeal.ads.adapters.applovin_max.mediation

import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonInterstitialBidder
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonRewardedBidder
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonSizedBidder
import com.appodeal.ads.ext.logInternal
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Evaluated once on first use and reused for every slot afterward.
 */
private val amazonAvailable by lazy(AmazonAvailabilityCheck.available)

suspend fun setBannerExtras(
    adView: MaxAdView,
    extras: ArrayList<AmazonSlot>,
    adFormat: MaxAdFormat,
) {
    val params = collectExtraParameters(extras, adFormat)

    for ((key, value) in params) {
        adView.setLocalExtraParameter(key, value)
    }
}

suspend fun setInterstitialExtras(
    adView: MaxInterstitialAd,
    extras: ArrayList<AmazonSlot>,
) {
    val params = collectExtraParameters(extras, MaxAdFormat.INTERSTITIAL)

    for ((key, value) in params) {
        adView.setLocalExtraParameter(key, value)
    }
}

suspend fun setRewardedExtras(
    adView: MaxRewardedAd,
    extras: ArrayList<AmazonSlot>,
) {
    val params = collectExtraParameters(extras, MaxAdFormat.REWARDED)

    for ((key, value) in params) {
        adView.setLocalExtraParameter(key, value)
    }
}

/**
 * Bids run one slot after another in list order; a null bid, a timeout or an unsupported format
 * drops that slot, so empty extras or no successful bid give an empty list.
 */
suspend fun collectExtraParameters(
    extras: ArrayList<AmazonSlot>,
    adFormat: MaxAdFormat,
): List<Pair<String, Any?>>  = extras.mapNotNull { amazon ->
    if (!amazonAvailable) {
        // The check sits inside the loop, so a missing SDK logs once per slot and returns nothing.
        logInternal("AmazonAdLoader", "Amazon SDK is not available")

        return@mapNotNull null
    }

    val slotUuid = amazon.slotUuid
    val timeoutInMillis = amazon.timeoutMs

    when (adFormat) {
        MaxAdFormat.INTERSTITIAL -> {
            // Only "video" selects a 320x480 video size; "static", null or any other value gets
            // the static interstitial size.
            val created = when(amazon.interstitialType) {
                "static" -> DTBAdSize.DTBInterstitialAdSize(slotUuid)
                "video" -> DTBAdSize.DTBVideo(320, 480, slotUuid)
                else -> DTBAdSize.DTBInterstitialAdSize(slotUuid)
            }

            AmazonInterstitialBidder.bid(
                slot = created,
                timeoutInMillis = timeoutInMillis
            )
        }
        MaxAdFormat.REWARDED -> {
            val created = DTBAdSize.DTBVideo(320, 480, slotUuid)

            AmazonRewardedBidder.bid(
                slot =created,
                timeoutInMillis = timeoutInMillis
            )
        }
        MaxAdFormat.BANNER -> {
            val created = DTBAdSize(320, 50, slotUuid)

            // With timeoutMs 500, a sized bid still pending after 500 ms becomes null and its slot
            // is dropped.
            withTimeoutOrNull(timeoutInMillis) {
                AmazonSizedBidder(created).bid()
            }
        }
        MaxAdFormat.LEADER -> {
            val created = DTBAdSize(728, 90, slotUuid)

            withTimeoutOrNull(timeoutInMillis) {
                AmazonSizedBidder(created).bid()
            }
        }
        MaxAdFormat.MREC -> {
            val created = DTBAdSize(300, 250, slotUuid)

            withTimeoutOrNull(timeoutInMillis) {
                AmazonSizedBidder(created).bid()
            }
        }
        else -> null
    }
}
