package app.typing

import android.view.View
import app.support.UiAnalyticsHelper
import app.theme.AltTheme
import app.theme.DefaultTheme
import ui.host.ThemeHolder

class ThemeToggleClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val themeHolder = ThemeHolder.instance
        val current = themeHolder.currentTheme()
        // Theme id 0 switches to AltTheme. Any other id, or no current theme, switches to
        // DefaultTheme with the boolean argument flipped.
        if (current != null && current.id() == 0) {
            themeHolder.changeTheme(AltTheme(), ThemeHolder.containerOf(view), 600L, false)
        } else {
            themeHolder.changeTheme(DefaultTheme(), ThemeHolder.containerOf(view), 600L, true)
        }
        UiAnalyticsHelper.logEvent("themeChanged")
    }
}
