/*
 * Dismisses the FilterSheet on a row tap, may show an Appodeal interstitial, then posts
 * FilterItemSelected with the sheet's data and the tapped item.
 */
package app.moresheet

import android.view.View
import com.appodeal.ads.Appodeal
import com.zalrerel.typingassistant.network.models.FilterItem
import util.EventBus

class FilterClickListener(
    private val fragment: FilterSheet,
    private val showAd: Boolean,
    private val data: SelectionData, private val item: FilterItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.dismiss()
        if (showAd) {
            val activity = fragment.activity
            // A detached fragment or no ready ad skips the interstitial, but the selection is
            // still posted.
            if (activity != null && Appodeal.canShow(Appodeal.INTERSTITIAL, "Filter")) {
                Appodeal.show(activity, Appodeal.INTERSTITIAL, "Filter")
            }
        }
        EventBus.post(FilterItemSelected(data, item))
    }
}
