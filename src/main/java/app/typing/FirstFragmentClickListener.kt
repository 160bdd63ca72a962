/*
 * Routes taps on the main screen's buttons by index. Indexes 0 and 1 open the tone and language
 * sheets with the view model's current lists and their titles and descriptions. Index 2 clears the
 * input, index 3 opens the subscription page, and any other index shows the more sheet.
 */
package app.typing

import android.view.View
import androidx.navigation.fragment.findNavController
import app.media.ResourceLoader
import app.moresheet.LanguageData
import app.moresheet.MoreBottomSheet
import app.moresheet.ToneData
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment

class FirstFragmentClickListener(private val fragment: FirstFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> ResourceLoader.showFilterSheet(fragment.childFragmentManager, ToneData(fragment.viewModel.tones, fragment.getString(R.string.tone_dialog_title), fragment.getString(R.string.tone_dialog_description)))
            1 -> ResourceLoader.showFilterSheet(fragment.childFragmentManager, LanguageData(fragment.viewModel.languages, fragment.getString(R.string.lang_dialog_title), fragment.getString(R.string.lang_dialog_description)))
            2 -> fragment.resetInput()
            3 -> {
                UiAnalyticsHelper.logEvent("sub_open_subPage")
                // A navigation error, for example when the action is not available from the
                // current destination, is swallowed, so the tap then only logs the event.
                try {
                    fragment.findNavController().navigate(R.id.action_FirstFragment_to_subscriptionFragment, null)
                } catch (ignored: Exception) {
                }
            }
            else -> MoreBottomSheet().show(fragment.childFragmentManager, "moreBottomSheetDialogFragment")
        }
    }
}
