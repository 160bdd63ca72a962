// Stand-in for renamed library internals filed under core.* (DataStore factory, Firebase In-App Messaging and datatransport pieces ...): only the members this project calls.
package core

import kotlinx.coroutines.CoroutineScope

object StoreFactory {
    fun create(serializer: Any?, corruptionHandler: Any?, migrations: List<Any?>, scope: CoroutineScope, produceFile: Any?): Any? = null
}

class CursorRowHandler(p0: Any?, p1: Any?, p2: Any?, p3: Int)

abstract class TestDeviceDetector {
    var isTestDevice = false
    var isFreshInstall = false
    var fetchCount = 0
    abstract val preferences: PreferenceStore
}

interface PreferenceStore {
    fun setBoolean(p0: String, p1: Boolean)
}

abstract class TriggerEventCollector {
    abstract val triggerCache: EventCache
}

interface EventCache {
    fun put(p0: Any?)
}

class ProcessClickHandler(q: com.appodeal.ads.q7_2, k: Int)

class SettingsSupplier(b: builtins.PlatformBuiltIns, k: Int)
