/*
 * Handles the rate and share rows of AdsOrBuySheet: choice 0 rates, and any other value shares.
 * Both branches dismiss the sheet, post an ActionEvent, set a saved flag, launch the external
 * action and log an analytics event. The LinearLayout is used only for its context.
 */
package app.moresheet

import android.view.View
import android.widget.LinearLayout
import app.support.UiAnalyticsHelper
import prefs.prefs
import util.EventBus
import util.IntentHelper
import app.text.TextTools

class RateShareClickListener(
    private val sheet: AdsOrBuySheet,
    private val binding: LinearLayout,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (choice) {
            0 -> {
                sheet.dismiss()
                EventBus.post(ActionEvent(ActionType.RATE))
                val prefs = binding.context.prefs().edit()
                // Once this flag is true, AdsOrBuySheet hides the rate row on every later opening,
                // whatever the interval.
                prefs.putBoolean("vbasd3432sad", true)
                prefs.apply()
                IntentHelper.openUrl(
                    sheet,
                    "https://play.google.com/store/apps/details?id=com.example.grammarhelper"
                )
                UiAnalyticsHelper.logEvent("rateInChooser")
            }

            else -> {
                sheet.dismiss()
                EventBus.post(ActionEvent(ActionType.LIKE))
                val prefs = binding.context.prefs().edit()
                // Once this flag is true, the share row stays hidden on every later AdsOrBuySheet
                // opening.
                prefs.putBoolean("asds34sadada", true)
                prefs.apply()
                // The share text is fixed here and takes no Remote Config values.
                TextTools.shareText(
                    binding.context,
                    "Download Grammar Helper to check and fix grammar and spelling:\nhttps://play.google.com/store/apps/details?id=com.example.grammarhelper"
                )
                UiAnalyticsHelper.logEvent("shareInChooser")
            }
        }
    }
}
