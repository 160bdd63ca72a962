package app.typing

import util.EventBus
import app.dispatch2.ThunkFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of EventBus.flow, wrapped by ThunkFlow with 2, to collector.
 */
suspend fun CollectFlowCoroutine(collector: FlowCollector<Any?>) {

    ThunkFlow(EventBus.flow, 2).collect(collector)

}
