// Stand-in for the Bidon SDK's org.bidon.sdk.stats (not served here): only the members this project calls.
package org.bidon.sdk.stats

import org.bidon.sdk.ads.Ad

interface StatisticsCollector {
    val ad: Ad?
}
