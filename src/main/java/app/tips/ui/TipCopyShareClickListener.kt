/*
 * Builds share text from the tip's current title and description followed by a store listing
 * address. Type 0 copies that text and any other type shares it, and each logs its own analytics
 * event.
 */
package app.tips.ui

import app.support.UiAnalyticsHelper
import android.content.Context
import android.view.View
import layouts.FragmentTipBinding
import app.text.TextTools

class TipCopyShareClickListener(val binding: FragmentTipBinding, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val context: Context = binding.root.context
                // The text is read from the bound views at click time, so it matches whatever the
                // tip screen currently shows.
                val text = "${binding.title.text} \n\n ${binding.description.text}" +
                    " \n\n https://play.google.com/store/apps/details?id=com.example.writerapp"
                TextTools.copyText(context, text)
                UiAnalyticsHelper.logEvent("tip_page_copy_clicked")
            }
            else -> {
                val context: Context = binding.root.context
                val text = "${binding.title.text} \n\n ${binding.description.text}" +
                    " \n\n https://play.google.com/store/apps/details?id=com.example.writerapp"
                TextTools.shareText(context, text)
                UiAnalyticsHelper.logEvent("tip_page_share_clicked")
            }
        }
    }
}
