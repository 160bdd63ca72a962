package io.bidmachine.media3.common

import app.api.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Billing listeners picked by kind: 8 acknowledges a purchase (BillingManager already reports the
 * purchase, so the result needs nothing more), 9 receives the user's purchases and hands whether
 * an active subscription was found to BillingManager.premiumTopicSync.
 */
class v0_2(private val kind: Int) : AcknowledgePurchaseResponseListener, PurchasesResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {}

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (kind != 9) return
        val isPremium = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        MainScope().launch { BillingManager.premiumTopicSync(isPremium) }
    }
}
