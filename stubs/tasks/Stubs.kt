// Stand-in for the made-up package tasks of merged WorkManager/datatransport-like internals (not served here): only the members this project calls.
package tasks

import java.util.concurrent.CountDownLatch

class DispatchTask(a: Any?, b: Any?, c: Any?, d: Int)

class TaskRunnable(a: CountDownLatch?, b: Int) : Runnable {
    override fun run() {}
}
