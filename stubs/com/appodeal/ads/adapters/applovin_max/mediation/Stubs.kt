// Stand-in for the Appodeal AppLovin MAX adapter's com.appodeal.ads.adapters.applovin_max.mediation (not served here): only the members this project calls.
package com.appodeal.ads.adapters.applovin_max.mediation

object AmazonAvailabilityCheck {
    val available: () -> Boolean = { false }
}
