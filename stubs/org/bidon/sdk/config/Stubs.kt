// Stand-in for the Bidon SDK's org.bidon.sdk.config (not served here): only the members this project calls.
package org.bidon.sdk.config

interface InitializationCallback {
    fun onFinished()
}

sealed class BidonError {
    class AdFormatIsNotSupported : BidonError()
    class FillTimedOut : BidonError()
    class BidTimedOut : BidonError()
    class Expired : BidonError()
    class InternalServerSdkError : BidonError()
    class NetworkError : BidonError()
    class NoBid : BidonError()
    class NoFill : BidonError()
    class Unspecified : BidonError()
    object NoAppropriateAdUnitId : BidonError()
    object AppKeyIsInvalid : BidonError()
    object NoRoundResults : BidonError()
    object NoAuctionResults : BidonError()
    object AuctionInProgress : BidonError()
    object AdNotReady : BidonError()
    object NoContextFound : BidonError()
    object SdkNotInitialized : BidonError()
    object AuctionCancelled : BidonError()
}
