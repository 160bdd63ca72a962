/*
 * Converts Bidon SDK types into Appodeal ones: errors become loading-error categories, and a shown
 * ad becomes impression-level revenue data.
 */
package com.appodeal.ads.adapters.bidon.ext

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.revenue.RevenuePrecision
import com.appodeal.ads.utils.Log
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.config.BidonError

/**
 * Cases written with "is" match error classes that carry data, while bare names match single error
 * objects.
 */
internal fun BidonError.toLoadingError() = when (this) {
    is BidonError.AdFormatIsNotSupported -> LoadingError.AdTypeNotSupportedInAdapter

    is BidonError.FillTimedOut,
    is BidonError.BidTimedOut -> LoadingError.TimeoutError

    is BidonError.Expired -> LoadingError.RequestVerificationFailed
    is BidonError.InternalServerSdkError -> LoadingError.ServerError
    is BidonError.NetworkError -> LoadingError.ConnectionError
    // A missing or invalid identifier is reported as a bad ad unit.
    BidonError.NoAppropriateAdUnitId, BidonError.AppKeyIsInvalid -> LoadingError.IncorrectAdunit

    is BidonError.NoBid, is BidonError.NoFill,
    BidonError.NoRoundResults, BidonError.NoAuctionResults -> LoadingError.NoFill

    // Errors about SDK or auction state, and unspecified ones, all become InternalError.
    BidonError.AuctionInProgress, BidonError.AdNotReady,
    is BidonError.Unspecified, BidonError.NoContextFound, BidonError.SdkNotInitialized -> LoadingError.InternalError
    BidonError.AuctionCancelled -> LoadingError.Canceled
}

internal fun Ad.toImpressionLevelData(): ImpressionLevelData? = try {
    // The ecpm is the price per thousand impressions, so one impression earns ecpm / 1000; an ecpm
    // of 2.5 gives 0.0025. The network is dsp, or networkName when dsp is null.
    ImpressionLevelData(
        ecpm = this.ecpm,
        revenue = this.ecpm / 1000.0,
        currency = this.currencyCode,
        precision = RevenuePrecision.Estimated,
        mediationNetwork = this.dsp ?: this.networkName
    )
} catch (e: Exception) {
    // Any exception is logged and null is returned, so callers must handle missing data.
    Log.log(e)
    null
}
