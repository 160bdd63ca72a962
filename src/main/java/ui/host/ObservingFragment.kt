package ui.host

import androidx.fragment.app.Fragment
import app.theme.AppTheme

abstract class ObservingFragment : Fragment() {

    final override fun onResume() {
        // Tied to this fragment's lifecycle, so updates stop once it is destroyed. The observer of
        // an earlier resume is removed first, so each change arrives once.
        ThemeHolder.themeData?.removeObservers(this)
        ThemeHolder.themeData?.observe(this, FragmentObserver(this))
        super.onResume()
    }

    abstract fun onChanged(value: AppTheme)
}
