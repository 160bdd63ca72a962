/*
 * View bindings for the bottom sheets, their rows and the tips list. Each binding wraps an
 * inflated root and looks up its child views by id once, when it is built. The inflate factories
 * pass the parent and attach flag straight to LayoutInflater and cast the result to LinearLayout,
 * so each layout's root must be a LinearLayout. With attach true and a parent given, inflate
 * returns the parent, so that parent would also have to be a LinearLayout.
 */
package com.zalrerel.typingassistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.zalrerel.typingassistant.R

/** The binding of bottom_sheet_ads_or_buy, the out-of-attempts chooser. */
class BottomSheetAdsOrBuyBinding(val root: LinearLayout) {
    /**
     * Each lookup is null-checked on assignment to a non-null property, so an id missing from the
     * layout throws as soon as the binding is built.
     */
    val title: TextView = root.findViewById(R.id.title)
    val description: TextView = root.findViewById(R.id.description)
    val divider: View = root.findViewById(R.id.divider)
    val ads: View = root.findViewById(R.id.ads)
    val adsText: TextView = root.findViewById(R.id.adsText)
    val premium: View = root.findViewById(R.id.premium)
    val premiumText: TextView = root.findViewById(R.id.premiumText)
    val rate: View = root.findViewById(R.id.rate)
    val rateText: TextView = root.findViewById(R.id.rateText)
    val share: View = root.findViewById(R.id.share)
    val shareText: TextView = root.findViewById(R.id.shareText)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            BottomSheetAdsOrBuyBinding(inflater.inflate(R.layout.bottom_sheet_ads_or_buy, parent, attach) as LinearLayout)
    }
}

/** The binding of bottom_sheet, the tone and language sheet. */
class BottomSheetBinding(val root: LinearLayout) {
    val dynamicContainer: LinearLayout = root.findViewById(R.id.dynamicContainer)
    val title: TextView = root.findViewById(R.id.title)
    val description: TextView = root.findViewById(R.id.description)
    val divider: View = root.findViewById(R.id.divider)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            BottomSheetBinding(inflater.inflate(R.layout.bottom_sheet, parent, attach) as LinearLayout)
    }
}

/** The binding of bottom_sheet_row, one tone or language. */
class BottomSheetRowBinding(val root: LinearLayout) {
    val rowText: TextView = root.findViewById(R.id.rowText)
    val rowDes: TextView = root.findViewById(R.id.rowDes)
    val divider: View = root.findViewById(R.id.divider)
    /**
     * The ads badge gets its own binding; R.id.ads must be a TextView in bottom_sheet_row, or
     * building this binding fails with a cast error.
     */
    val ads = ItemAdsBadgeBinding(root.findViewById(R.id.ads))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            BottomSheetRowBinding(inflater.inflate(R.layout.bottom_sheet_row, parent, attach) as LinearLayout)
    }
}

/** The binding of item_ads_badge. */
class ItemAdsBadgeBinding(val root: TextView)

/** The binding of fragment_tips_list. */
class FragmentTipsListBinding(val root: LinearLayout) {
    val close: ImageView = root.findViewById(R.id.close)
    val recyclerViewTips: RecyclerView = root.findViewById(R.id.recyclerViewTips)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentTipsListBinding(inflater.inflate(R.layout.fragment_tips_list, parent, attach) as LinearLayout)
    }
}
