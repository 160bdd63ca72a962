/*
 * Tip page state, starting at LoadingState; state returns the same flow.
 */
package app.tips.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class TipViewModel : ViewModel() {
    val uiState = MutableStateFlow<TipState>(LoadingState)
    val state get() = uiState
}
