/*
 * A RecyclerView holder whose item view is a single TextView.
 */
package tips

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
