package app.typing

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.databinding.FragmentFirstBinding
import app.support.UiAnalyticsHelper
import app.text.TextTools

/**
 * Index picks the action: 0 paste, 1 copy, 2 share, 3 toggle the font panel, 4 to 7 step size or
 * spacing by 1, 8 close the panel, anything else reset.
 */
class EditorClickListener(private val binding: FragmentFirstBinding, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val clipboardManager = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // An empty clip or an item with null text pastes an empty string. Only the first
                // item is used.
                val abc = clipboardManager.primaryClip?.run {
                    if (itemCount > 0) {
                        getItemAt(0)?.text
                    } else ""
                } ?: ""
                binding.inputEditText.setText(abc)
            }
            1 -> {
                // Copy and share use the result with surrounding whitespace trimmed.
                val text = binding.resultText.text.toString().trim()
                val context = binding.root.context
                TextTools.copyText(context, text)
            }
            2 -> {
                val text = binding.resultText.text.toString().trim()
                val context = binding.root.context
                TextTools.shareText(context, text)
            }
            3 -> {
                ql.a0_2.c0(binding)
                val fontPanel = binding.fontPanel
                // Logging happens only when the toggle leaves the panel open.
                fontPanel.visibility = if (fontPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (fontPanel.visibility == View.VISIBLE) {
                    UiAnalyticsHelper.logEvent("font_opened")
                }
            }
            4 -> {
                FontSettings.applyFontSize(binding, FontSettings.fontSize + 1.0f)
                UiAnalyticsHelper.logEvent("font_size_increased")
            }
            5 -> {
                FontSettings.applyFontSize(binding, FontSettings.fontSize - 1.0f)
                UiAnalyticsHelper.logEvent("font_size_decreased")
            }
            6 -> {
                FontSettings.applyFontSpacing(binding, FontSettings.fontSpacing + 1.0f)
                UiAnalyticsHelper.logEvent("font_space_increased")
            }
            7 -> {
                FontSettings.applyFontSpacing(binding, FontSettings.fontSpacing - 1.0f)
                UiAnalyticsHelper.logEvent("font_space_decreased")
            }
            8 -> {
                binding.fontPanel.visibility = View.GONE
                UiAnalyticsHelper.logEvent("font_closed")
            }
            else -> {
                FontSettings.applyFont(binding, FontSettings.defaultFont)
                FontSettings.applyFontSize(binding, 18.0f)
                FontSettings.applyFontSpacing(binding, 13.0f)
                UiAnalyticsHelper.logEvent("font_reset")
            }
        }
    }
}
