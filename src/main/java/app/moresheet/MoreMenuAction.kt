/*
 * Runs one of three More sheet actions picked by modId: open the Facebook page, start an email to
 * the contact address, or set a preference flag and open the store listing.
 */
package app.moresheet

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import util.IntentHelper
import app.text.TextTools
import prefs.SubscriptionPrefs
import app.tagged.TaggedHolder

class MoreMenuAction(
    val sheet: MoreBottomSheet,
    val views: TaggedHolder,
    val modId: Int
) : () -> Unit {
    /**
     * The argument order is swapped from the primary constructor, and modId is fixed at 2.
     */
    constructor(views: TaggedHolder, sheet: MoreBottomSheet) : this(sheet, views, 2)

    override fun invoke() {
        when (modId) {
            // If starting the Facebook intent throws, the page opens through IntentHelper instead.
            0 -> try {
                val context = (views.first as NestedScrollView).context
                sheet.startActivity(MoreBottomSheet.buildFacebookIntent(sheet, context))
            } catch (exc: Exception) {
                IntentHelper.openUrl(sheet, sheet.facebookUrl)
            }
            1 -> {
                val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                email.putExtra(Intent.EXTRA_EMAIL, arrayOf(sheet.contactEmail))
                // If no activity can take the chooser, a toast shows and the address is copied
                // instead.
                try {
                    sheet.startActivity(Intent.createChooser(email, "Choose Email Client..."))
                } catch (exc: Exception) {
                    Toast.makeText((views.first as NestedScrollView).context, "Email copied!", Toast.LENGTH_SHORT).show()
                    TextTools.copyText((views.first as NestedScrollView).context, sheet.contactEmail)
                }
            }
            else -> {
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                SubscriptionPrefs.getPreferences((views.first as NestedScrollView).context)
                    .edit()
                    .putBoolean("vbasd3432sad", true)
                    .apply()
                IntentHelper.openUrl(sheet, "https://play.google.com/store/apps/details?id=com.zalrerel.typingassistant")
            }
        }
    }
}
