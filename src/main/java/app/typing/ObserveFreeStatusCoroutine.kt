/*
 * Feeds each premium event to OutputCollector's last branch, which stores the subscribed status.
 */
package app.typing

import app.api.BillingManager
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment

suspend fun ObserveFreeStatusCoroutine(fragment: FirstFragment) {

    BillingManager.premiumEventsFlow.collect(OutputCollector(fragment, 4))

}
