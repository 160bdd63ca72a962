// Stand-in for the Appodeal SDK's com.appodeal.ads.initializing (not served here): only the members this project calls.
package com.appodeal.ads.initializing

class ApdInitializationError

interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError>?) {}
}
