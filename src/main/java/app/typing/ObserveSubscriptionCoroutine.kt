/*
 * Feeds purchase events to OutputCollector branch 3, which records a true result as subscribed.
 */
package app.typing

import app.api.BillingManager
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment

suspend fun ObserveSubscriptionCoroutine(fragment: FirstFragment) {

    BillingManager.purchaseEventsFlow.collect(OutputCollector(fragment, 3))

}
