/*
 * Process-wide singleton that exposes the session API. It owns a single SessionTracker and
 * forwards each call to it unchanged, so all state, timing and persistence rules live in the
 * tracker.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.context.ContextProvider
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.storage.ApdStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import ql.h0_2
import ql.y_2

public object SessionManager : SessionSource {

    /**
     * The only tracker, built once on its own scope, with ContextProvider for activity state and
     * StorageHolder layers over ApdStorage for persistence.
     */
    private val sessionTracker = SessionTracker(
        scope = CoroutineScope(h0_2.a + y_2("ApdSessionManager")),
        contextProvider = ContextProvider,
        config = StorageHolder(StorageHolder(ApdStorage))
    )

    override fun start() {
        sessionTracker.start()
    }

    override fun restore(json: JSONObject) {
        sessionTracker.restore(json)
    }

    override fun addLifecycleCallback(lifecycleCallback: ActivityProvider.LifecycleCallback) {
        sessionTracker.addLifecycleCallback(lifecycleCallback)
    }

    /**
     * Returns null until the tracker is marked started; after that it returns freshly updated
     * info.
     */
    override fun getSessionInfo(): SessionInfo? {
        return sessionTracker.getSessionInfo()
    }

    override fun getStatusFlow(): StateFlow<SessionStatus> {
        return sessionTracker.getStatusFlow()
    }

    override fun stop() {
        sessionTracker.stop()
    }

    override fun getRestartDelayMs(): Long {
        return sessionTracker.getRestartDelayMs()
    }

    override fun getMaxSessionsFlow(): StateFlow<Int> {
        return sessionTracker.getMaxSessionsFlow()
    }

    override fun trimSessions() {
        sessionTracker.trimSessions()
    }
}
