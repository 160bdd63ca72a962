// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.service (not served here): only the members this project calls.
package com.appodeal.ads.modules.common.internal.service

interface Service<T> {
    fun logEvent(eventName: String, params: Map<String, Any?>)
}

interface CrashReportingService {
    val isBreadcrumbsEnabled: Boolean
    fun addBreadcrumb(key: String?, data: Map<String, String?>)
    fun reportThrowable(throwable: Throwable)
}

interface InternalEventTracker {
    fun isInternalEventTrackingEnabled(): Boolean
}
