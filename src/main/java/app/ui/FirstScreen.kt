package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import prefs.SubscriptionPrefs

/** Takes the focus and the keyboard away from the input, e.g. while a result or an ad loads. */
fun FragmentFirstBinding.disableControls() {
    inputEditText.clearFocus()
    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(inputEditText.windowToken, 0)
}

/** Shows the free attempts left on the subscription card. */
fun FragmentFirstBinding.refreshFreeAttempts() {
    (subscription.root.findViewById<TextView>(R.id.freeAttempts)).text =
        root.context.getString(R.string.free_attempts, SubscriptionPrefs.getFreeAttempts(root.context))
}

/** Marks the language selector when a language other than the default (id 0) is chosen. */
fun FragmentFirstBinding.setLanguageVisible(visible: Boolean) = markSelector(language.root, visible)

/** Marks the tone selector when a tone other than the default (id 0) is chosen. */
fun FragmentFirstBinding.setToneVisible(visible: Boolean) = markSelector(tone.root, visible)

private fun markSelector(card: MaterialCardView, selected: Boolean) {
    card.strokeWidth = if (selected) (2 * card.resources.displayMetrics.density).toInt() else 0
    card.strokeColor = card.context.getColor(R.color.accent)
}

object SubscriptionCard {
    /** Premium hides the subscription card (no attempt limit); otherwise it shows the attempts left. */
    fun refreshSubscription(binding: FragmentFirstBinding) {
        val premium = SubscriptionPrefs.getPreferences(binding.root.context).getBoolean("psfkasdjksadalskldj", false)
        binding.subscription.root.visibility = if (premium) View.GONE else View.VISIBLE
        binding.refreshFreeAttempts()
    }
}
