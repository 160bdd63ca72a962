/*
 * Handles the editor's buttons, with the constructor index choosing the action. The actions are
 * pasting the clipboard into the input, copying or sharing the trimmed output, and opening,
 * adjusting, closing or resetting the font panel settings. Size and spacing steps are applied
 * relative to the values FontManager currently holds, and font actions are logged for analytics.
 */
package app.typing

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import app.ui.disableControls
import app.support.UiAnalyticsHelper
import app.text.TextTools

class EditorClickListener(private val binding: FragmentFirstBinding, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val clipboardManager = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A missing clip, an empty clip or a first item with no text all give an empty
                // string, which clears the input.
                val pastedText = clipboardManager.primaryClip?.run {
                    if (itemCount > 0) {
                        getItemAt(0)?.text
                    } else ""
                } ?: ""
                binding.inputEditText.setText(pastedText)
            }
            1 -> {
                val text = binding.outputEditText.text.toString().trim()
                val context = binding.root.context
                TextTools.copyText(context, text)
            }
            2 -> {
                val text = binding.outputEditText.text.toString().trim()
                val context = binding.root.context
                TextTools.shareText(context, text)
            }
            3 -> {
                // Controls are disabled before the panel is toggled, and the open event is logged
                // only when the panel ends up visible.
                binding.disableControls()
                val fontPanel = binding.fontPanel
                fontPanel.visibility = if (fontPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (fontPanel.visibility == View.VISIBLE) {
                    UiAnalyticsHelper.logEvent("font_opened")
                }
            }
            4 -> {
                // Example: at fontSize 18, one tap applies 19. This listener passes the value on
                // without clamping it.
                FontManager.applyFontSize(binding, FontManager.fontSize + 1.0f)
                UiAnalyticsHelper.logEvent("font_size_increased")
            }
            5 -> {
                FontManager.applyFontSize(binding, FontManager.fontSize - 1.0f)
                UiAnalyticsHelper.logEvent("font_size_decreased")
            }
            // Spacing moves in steps of 1 around FontManager.fontSpacing, in the same way as size.
            6 -> {
                FontManager.applyFontSpacing(binding, FontManager.fontSpacing + 1.0f)
                UiAnalyticsHelper.logEvent("font_space_increased")
            }
            7 -> {
                FontManager.applyFontSpacing(binding, FontManager.fontSpacing - 1.0f)
                UiAnalyticsHelper.logEvent("font_space_decreased")
            }
            8 -> {
                binding.fontPanel.visibility = View.GONE
                UiAnalyticsHelper.logEvent("font_closed")
            }
            else -> {
                // Any index other than 0 to 8 lands here and restores the default font, size 18
                // and spacing 13.
                FontManager.applyFont(binding, FontManager.defaultFont)
                FontManager.applyFontSize(binding, 18.0f)
                FontManager.applyFontSpacing(binding, 13.0f)
                UiAnalyticsHelper.logEvent("font_reset")
            }
        }
    }
}
