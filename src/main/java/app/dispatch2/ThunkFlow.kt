package app.dispatch2

import app.moresheet.ActionEvent
import events.FilterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The events of one kind from flow: 1 the filter choices, 2 the out-of-attempts choices. */
class ThunkFlow<T>(private val flow: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect {
        if (if (kind == 1) it is FilterEvent else it is ActionEvent) collector.emit(it)
    }
}
