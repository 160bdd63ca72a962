/*
 * Renders each view model UI state through OutputCollector branch 0.
 */
package app.typing

import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment

suspend fun ObserveOutputCoroutine(fragment: FirstFragment) {

    fragment.viewModel.uiState.collect(OutputCollector(fragment, 0))

}
