/*
 * Holds the state that lifecycle coroutines read and change: status, resumed and started flags,
 * the session flow and registered callbacks. Start, stop, restore, delay, max-session and trimming
 * calls go to a SessionStateHolder built on the same scope.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.context.ContextProvider
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class SessionTracker internal constructor(
    internal val scope: CoroutineScope,
    internal val contextProvider: ContextProvider,
    internal val config: StorageHolder
) : SessionSource, SessionController {

    /**
     * Begins as ReadyToUse; the restart coroutine sets NeedToStartNew, and the lifecycle coroutine
     * swaps it back after opening a session.
     */
    internal val status = MutableStateFlow(SessionStatus.ReadyToUse)
    internal val resumedFlow = MutableStateFlow(true)
    internal val started = AtomicBoolean(false)
    internal val delegate: SessionController = SessionStateHolder(scope)

    internal val lifecycleCallbacks = LifecycleCallbacks()

    private var job: Job? = null

    /**
     * Read from storage lazily, on the first access.
     */
    internal val sessionFlow: MutableStateFlow<SessionInfo> by lazy {
        MutableStateFlow(config.getSessionInfo())
    }

    override fun start() {
        delegate.start()
    }

    override fun restore(json: JSONObject) {
        delegate.restore(json)
    }

    override fun addLifecycleCallback(lifecycleCallback: ActivityProvider.LifecycleCallback) {
        // update retries on contention, so concurrent registrations are not lost.
        lifecycleCallbacks.callbacks.update { it + lifecycleCallback }
    }

    override fun getSessionInfo(): SessionInfo? {
        if (!started.get()) {
            return null
        }
        if (started.get()) {
            // Refreshes the stored info with the flag false before returning the latest value.
            sessionFlow.update { config.updateSessionInfo(it, false) }
        }
        return sessionFlow.value
    }

    override fun getMaxSessionsFlow(): StateFlow<Int> = delegate.getMaxSessionsFlow()

    override fun stop() {
        delegate.stop()
    }

    override fun getRestartDelayMs(): Long = delegate.getRestartDelayMs()

    override fun getStatusFlow(): StateFlow<SessionStatus> = delegate.getStatusFlow()

    override fun trimSessions() {
        delegate.trimSessions()
    }
}
