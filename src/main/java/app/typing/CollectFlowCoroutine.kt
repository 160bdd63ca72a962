package app.typing

import util.EventBus as DiffTracker
import app.dispatch2.ThunkFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of DiffTracker.flow, wrapped by ThunkFlow with 2, to collector.
 */
suspend fun CollectFlowCoroutine(collector: FlowCollector<Any?>) {

    ThunkFlow(DiffTracker.flow, 2).collect(collector)

}
