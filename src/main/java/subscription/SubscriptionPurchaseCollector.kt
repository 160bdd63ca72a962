/*
 * Passes premiumEventsFlow to a mode 1 collector, which stores each state and closes the page on
 * true.
 */
package subscription

import app.api.BillingManager
import com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment

suspend fun SubscriptionFragment.collectPurchaseEvents() {
    BillingManager.premiumEventsFlow.collect(SubscriptionFlowCollector(this, 1))
}
