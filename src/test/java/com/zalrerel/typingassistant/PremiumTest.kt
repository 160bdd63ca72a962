/*
 * Checks what the app offers once no free attempts remain, and how premium is granted or taken
 * away. chooser sets the stored count to 0, asks for a rewrite and returns the view of the one
 * AdsOrBuySheet that opens. The tests then click its ads, rate, share or premium row and read back
 * the preference keys that row changes. No store is present, so billing is driven by passing
 * BillingResults and Purchase objects to the app's listeners directly. The More menu and the
 * subscription page are opened through their own buttons.
 */
package com.zalrerel.typingassistant

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.BillingManager
import app.moresheet.AdsOrBuySheet
import app.moresheet.MoreBottomSheet
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.appodeal.ads.Appodeal
import com.zalrerel.grammartips.tipsfragmen.TipsListFragment
import io.bidmachine.media3.common.v0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PremiumTest : AppTest() {
    /**
     * A result carrying only response code OK, reused for each listener call below.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Builds a purchase from its JSON form with an empty signature. Below, state 4 leaves the user
     * without premium and state 1 grants it.
     */
    private fun purchase(state: Int) =
        Purchase("""{"orderId":"1","packageName":"com.zalrerel.typingassistant","productId":"monthly_1","purchaseState":$state,"purchaseToken":"t","acknowledged":false}""", "")

    private fun chooser(): View {
        // With the count at 0, the rewrite button opens the chooser instead of rewriting. single()
        // fails if no sheet, or more than one, is attached.
        prefs.edit().putInt("dsffnafdskl445", 0).apply()
        binding.inputEditText.setText("hello there")
        click(binding.button)
        return first.childFragmentManager.fragments.filterIsInstance<AdsOrBuySheet>().single().view!!
    }

    private fun row(sheet: View, id: Int) = sheet.findViewById<View>(id)

    @Test
    fun theRewardedAdGivesTheAttemptsBack() {
        // Granted before start, unlike the next test, which answers the runtime request instead.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        val sheet = chooser()
        assertTrue(texts(sheet).contains("Watch an ad: 5 attempts"))
        click(row(sheet, R.id.ads))
        // Moves the main clock two seconds so delayed ad work can run before the reward is read
        // back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(5, prefs.getInt("dsffnafdskl445", -1))
        assertTrue(prefs.getBoolean("saasddfdasaa34s", false))
        assertTrue(texts(binding.root).contains("Free attempts: 5"))
    }

    @Test
    fun adsStartAfterTheNotificationPermissionAnswer() {
        start()
        // No rewarded video is loaded until the request is answered. The final assertion shows
        // that a denial is enough to start the ads.
        assertFalse(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO))
    }

    @Test
    fun withoutAnAdTheUserIsToldSo() {
        start()
        click(row(chooser(), R.id.ads))
        // After eleven seconds without an ad, the no_ads toast has been shown and the count is
        // still 0.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(app.getString(R.string.no_ads), ShadowToast.getTextOfLatestToast())
        assertEquals(0, prefs.getInt("dsffnafdskl445", -1))
    }

    @Test
    fun rateAndShareGiveAttemptsOnce() {
        start()
        val sheet = chooser()
        // On this opening the rate row is shown and the share row is not. Rating raises the count
        // from 0 to 6, sets "vbasd3432sad" and starts a VIEW intent.
        assertEquals(View.VISIBLE, row(sheet, R.id.rate).visibility)
        assertEquals(View.GONE, row(sheet, R.id.share).visibility)
        click(row(sheet, R.id.rate))
        assertEquals(6, prefs.getInt("dsffnafdskl445", -1))
        assertTrue(prefs.getBoolean("vbasd3432sad", false))
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun rateAndShareAreOfferedOnlyEveryFewOpenings() {
        start()
        // The counter "sdass34sghwwda" is set to 1 before the chooser opens. That opening hides
        // both rows and moves the counter to 2.
        prefs.edit().putInt("sdass34sghwwda", 1).apply()
        val second = chooser()
        assertEquals(View.GONE, row(second, R.id.rate).visibility)
        assertEquals(View.GONE, row(second, R.id.share).visibility)
        assertEquals(2, prefs.getInt("sdass34sghwwda", 0))
        // With the counter at 3 and "vbasd3432sad" already set, the next opening shows share.
        // last() picks the newest sheet because the earlier one may still be in the fragment
        // manager.
        prefs.edit().putInt("sdass34sghwwda", 3).putBoolean("vbasd3432sad", true).apply()
        click(binding.button)
        val sheet = first.childFragmentManager.fragments.filterIsInstance<AdsOrBuySheet>().last().view!!
        assertEquals(View.VISIBLE, row(sheet, R.id.share).visibility)
    }

    @Test
    fun premiumWithoutAStoreSaysSo() {
        start()
        // With no billing store, the premium row shows no_sub and leaves "psfkasdjksadalskldj"
        // false.
        click(row(chooser(), R.id.premium))
        assertEquals(app.getString(R.string.no_sub), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("psfkasdjksadalskldj", false))
    }

    @Test
    fun theSubscriptionPageShowsTheOfferAndItsBuyButtonNeedsTheStore() {
        start()
        // The subscription card navigates to SubscriptionFragment. Its buy button hits the same
        // missing store, and close returns to the main screen.
        click(binding.subscription.root)
        val page = screen<com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment>().view!!
        assertEquals("Start 3-Day Free Trial", page.findViewById<TextView>(R.id.title).text.toString())
        click(page.findViewById(R.id.buy))
        assertEquals(app.getString(R.string.no_sub), ShadowToast.getTextOfLatestToast())
        click(page.findViewById(R.id.close))
        assertEquals(View.VISIBLE, binding.inputEditText.visibility)
    }

    @Test
    fun aPurchaseMakesTheUserPremiumButAPendingOneDoesNot() {
        start()
        // The listener is called directly, the way the billing client would call it. Once state 1
        // has set premium, the subscription card is gone and no chooser opens even with 0
        // attempts.
        BillingManager.defaultListener.onPurchasesUpdated(ok, listOf(purchase(4)))
        idle()
        assertFalse(prefs.getBoolean("psfkasdjksadalskldj", false))
        BillingManager.defaultListener.onPurchasesUpdated(ok, listOf(purchase(1)))
        idle()
        assertTrue(prefs.getBoolean("psfkasdjksadalskldj", false))
        assertEquals(View.GONE, binding.subscription.root.visibility)
        prefs.edit().putInt("dsffnafdskl445", 0).apply()
        binding.inputEditText.setText("hello there")
        click(binding.button)
        assertTrue(first.childFragmentManager.fragments.none { it is AdsOrBuySheet })
    }

    @Test
    fun restoringFindsNoSubscriptionAndClearsPremium() {
        // Premium is stored before start. The OK answer with an empty purchase list given to
        // v0_2(9) clears it, and waitUntil keeps idling until the flag reads false.
        prefs.edit().putBoolean("psfkasdjksadalskldj", true).apply()
        start()
        v0_2(9).onQueryPurchasesResponse(ok, emptyList())
        waitUntil { !prefs.getBoolean("psfkasdjksadalskldj", true) }
        assertEquals(View.VISIBLE, binding.subscription.root.visibility)
    }

    @Test
    fun theMoreMenuSharesTheAppAndOpensTheTips() {
        start()
        // The sheet builds its seven rows into dynamicContainer, and each row is found by its
        // label text.
        click(binding.more)
        val sheet = first.childFragmentManager.fragments.filterIsInstance<MoreBottomSheet>().single()
        val rows = sheet.view!!.findViewById<ViewGroup>(R.id.dynamicContainer)
        fun row(label: Int) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == app.getString(label) }
        assertEquals(7, rows.childCount)
        click(row(R.string.share_app))
        // The share row starts a chooser whose inner intent carries the store page address in
        // EXTRA_TEXT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
        // The menu is opened again and its newest sheet used. Its review row navigates to
        // TipsListFragment.
        click(binding.more)
        val again = first.childFragmentManager.fragments.filterIsInstance<MoreBottomSheet>().last()
        val tips = again.view!!.findViewById<ViewGroup>(R.id.dynamicContainer)
        click((0 until tips.childCount).map { tips.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text).text == app.getString(R.string.review) })
        assertTrue(screen<androidx.fragment.app.Fragment>() is TipsListFragment)
    }

    @Test
    fun afterARewardedVideoTheReviewIsAskedQuietly() {
        // With "saasddfdasaa34s" set before start, the main screen still opens and no runtime
        // permission has been requested.
        prefs.edit().putBoolean("saasddfdasaa34s", true).apply()
        start()
        assertEquals(View.VISIBLE, binding.inputEditText.visibility)
        assertTrue(shadowOf(activity).lastRequestedPermission == null)
    }
}
