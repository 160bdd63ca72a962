/*
 * Passes purchaseEventsFlow to a mode 0 collector: true is stored and closes the page, anything
 * else shows a toast.
 */
package subscription

import app.api.BillingManager
import com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment

suspend fun SubscriptionFragment.collectSubscriptionState() {
    BillingManager.purchaseEventsFlow.collect(SubscriptionFlowCollector(this, 0))
}
