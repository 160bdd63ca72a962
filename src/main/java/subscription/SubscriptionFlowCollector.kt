package subscription

import android.widget.Toast
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment
import kotlinx.coroutines.flow.FlowCollector
import prefs.SubscriptionPrefs

/**
 * Mode 0 stores a positive state and closes the page, or shows a toast otherwise;
 * other modes store whatever state arrives and close the page when it is positive.
 */
class SubscriptionFlowCollector(
    private val fragment: SubscriptionFragment,
    private val mode: Int
) : FlowCollector<Boolean?> {

    /**
     * Null and false are treated the same way, as "not subscribed".
     */
    override suspend fun emit(value: Boolean?) {
        when (mode) {
            0 -> {
                if (value == true) {
                    // Without a context nothing is stored, but the page still closes.
                    fragment.context?.let { SubscriptionPrefs.setSubscribed(it, true) }
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    Toast.makeText(fragment.context, R.string.no_sub, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // This always writes, so a null or false value clears a stored subscription.
                fragment.context?.let { SubscriptionPrefs.setSubscribed(it, value == true) }
                if (value == true) fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
