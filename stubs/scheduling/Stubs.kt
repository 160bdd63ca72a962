// Stand-in for the made-up package scheduling of merged datatransport-like internals (not served here): only the members this project calls.
package scheduling

import guard.SyncGuard
import java.util.logging.Logger
import registry.EventBackend

class EventScheduler {
    lateinit var backendRegistry: Map<String, EventBackend>
    lateinit var guard: SyncGuard

    companion object {
        lateinit var logger: Logger
    }
}

open class Uploader {
    val eventStore: Any? = null
}

open class WorkInitializer {
    val eventStore: Any? = null
    val scheduler: Any? = null
}

open class WorkScheduler {
    @JvmField
    val lock = Any()
    @JvmField
    val workSpecs = HashMap<String, androidx.work.impl.model.WorkSpec>()
    @JvmField
    val pending = HashSet<androidx.work.impl.model.WorkSpec>()
    @JvmField
    var callback: WorkScheduler? = null

    fun replace(specs: Any?) {}
    fun schedule(p0: Any?, p1: Int, p2: Boolean) {}
}
