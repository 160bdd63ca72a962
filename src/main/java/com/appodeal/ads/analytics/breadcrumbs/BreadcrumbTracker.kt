/*
 * Forwards breadcrumbs to crash-reporting services through one shared BreadcrumbsManager.
 * createBreadcrumbs registers services on it and returns it. recordBreadcrumb launches in the
 * manager's first scope and waits for the breadcrumbs state flow to hold a non-empty collection.
 * It then sends the breadcrumb's key and map to each CrashReportingService there with breadcrumbs
 * enabled.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import services.BreadcrumbsManager

internal object BreadcrumbTracker : BreadcrumbProvider {

    val manager = BreadcrumbsManager(16, null)

    /**
     * Returns at once. If no service appears within 20 seconds, the breadcrumb is dropped without
     * error, and services added after the first non-empty value are not reached.
     */
    fun recordBreadcrumb(breadcrumb: LoadingState) {
        val scope = manager.first as CoroutineScope
        scope.launch {
            // Waits for the registered services, giving up after 20 seconds
            withTimeoutOrNull(20000L) {
                (manager.breadcrumbs as MutableStateFlow<*>)
                    .first { (it as Iterable<*>).any() }
                    .let { it as Iterable<*> }
                    .filterIsInstance<CrashReportingService>()
                    .filter { it.isBreadcrumbsEnabled }
                    .forEach { it.addBreadcrumb(breadcrumb.getKey(), breadcrumb.toMap()) }
            }
        }
    }

    override fun createBreadcrumbs(vararg service: Service<*>): BreadcrumbsManager {
        manager.createBreadcrumbs(*service)
        return manager
    }
}
