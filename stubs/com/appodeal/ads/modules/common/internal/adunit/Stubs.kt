// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.adunit (not served here): only the members this project calls.
package com.appodeal.ads.modules.common.internal.adunit

class ImpressionLevelData(
    ecpm: Double,
    revenue: Double,
    currency: String?,
    precision: com.appodeal.ads.revenue.RevenuePrecision?,
    mediationNetwork: String?
)
