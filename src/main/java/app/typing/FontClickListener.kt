/*
 * A click listener for one font tile or label. It applies that font to the typing fields, saves
 * it, highlights it and then logs a font_changed event.
 */
package app.typing

import android.view.View
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding

class FontClickListener(val binding: FragmentFirstBinding, val font: FontOption, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        FontManager.applyFont(this.binding, this.font)
        UiAnalyticsHelper.logEvent("font_changed")
    }

}
