package com.zalrerel.typingassistant.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrerel.typingassistant.R

/** The binding of item_font, one font of the font panel: its tile and its label. */
class ItemFontBinding(val root: LinearLayout) {
    val fontTile: TextView = root.findViewById(R.id.fontTile)
    val fontLabel: TextView = root.findViewById(R.id.fontLabel)

    companion object {
        fun bind(view: View) = ItemFontBinding(view as LinearLayout)
    }
}
