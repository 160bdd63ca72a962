// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.utils.session (not served here): only the members this project calls.
package com.appodeal.ads.utils.session

/**
 * Session types with fixed results: StorageHolder returns a fresh SessionInfo with default app
 * times, hands updates back unchanged and drops every save, while SessionStateHolder ignores
 * start, stop, restore and trim and reports ReadyToUse with zero restart delay.
 */
open class p_2 {
    val a: p_2 get() = this
    fun e(): S? = null

    abstract class S {
        abstract val a: T
        abstract val b: U
        abstract fun a(): Long
    }

    abstract class T {
        abstract val c: Long
    }

    abstract class U {
        abstract val a: Long
        abstract val b: String
        abstract val d: Long
        abstract val f: Long
        abstract val h: Long
    }

    companion object {
        val b = p_2()
    }
}

data class AppTimes(
    val sessionCount: Int = 0,
    val sessionTimeMs: Long = 0,
    val sessionTimeMonoMs: Long = 0
)

class StorageHolder(storage: Any?) {
    fun getSessionInfo() = SessionInfo(AppTimes(), Session(0, "", 0, 0, 0, 0, 0, 0, 0), emptyList())
    fun updateSessionInfo(info: SessionInfo, paused: Boolean) = info
    fun requireRegularStorage() = this
    fun saveAppTimes(appTimes: AppTimes) {}
    fun saveSession(session: Session) {}
    fun savePreviousSessions(sessions: List<Session>) {}
    fun saveSessionInfo(info: SessionInfo) {}
}

class LifecycleCallbacks {
    val callbacks = kotlinx.coroutines.flow.MutableStateFlow(
        listOf<com.appodeal.ads.modules.common.internal.context.ActivityProvider.LifecycleCallback>()
    )
}

enum class SessionStatus { ReadyToUse, NeedToStartNew }

enum class SessionState { Idle }

interface SessionController {
    fun start()
    fun restore(json: org.json.JSONObject)
    fun getMaxSessionsFlow(): kotlinx.coroutines.flow.StateFlow<Int>
    fun stop()
    fun getRestartDelayMs(): Long
    fun getStatusFlow(): kotlinx.coroutines.flow.StateFlow<SessionStatus>
    fun trimSessions()
}

interface SessionSource : SessionController {
    fun addLifecycleCallback(lifecycleCallback: com.appodeal.ads.modules.common.internal.context.ActivityProvider.LifecycleCallback)
    fun getSessionInfo(): SessionInfo?
}

class SessionStateHolder(scope: kotlinx.coroutines.CoroutineScope) : SessionController {
    val state = kotlinx.coroutines.flow.MutableStateFlow(SessionState.Idle)

    override fun start() {}
    override fun restore(json: org.json.JSONObject) {}
    override fun getMaxSessionsFlow() = kotlinx.coroutines.flow.MutableStateFlow(0)
    override fun stop() {}
    override fun getRestartDelayMs() = 0L
    override fun getStatusFlow() = kotlinx.coroutines.flow.MutableStateFlow(SessionStatus.ReadyToUse)
    override fun trimSessions() {}
}
