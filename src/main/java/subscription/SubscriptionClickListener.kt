/*
 * Handles taps on the subscription page by mode: mode 0 closes the page through the activity's
 * back dispatcher, and any other mode logs an analytics event and then starts the purchase flow.
 */
package subscription

import app.support.UiAnalyticsHelper
import android.view.View
import app.api.BillingManager
import com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment

class SubscriptionClickListener(
    private val fragment: SubscriptionFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                UiAnalyticsHelper.logEvent("sub_click_subPage")
                fragment.activity?.let { BillingManager.launchPurchaseFlow(it) }
            }
        }
    }
}
