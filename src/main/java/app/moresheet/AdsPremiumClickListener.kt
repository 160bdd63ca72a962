package app.moresheet

import android.view.View
import util.EventBus

class AdsPremiumClickListener(
    private val sheet: AdsOrBuySheet,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        sheet.dismiss()
        // Choice 0 posts Ads; any other value, including 1, posts Premium.
        when (choice) {
            0 -> {
                EventBus.post(ChoiceEvent(Choice.Ads))

            }

            else -> {
                EventBus.post(ChoiceEvent(Choice.Premium))
            }
        }
    }

}
