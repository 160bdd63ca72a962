/*
 * Holds the views for one tip row and colours them from the current ThemeHolder theme when the
 * holder is created, using cardColor for the card background and textColor for the day and title
 * text.
 */
package tips

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.host.ThemeHolder
import app.network.callbacks.ItemTipBinding
import com.google.android.material.card.MaterialCardView
import app.theme.AppTheme

class TipViewHolder(val binding: ItemTipBinding) :
    RecyclerView.ViewHolder((binding.root as MaterialCardView)) {

    init {

        // This runs once per holder, so recycled rows keep the colours they were created with.
        val currentTheme = ThemeHolder.instance.currentTheme() as AppTheme
        with(currentTheme) {
            (binding.root as MaterialCardView).setCardBackgroundColor(this.cardColor((binding.root as MaterialCardView).context))
            (binding.dayTextView as TextView).setTextColor(this.textColor((binding.root as MaterialCardView).context))
            (binding.titleTextView as TextView).setTextColor(this.textColor((binding.root as MaterialCardView).context))
        }
    }
}
