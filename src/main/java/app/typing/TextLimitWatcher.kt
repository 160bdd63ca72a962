/*
 * Enforces a word limit on the typing screen's input field after every edit. It counts the words,
 * updates the counter against the limit from ConfigHelper, and shows or hides the output panel
 * depending on whether the input is blank. When the count goes past the limit, the input is cut
 * back to the allowed words. The user is then told either by a short toast, when a stored
 * preference flag is set, or by a dialog whose buttons use LimitDialogClickListener and
 * NegativeButtonListener.
 */
package app.typing

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.support.UiAnalyticsHelper
import app.api.ConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import prefs.SubscriptionPrefs
import app.text.TextCounter
import app.util.InputPanelUtils
import com.zalrerel.typingassistant.R
import com.google.android.material.card.MaterialCardView

class TextLimitWatcher(
    val fragment: Fragment,
    val binding: FragmentFirstBinding,
    val limitEnabled: Boolean,
) : TextWatcher {
    override fun beforeTextChanged(str: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun onTextChanged(str: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val inputText: Editable = binding.inputEditText.text
        val wordCount: Int = TextCounter.count(inputText.toString())
        val limit: Int = ConfigHelper.getTextCount(binding.root.context)
        InputPanelUtils.updateCounter(binding, wordCount, limit)
        // The text is trimmed before the check, so input of only spaces or newlines counts as
        // empty.
        val isEmpty: Boolean = inputText.trim().isEmpty()
        InputPanelUtils.updateOutputVisibility(binding, !isEmpty, limitEnabled)
        if (isEmpty) {
            val outputCard: MaterialCardView = binding.outputEditTextCard
            with(UiAnalyticsHelper) { outputCard.setVisibleAnimated(false) }
        }
        if (wordCount > limit) {
            UiAnalyticsHelper.logEvent("textLimitReached")
            var truncated: String = inputText.toString()
            // An empty text, or a limit of zero or less, clears the input entirely instead of
            // cutting it.
            if (truncated.isNotEmpty() && limit > 0) {
                // Cut the text right before the first word past the limit.
                var wordsSeen: Int = 0
                // Starting as true lets the first non-whitespace character count as the start of a
                // word. Example with limit 2 and "one two three": words start at 0, 4 and 8. The
                // third word pushes the count past 2, so cutoff is 8 and the text becomes "one two
                // " with its trailing space.
                var inWord: Boolean = true
                var cutoff: Int = 0
                for (idx: Int in 0 until truncated.length) {
                    if (truncated[idx].isWhitespace()) {
                        inWord = true
                    } else {
                        if (inWord) {
                            wordsSeen++
                            inWord = false
                            if (wordsSeen > limit) {
                                cutoff = idx
                                break
                            }
                        }
                    }
                }
                // If this whitespace-based count never passes the limit, the text is kept whole.
                if (wordsSeen > limit) {
                    truncated = truncated.substring(0, cutoff)
                }
            } else {
                truncated = ""
            }
            val inputEditText: EditText = binding.inputEditText
            inputEditText.setText(truncated)
            // Puts the cursor at the end of the shortened text.
            inputEditText.setSelection(truncated.length)
            val prefsContext: Context = binding.root.context
            // A true flag makes the toast the only notice, and the dialog below is skipped.
            if (SubscriptionPrefs.getPreferences(prefsContext).getBoolean("psfkasdjksadalskldj", false)) {
                val message: String = "Input exceeds the limit of $limit words"
                Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
                return
            }
            val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle(binding.root.context.getString(R.string.text_limit_dialog_title))
            val dialogContext: Context = binding.root.context
            val formatArgs: Array<Any?> =
                arrayOfNulls<Any>(2).apply {
                    // The dialog text takes both numbers directly from Remote Config, not from the
                    // limit used above for counting.
                    this[0] = FirebaseRemoteConfig.getInstance().getLong("text_count").toInt()
                    this[1] = FirebaseRemoteConfig.getInstance().getLong("text_count_premium").toInt()
                }
            val description: String = dialogContext.getString(R.string.text_limit_dialog_des, *formatArgs)
            builder.setMessage(description)
            val okText: String = binding.root.context.getString(R.string.text_limit_dialog_ok)
            val okListener: LimitDialogClickListener = LimitDialogClickListener(fragment, 0)
            builder.setPositiveButton(okText, okListener)
            val noText: String = binding.root.context.getString(R.string.text_limit_dialog_no)
            val noListener: NegativeButtonListener = NegativeButtonListener
            builder.setNegativeButton(noText, noListener)
            builder.create().show()
        }
    }
}
