// Stand-in for WorkManager's foreground updater internals renamed under workforeground (not served under these names): only the members this project calls.
package workforeground

class SpecState {
    fun e(): Boolean = false
}

class SpecStore {
    fun stateFor(workSpecId: String): SpecState? = null
}

class ForegroundUpdateTask {
    @JvmField
    val specStore = SpecStore()
    @JvmField
    var starter: Any? = null
}
