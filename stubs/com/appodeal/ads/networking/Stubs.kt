// Stand-in for the Appodeal SDK's com.appodeal.ads.networking (not served here): only the members this project calls.
package com.appodeal.ads.networking

enum class LoadingError {
    AdTypeNotSupportedInAdapter,
    Canceled,
    ConnectionError,
    IncorrectAdunit,
    InternalError,
    NoFill,
    RequestVerificationFailed,
    ServerError,
    TimeoutError
}
