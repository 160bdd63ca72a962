// Stand-in for a Firebase retry scheduler (made-up package retry): only the members this project calls.
package retry

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

abstract class RetryScheduler {
    var retryDelaySeconds = 0L
    var pendingFuture: ScheduledFuture<*>? = null
    abstract val executor: ScheduledExecutorService
    fun cancelPending() {}
}

class RetryTask(p0: Any?, p1: Int) : Runnable {
    override fun run() {}
}
