/*
 * Index 0 stops speech listening. Any other index logs the click and shows a dialog about the
 * speech language error, whose close button only dismisses it.
 */
package app.typing

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.SpeechView

class SpeechViewClickListener(
    private val view: SpeechView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> view.stopListening()
            else -> {
                UiAnalyticsHelper.logEvent("voiceExtraLangClicked")
                AlertDialog.Builder(view.binding.root.context)
                    .setMessage(R.string.speech_language_error)
                    .setPositiveButton(R.string.close, null)
                    .create().show()
            }
        }
    }
}
