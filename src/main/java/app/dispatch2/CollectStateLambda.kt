package app.dispatch2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.collectState(model: StateHolder) {
    // Read once so the posted event and the flow below share one snapshot.
    val initialState = model.state.value
    // Report the current state right away unless it is still loading.
    if (initialState !is LoadingState) {
        model.events.post(UiEvent(initialState))
    }

    emitAll(StateFlowAdapter(tl.w_2(model.state, InitialStateOperation(initialState, null), 0), 0))
}
