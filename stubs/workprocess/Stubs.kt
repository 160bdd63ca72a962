// Stand-in for WorkManager's Processor, renamed under workprocess (not served under this name): only the members this project calls.
package workprocess

import androidx.work.ForegroundInfo

class WorkProcessor {
    fun startForeground(workSpecId: String, info: ForegroundInfo) {}
}
