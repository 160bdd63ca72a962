/*
 * Handles the ad and premium rows of AdsOrBuySheet: it dismisses the sheet, then posts SHOW_AD for
 * choice 0 and GO_TO_SUBSCRIPTION for any other value.
 */
package app.moresheet

import android.view.View
import util.EventBus

class AdsPremiumClickListener(
    private val sheet: AdsOrBuySheet,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        sheet.dismiss()
        when (choice) {
            0 -> {
                EventBus.post(ActionEvent(ActionType.SHOW_AD))

            }

            else -> {
                EventBus.post(ActionEvent(ActionType.GO_TO_SUBSCRIPTION))
            }
        }
    }

}
