// Stand-in for the Bidon SDK's org.bidon.sdk.ads (not served here): only the members this project calls.
package org.bidon.sdk.ads

open class Ad {
    val ecpm = 0.0
    val currencyCode: String? = null
    val dsp: String? = null
    val networkName: String? = null
}
