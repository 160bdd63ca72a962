package ui.host

import androidx.lifecycle.Observer
import app.theme.AppTheme

/**
 * Passes each theme value it observes straight to the fragment's onChanged.
 */
class FragmentObserver(private val fragment: ObservingFragment): Observer<AppTheme> {
    override fun onChanged(value: AppTheme) {
        fragment.onChanged(value)
    }
}
