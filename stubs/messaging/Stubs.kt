// Stand-in for Firebase Messaging internals (made-up package messaging): only the members this project calls.
package messaging

import com.google.android.gms.tasks.TaskCompletionSource

class MetricsAccumulator(p0: Int)

open class PendingTask {
    val completion = TaskCompletionSource<Any?>()
}

object UWorkService {
    fun completeIntent(p0: Any?) {}
}
