package tips

import android.content.Context
import com.zalrerel.typingassistant.network.models.TipItem
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import prefs.SubscriptionPrefs

object TipDays {
    /** The tip with its day: its place in the list of shown tips, from 1. */
    fun toTipWrapper(tip: TipItem, context: Context) =
        TipItemWrapper(tip, SubscriptionPrefs.getShownTipIds(context).indexOf(tip.id.toString()) + 1)
}
