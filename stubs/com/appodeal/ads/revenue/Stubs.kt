// Stand-in for the Appodeal SDK's com.appodeal.ads.revenue (not served here): only the members this project calls.
package com.appodeal.ads.revenue

enum class RevenuePrecision {
    Estimated;

    val code: String get() = name
}

class RevenueInfo
