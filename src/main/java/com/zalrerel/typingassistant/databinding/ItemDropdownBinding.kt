package com.zalrerel.typingassistant.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView
import com.zalrerel.typingassistant.R

/** The binding of item_dropdown, the tone or language selector: its card and its value text. */
class ItemDropdownBinding(val root: MaterialCardView) {
    val valueText: AppCompatTextView = root.findViewById(R.id.valueText)

    companion object {
        fun bind(view: View) = ItemDropdownBinding(view as MaterialCardView)
    }
}
