/*
 * Holds one throwable and hands it to every CrashReportingService found in the manager's
 * breadcrumbs flow, once that flow holds a non-empty collection.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import services.BreadcrumbsManager

internal class DelayedThrowableReporter(
    private val manager: BreadcrumbsManager,
    private val throwable: Throwable,
) {

    /**
     * Suspends the caller for up to 20 seconds and reports nothing on timeout. Unlike breadcrumbs,
     * no isBreadcrumbsEnabled check is applied.
     */
    suspend fun report() {
        // Waits for the registered services, giving up after 20 seconds
        withTimeoutOrNull(20000L) {
            (manager.breadcrumbs as MutableStateFlow<*>)
                .first { (it as Iterable<*>).any() }
                .let { it as Iterable<*> }
                .filterIsInstance<CrashReportingService>()
                .forEach { it.reportThrowable(throwable) }
        }
    }
}
