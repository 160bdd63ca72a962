/*
 * Wraps a Play Billing client for one subscription product. launchPurchaseFlow starts checkout
 * with the preferred offer, and defaultListener acknowledges completed purchases and reports them
 * on purchaseEvents. premiumTopicSync matches a push topic to the premium state and reports that
 * state on premiumEvents. billingClient and productDetails are shared state that callers must set
 * first; billingClient is lateinit, so touching it before assignment throws.
 */
package app.api

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import kotlinx.coroutines.MainScope

import com.google.firebase.messaging.FirebaseMessaging

import io.bidmachine.media3.common.v0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.helpers.AdsConfigProvider

object BillingManager {
    lateinit var billingClient: BillingClient

    /**
     * Null until loaded; while null, findBaseOffer and getFirstPaidPrice yield null and
     * launchPurchaseFlow does nothing.
     */
    var productDetails: ProductDetails? = null

    /**
     * With no replay or buffer, an emit with no active collector is lost, and an emit waits until
     * collectors take it. true reports a purchase, false a flow that could not start.
     */
    val purchaseEvents =
        MutableSharedFlow<Boolean>()
    val purchaseEventsFlow: SharedFlow<Boolean> = purchaseEvents.asSharedFlow()

    val premiumEvents = MutableSharedFlow<Boolean>()
    val premiumEventsFlow: SharedFlow<Boolean> = premiumEvents.asSharedFlow()

    /**
     * The billing result is ignored. A null list, or purchases in any other state such as pending,
     * produce nothing, and each purchased item emits its own true.
     */
    val defaultListener =
        PurchasesUpdatedListener { _, purchases ->
            purchases?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledgePurchase(purchase)
                    emitTrue()
                }
            }
        }

    fun acknowledgePurchase(purchase: Purchase) {
        // Only unacknowledged purchases are sent, so a repeat callback for the same purchase makes
        // no second request.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, v0_2(8))
        }
    }

    fun connectBillingClient() {
        // The AdsConfigProvider instance is the connection state listener that startConnection
        // reports to.
        billingClient.startConnection(
            AdsConfigProvider(),
        )
    }

    // Prefers the trial offer and falls back to the first offer.
    fun findBaseOffer(): ProductDetails.SubscriptionOfferDetails? {
        val offers = productDetails?.subscriptionOfferDetails

        return when {
            offers == null -> null
            // A single offer is returned as is; for [basic, trial] the trial wins, and for [basic,
            // other] basic is taken.
            offers.size == 1 -> offers.single()
            offers.isEmpty() -> null

            else ->
                offers.firstOrNull { it.offerId == "base-monthly-1-with-trial-3" }
                    ?: offers.first()
        }
    }

    /**
     * Free phases are skipped: a trial at 0 micros followed by a monthly phase yields the monthly
     * formatted price.
     */
    fun getFirstPaidPrice(): String? =
        findBaseOffer()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros != 0L }
            ?.formattedPrice

    fun launchPurchaseFlow(activity: FragmentActivity) {
        // When not ready, only a reconnect is started and false is emitted; the caller has to
        // launch again once connected.
        if (!billingClient.isReady) {
            connectBillingClient()
            MainScope().launch { purchaseEvents.emit(false) }
            return
        }

        // Missing details, offer or token end the call silently, with no event emitted.
        val product = productDetails ?: return
        val offer = findBaseOffer() ?: return
        val offerToken = offer.offerToken ?: return

        val params =
            BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offerToken)
                            .build(),
                    ),
                ).build()

        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * Runs in a coroutine so the non-suspending listener can call the suspending emit.
     */
    private fun emitTrue() =
        MainScope().launch {
            purchaseEvents.emit(true)
        }

    // Keeps the premium push topic subscription in line with the premium state.
    suspend fun premiumTopicSync(
        isPremium: Boolean,
    ) {
        if (isPremium) {
            FirebaseMessaging.getInstance().subscribeToTopic("premium" + "_topic")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium" + "_topic")
        }

        // The topic calls are not awaited, so this emits whatever their outcome.
        premiumEvents.emit(isPremium)
    }

}
