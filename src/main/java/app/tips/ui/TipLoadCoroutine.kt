/*
 * Collects the view model's state flow with a type-0 TipStateCollector, so each emitted state
 * updates the tip views. invoke returns only when that collection ends.
 */
package app.tips.ui

import com.zalrerel.typingassistant.fragments.tip.TipFragment
import kotlinx.coroutines.CoroutineScope

class TipLoadCoroutine(
    val fragment: TipFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.state.collect(TipStateCollector(fragment, 0))
    }
}
