/*
 * Applies one flow value to the first fragment's UI, choosing what to do by a branch number fixed
 * at construction. Branch 0 renders a result state, 1 stores a tone or language filter, 2 runs a
 * menu action, 3 handles a purchase result, and any other number stores premium status. Every
 * branch but 0 casts the value to its expected type, so each collector must only receive the flow
 * that matches its branch.
 */
package app.typing

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.api.BillingManager
import app.api.ConfigHelper
import app.moresheet.ActionEvent
import app.moresheet.ActionType
import app.moresheet.FilterItemSelected
import app.moresheet.LanguageData
import app.moresheet.ToneData
import prefs.SubscriptionPrefs
import app.support.UiAnalyticsHelper
import app.ui.SubscriptionCard
import app.ui.disableControls
import app.ui.refreshFreeAttempts
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import app.theme.AppTheme
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.host.ThemeHolder

class OutputCollector(private val fragment: FirstFragment, private val branch: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {

                // Values that match none of these cases are ignored, because this when has no
                // else.
                when (value) {
                    is Loading -> {

                        fragment.binding.disableControls()

                        fragment.binding.loadingView.apply {
                            viewModel = fragment.viewModel
                            visibility = View.VISIBLE
                        }
                        // The old output card is hidden while a new result loads.
                        fragment.binding.outputEditTextCard.visibility = View.GONE

                    }
                    is LoadedResult -> {

                        fragment.binding.loadingView.visibility = View.GONE

                        fragment.binding.outputEditText.setText(value.result)

                        fragment.binding.outputEditTextCard.visibility = View.VISIBLE

                        // Scrolling is posted so that it runs after layout has given the card its
                        // top position. The view check skips it if the fragment's view was
                        // destroyed in the meantime.
                        fragment.binding.outputEditText.post {
                            if (fragment.view != null) fragment.binding.run { scrollView.smoothScrollTo(0, outputEditTextCard.top) }
                        }

                        val context = fragment.binding!!.root.context

                        // Each loaded result spends one free attempt, and the count never goes
                        // below zero. For example, 3 stored becomes 2, 1 becomes 0, and 0 stays 0.
                        // Both of the last two cases log free_attempts_finished, so the event is
                        // logged again on every later result.
                        val attemptsLeft =
                            (SubscriptionPrefs.getFreeAttempts(context) - 1).coerceAtLeast(
                                0
                            )

                        if (attemptsLeft == 0) {
                            UiAnalyticsHelper.logEvent("free_attempts_finished")
                        }

                        // remaining free attempts
                        SubscriptionPrefs.getPreferences(context).edit {

                            putInt(
                                "dsffnafdskl445",
                                attemptsLeft,
                            )
                        }

                        // edit uses apply, which updates the in-memory preferences at once, so the
                        // new count can be read right away even before it reaches disk.
                        fragment.binding!!.refreshFreeAttempts()
                        fragment.binding.outputEditText.apply {

                            // Highlighting happens only when the remote diff flag is on and ranges
                            // exist. Otherwise the plain text set above stays.
                            if (ConfigHelper.diffActive.value) {
                                if (value.diff.isNotEmpty()) {

                                    val editText = this

                                    // Ranges are applied to the text read back from the field, so
                                    // each start and end must lie within it, or setSpan throws.
                                    val text = editText.text.toString()

                                    val spannable = SpannableString(text)

                                    val context = editText.context

                                    // Throws if the current theme is not an AppTheme.
                                    val theme = ThemeHolder.currentTheme() as AppTheme

                                    val spanColor = theme.textHighlightColor(context)

                                    // Each range gets its own span. For example, a range from 4 to
                                    // 9 highlights characters 4 to 8, and the exclusive flags keep
                                    // text typed at either edge unhighlighted.
                                    for (range in value.diff) {
                                        spannable.setSpan(
                                            BackgroundColorSpan(spanColor),
                                            range.start,
                                            range.end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    editText.setText(spannable)

                                }
                            }
                        }

                    }
                    is ErrorMessage -> {

                        // The dialog's close button has a null listener, so clicking it only
                        // dismisses the dialog.
                        fragment.binding.loadingView.visibility = View.GONE
                        AlertDialog.Builder(fragment.binding.root.context)
                            .setMessage(value.message)
                            .setPositiveButton(R.string.close, null)
                            .create()
                            .show()

                    }
                    Idle -> {

                        fragment.binding.loadingView.visibility = View.GONE

                    }


                    // A null state is handled the same way as Idle.
                    null -> {

                        fragment.binding.loadingView.visibility = View.GONE

                    }
                }
            }
            1 -> {

                val event = value as FilterItemSelected
                val kind = event.data
                val item = event.item

                // Any data kind other than tone or language is ignored.
                when (kind) {
                    is ToneData -> {
                        fragment.viewModel.toneFilter.value = item
                        UiAnalyticsHelper.logEvent("toneSelected")
                    }
                    is LanguageData -> {
                        fragment.viewModel.languageFilter.value = item

                        UiAnalyticsHelper.logEvent("langSelected")
                    }
                }

            }
            2 -> {

                val action = (value as ActionEvent).action

                when (action) {
                    ActionType.SHOW_AD -> {
                        // The ad is shown in one child of the view lifecycle scope and awaited in
                        // another, so awaitAd can hand the same Deferred to the loading video
                        // view. Both children are cancelled when the fragment's view is destroyed.
                        val deferred: Deferred<Boolean> = fragment.viewLifecycleOwner.lifecycleScope.async {
                            val ad = showRewardAd(fragment)

                            ad
                        }

                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            awaitAd(fragment, deferred)
                        }

                    }
                    ActionType.GO_TO_SUBSCRIPTION -> {
                        UiAnalyticsHelper.logEvent("sub_click_chooser")

                        // The click is logged even when no activity is attached, but the purchase
                        // flow is then not started.
                        fragment.activity?.let {
                            BillingManager.launchPurchaseFlow(it)
                        }
                    }
                    // RATE and LIKE differ only in the remote config key that supplies the count
                    // passed to setFreeAttempts.
                    ActionType.RATE -> {
                        val context = fragment.binding!!.root.context
                        val attempts = FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_rate").toInt()

                        SubscriptionPrefs.setFreeAttempts(attempts, context)
                        fragment.binding!!.refreshFreeAttempts()
                    }
                    ActionType.LIKE -> {
                        val context = fragment.binding!!.root.context
                        val attempts = FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_share").toInt()
                        SubscriptionPrefs.setFreeAttempts(attempts, context)
                        fragment.binding!!.refreshFreeAttempts()
                    }
                }

            }
            3 -> {

                // A null or false result shows the no-subscription toast and leaves the stored
                // status unchanged.
                if ((value as Boolean?) != true) {

                    Toast.makeText(fragment.context, R.string.no_sub, Toast.LENGTH_LONG).show()
                }
                else {

                    fragment.context?.let {
                        SubscriptionPrefs.setSubscribed(it, true)
                    }


                    fragment.binding?.let{ SubscriptionCard.refreshSubscription(it) }
                }

            }
            else -> {

                // Unlike branch 3, this branch stores false or null as not subscribed, so premium
                // events can also clear the status, and no toast is shown.
                fragment.context?.let {
                    SubscriptionPrefs.setSubscribed(
                        it,
                        (value as Boolean?) == true
                    )
                }


                fragment.binding?.let{ SubscriptionCard.refreshSubscription(it) }

            }
        }
    }
}
