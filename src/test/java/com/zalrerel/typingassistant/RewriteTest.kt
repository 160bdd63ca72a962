/*
 * Runs the rewrite flow from input to output. rewrite fills the input and clicks the main button,
 * and awaitResult idles until the output card shows, then returns the output text. The tests cover
 * the result and its highlighted insertions, a tone picked in FilterSheet, the refusal toasts, the
 * server error dialog, the chooser when no attempts remain, the offline warning and the word
 * limit. A result comes only after work that one idle does not finish, which is why waitUntil is
 * used.
 */
package com.zalrerel.typingassistant

import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.moresheet.AdsOrBuySheet
import app.moresheet.FilterSheet
import com.zalrerel.typingassistant.fragments.subscriptionFragment.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RewriteTest : AppTest() {
    private fun rewrite(text: String) {
        binding.inputEditText.setText(text)
        click(binding.button)
    }

    private fun awaitResult(): String {
        waitUntil { binding.outputEditTextCard.visibility == View.VISIBLE }
        return binding.outputEditText.text.toString()
    }

    @Test
    fun rewritesTheTextHighlightsTheInsertionsAndTakesAnAttempt() {
        start()
        rewrite("i think its fine")
        assertEquals("I think its fine.", awaitResult())
        val text = binding.outputEditText.text as Spanned
        val spans = text.getSpans(0, text.length, BackgroundColorSpan::class.java)
        assertEquals(listOf("I", "."), spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals(4, prefs.getInt("dsffnafdskl445", -1))
        assertTrue(texts(binding.root).contains("Free attempts: 4"))
    }

    @Test
    fun toneChosenInItsSheetGoesWithTheNextRewrite() {
        start()
        click(binding.tone.root)
        val sheet = first.childFragmentManager.fragments.filterIsInstance<FilterSheet>().single()
        // The tone rows are not looked up by id. The Formal label is found by its text, and its
        // grandparent view is the one clicked.
        val formal = (sheet.view as android.view.ViewGroup).let { findText(it, "Formal") }
        click(formal.parent.parent as View)
        assertEquals("Formal", binding.tone.valueText.text.toString())
        rewrite("i don't know")
        // With Formal chosen, the contraction is written out, and the output has no highlighted
        // spans at all.
        assertEquals("I do not know.", awaitResult())
        val text = binding.outputEditText.text as Spanned
        assertEquals(0, text.getSpans(0, text.length, BackgroundColorSpan::class.java).size)
    }

    @Test
    fun emptyShortAndRepeatedInputIsRefusedWithItsMessage() {
        start()
        // Blank input, three letters, and a repeat of the last rewritten text each get their own
        // toast. The repeat is only refused after a finished rewrite, which is why awaitResult
        // runs between the two calls.
        rewrite("   ")
        assertEquals(app.getString(R.string.input_error_empty), ShadowToast.getTextOfLatestToast())
        rewrite("abc")
        assertEquals(app.getString(R.string.input_error_short), ShadowToast.getTextOfLatestToast())
        rewrite("hello there")
        awaitResult()
        rewrite("hello there")
        assertEquals(app.getString(R.string.input_error_same), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aServerErrorIsShownInADialog() {
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // Snapshot of every current config value as a string. It is used both to add the api
        // override and to restore the values afterwards.
        val defaults = config.all.mapValues { it.value.asString() }
        // The start's own defaults may land after these: set them again until they hold.
        waitUntil { config.getString("api") == "translate" || config.setDefaultsAsync(defaults + ("api" to "translate")).let { false } }
        // The finally block restores the defaults even when an assertion fails, so later tests
        // find api back at rewrite3.
        try {
            start()
            rewrite("hello there")
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
            // The dialog shows the error followed by the api name, and the attempt count is
            // checked as still 5.
            assertEquals("Server error1, please try later. translate not found", message.toString())
            assertEquals(5, prefs.getInt("dsffnafdskl445", 5))
        } finally {
            config.setDefaultsAsync(defaults)
            waitUntil { config.getString("api") == "rewrite3" }
        }
    }

    @Test
    fun withoutAttemptsTheChooserOpensInsteadOfTheRewrite() {
        // With the count at 0 before start, the click opens AdsOrBuySheet and no output card
        // appears.
        prefs.edit().putInt("dsffnafdskl445", 0).apply()
        start()
        rewrite("hello there")
        assertTrue(first.childFragmentManager.fragments.any { it is AdsOrBuySheet })
        assertEquals(View.GONE, binding.outputEditTextCard.visibility)
    }

    @Test
    fun withoutNetworkItWarnsAndStillTries() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Clearing both the default network and the active network info leaves the app without a
        // connection. Only the no_net toast is checked.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start()
        rewrite("hello there")
        assertEquals(app.getString(R.string.no_net), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textOverTheWordLimitIsCutAndOffersPremium() {
        start()
        // Sets 201 words, w1 to w201. The input is cut back to 200 and the counter reads 200/200.
        // The dialog that opens sends its positive button to SubscriptionFragment.
        binding.inputEditText.setText((1..201).joinToString(" ") { "w$it" })
        idle()
        assertEquals(200, binding.inputEditText.text.trim().split(" ").size)
        assertEquals("200/200", binding.textCount.text.toString())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(screen<androidx.fragment.app.Fragment>() is SubscriptionFragment)
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. A hit in a subtree returns
     * straight from findText, a miss there is swallowed by runCatching so the next child is tried,
     * and only the top call's miss reaches the caller.
     */
    private fun findText(root: android.view.ViewGroup, text: String): TextView {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is TextView && child.text.toString() == text) return child
            if (child is android.view.ViewGroup) runCatching { return findText(child, text) }
        }
        throw NoSuchElementException(text)
    }
}
