// Stand-in for the Appodeal SDK's com.appodeal.ads.analytics (not served here): only the members this project calls.
package com.appodeal.ads.analytics

object AppodealAnalytics {
    fun log(event: Any?) {}
}

interface SdkAnalytics {
    fun log(event: com.appodeal.ads.analytics.models.Event)
    fun log(eventName: String, params: Map<String, Any?>)
    fun addServices(vararg service: com.appodeal.ads.modules.common.internal.service.Service<*>): SdkAnalytics
    fun setGeneralParamsProvider(params: () -> com.appodeal.ads.analytics.models.GeneralParams?): SdkAnalytics
}
