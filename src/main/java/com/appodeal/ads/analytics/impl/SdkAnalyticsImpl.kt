/*
 * Keeps a registry of services and a general-parameter provider, and logs each event on its own
 * coroutine. Typed events go through dispatchEvent with a 20-second limit, and named events go
 * through logNamedEvent.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.SdkAnalytics
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ql.h0_2

internal class SdkAnalyticsImpl : SdkAnalytics {

    private val scope = CoroutineScope(h0_2.a)
    internal val services = MutableStateFlow<Set<Service<*>>>(emptySet())
    internal var paramsProvider: () -> GeneralParams? = { null }

    override fun log(event: Event) {
        scope.launch {
            // If the limit passes, including while dispatchEvent still waits for a first service,
            // the coroutine is cancelled and the event is lost without an error reaching the
            // caller.
            withTimeout(20000L) {
                dispatchEvent(this@SdkAnalyticsImpl, event = event)
            }
        }
    }

    override fun log(eventName: String, params: Map<String, Any?>) {
        scope.launch {
            logNamedEvent(this@SdkAnalyticsImpl, eventName, params)
        }
    }

    override fun addServices(vararg service: Service<*>): SdkAnalytics {
        // update applies the union atomically, so concurrent calls don't lose services. Duplicates
        // collapse by set equality, and the new value wakes any dispatch waiting for services.
        services.update { current ->
            current + service.toSet()
        }
        return this
    }

    override fun setGeneralParamsProvider(params: () -> GeneralParams?): SdkAnalytics {
        this.paramsProvider = params
        return this
    }

    companion object {

        fun dispatchToServices(
            analytics: SdkAnalyticsImpl,
            set: Set<Service<*>>,
            eventName: String,
            params: Map<String, Any?>
        ) {
            // String values are cut to their first 100 characters
            val prepared = params.mapValues { (_, value) ->
                if (value is String) {
                    // Example: a 150-character string keeps its first 100 characters; shorter
                    // strings, null and other types pass unchanged.
                    value.take(100)
                } else {
                    value
                }
            }

            set.forEach { service ->
                service.logEvent(
                    eventName,
                    prepared
                )
            }
        }
    }
}
