package app.tips.ui

import analytics.AdsEvents
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.tip.TipFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavLookup

/**
 * type 0 opens the tips list, 1 goes back, and any other value reloads the tip description.
 */
class TipButtonClickListener(val service: TipFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Exceptions from tracking or navigation are ignored, so the click then does
                // nothing.
                try {
                    AdsEvents.trackCustomEvent("tips_list_opened_from_tip")
                    NavLookup.find(service).navigate(R.id.action_TipFragment_to_TipsListFragment, null)
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                val activity: ComponentActivity? = service.activity
                // Does nothing when the fragment has no activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                val tipWrapper = service.tipWrapper
                // The reload happens only when tipWrapper is set; otherwise the click is a no-op.
                if (tipWrapper != null) {
                    val viewModel = service.viewModel.value
                    val tip = tipWrapper.tip
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(
                        block = TipDescriptionLoad(viewModel, tip, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
