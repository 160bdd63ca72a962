/*
 * Suspends while passing LanguageEvents.flow, wrapped in a ThunkFlow with argument 1, to the given
 * collector.
 */
package app.typing

import app.text.LanguageEvents
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlowCollector(private val collector: FlowCollector<String>) {

    suspend fun run() {
        app.dispatch2.ThunkFlow(LanguageEvents.flow, 1).collect(collector)
    }
}
