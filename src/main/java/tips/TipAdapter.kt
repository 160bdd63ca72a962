/*
 * Shows a list of tips in a RecyclerView, followed by one trailing footer row. The item count is
 * the list size plus one, and the last position maps to view type 1. onCreateViewHolder uses that
 * type to build either a themed TipViewHolder or a footer holder. onBindViewHolder fills only tip
 * rows, loading each image with Glide and attaching a click listener that forwards the row's item
 * to the TipActionListener.
 */
package tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.b0_2
import androidx.recyclerview.widget.RecyclerView
import ui.host.ThemeHolder
import app.network.callbacks.ItemTipBinding
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.theme.AppTheme
import support.AppUtils

class TipAdapter(
    val items: List<TipItemWrapper>,
    val listener: TipActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items, positions 0 to 2 return 0 (tip) and position 3 returns 1
        // (footer).
        return if (position == items.size) 1 else 0
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tip, parent, false)
            // Tracks which child view was not found, for the error message
            var missingId = R.id.dayTextView
            val dayTextView = AppUtils.findChildViewById(R.id.dayTextView, view) as TextView?
            if (dayTextView != null) {
                // Each lookup records its ID before searching, so the exception at the end names
                // the first required child that was not found.
                missingId = R.id.imageView
                val imageView = AppUtils.findChildViewById(R.id.imageView, view) as ImageView?
                if (imageView != null) {
                    missingId = R.id.titleTextView
                    val titleTextView = AppUtils.findChildViewById(R.id.titleTextView, view) as TextView?
                    if (titleTextView != null) {
                        return TipViewHolder(
                            ItemTipBinding(view as MaterialCardView, dayTextView, imageView, titleTextView)
                        )
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_view, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val footerBinding = b0_2(view as TextView, 7)
        val footerHolder: RecyclerView.ViewHolder = FooterViewHolder(footerBinding.c as TextView)
        // The footer text colour comes from the theme that is current when the holder is created,
        // and binding does not reapply it.
        val currentTheme = ThemeHolder.instance.currentTheme() as AppTheme
        (footerBinding.c as TextView).setTextColor(currentTheme.textColor((footerBinding.c as TextView).context))
        return footerHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // Footer holders return before indexing, so items[position] is never read at position
        // items.size, which would be out of range.
        if (holder !is TipViewHolder) return
        val item = items[position]
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        with(holder.binding) {
            (titleTextView as TextView).text = item.tip.title
            (dayTextView as TextView).text = (root as MaterialCardView).context.getString(R.string.day_title, item.day)
            val imageUrl = item.tip.image
            Glide.with((imageView as ImageView).context)
                .load(imageUrl)
                .into(imageView as ImageView)
            (holder.binding.root as MaterialCardView).setOnClickListener(TipClickListener(item))
        }

    }

    inner class TipClickListener(private val item: TipItemWrapper) : View.OnClickListener {
        override fun onClick(view: View?) {
             listener.onClick(item)
        }
    }

}
