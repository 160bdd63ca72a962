// Stand-in for WorkManager's worker wrapper, listener and tracker (made-up package workers): only the members this project calls.
package workers

interface ExecutionListener {
    fun onExecuted(workSpecId: String?, needsReschedule: Boolean)
}

class Tracker {
    @JvmField
    var processor: Tracker? = null

    fun startWork(workSpecId: String?, extras: androidx.appcompat.app.e_2?) {}
}

class WorkerWrapper {
    @JvmField
    var workSpec: androidx.work.impl.model.WorkSpec? = null
    @JvmField
    var worker: androidx.work.ListenableWorker? = null
    @JvmField
    var future: Any? = null
    @JvmField
    var result: androidx.work.s_2? = null

    fun finish() {}
}
