/*
 * Click handler for the tip screen's buttons, with the action chosen by type. 0 logs an analytics
 * event and navigates to the tips list, 1 acts like a back press on the host activity, and any
 * other value reloads the current tip through the view model. The reload is launched in the view
 * model's scope, so it is not tied to the view's lifetime.
 */
package app.tips.ui

import app.support.UiAnalyticsHelper
import androidx.navigation.fragment.findNavController
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.tip.TipFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TipButtonClickListener(val fragment: TipFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                try {
                    UiAnalyticsHelper.logEvent("tips_list_opened_from_tip")
                    // Any exception from logging or navigation is swallowed, so the click then
                    // simply does nothing.
                    fragment.findNavController().navigate(R.id.action_TipFragment_to_TipsListFragment, null)
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                val activity: ComponentActivity? = fragment.activity
                // If the fragment has no activity, nothing happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                val tipWrapper = fragment.tipWrapper
                // With no tip wrapper there is no tip to load, so the click is ignored.
                if (tipWrapper != null) {
                    val viewModel = fragment.viewModel
                    val tip = tipWrapper.tip
                    viewModel.viewModelScope.launch(block = TipHtmlLoader(viewModel, tip))
                }
            }
        }
    }
}
