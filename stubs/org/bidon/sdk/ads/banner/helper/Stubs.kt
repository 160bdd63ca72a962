// Stand-in for the Bidon SDK's org.bidon.sdk.ads.banner.helper (not served here): only the members this project calls.
package org.bidon.sdk.ads.banner.helper

object DeviceInfo {
    val isTablet = false
}
