// Stand-in for the Appodeal SDK's com.appodeal.ads.analytics.impl (not served here): only the members this project calls.
package com.appodeal.ads.analytics.impl

internal suspend fun logNamedEvent(analytics: SdkAnalyticsImpl, eventName: String, params: Map<String, Any?>) {}
