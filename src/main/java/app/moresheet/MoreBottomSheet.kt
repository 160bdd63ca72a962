/*
 * Builds the More bottom sheet as a themed list of icon-and-label rows whose taps open pages,
 * email, the tips list or the store listing. onCreateView inflates the layout, wraps the root and
 * row container in a TaggedHolder that the row actions later read a Context from, and appends rows
 * through addMoreItem. Each row's action runs through ActionClickListener branch 0, which
 * dismisses this sheet afterwards.
 */
package app.moresheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.zalrerel.typingassistant.R

import app.dispatch2.ThunkFunction
import app.network.callbacks.ItemTipBinding
import ui.host.ThemeHolder
import ui.sheet.BottomSheetBase
import app.tagged.TaggedHolder
import app.theme.AppTheme
import support.AppUtils

class MoreBottomSheet : BottomSheetBase() {
    val instagramUrl = "https://www.instagram.com/examplepage"
    /**
     * Used by buildFacebookIntent, as both the deep-link href and the plain web fallback, and by
     * MoreMenuAction's fallback.
     */
    val facebookUrl = "https://www.facebook.com/examplepage"
    val privacyPolicyUrl = "http://typingapp.example/privacy-policy.html"
    /**
     * MoreMenuAction puts this in EXTRA_EMAIL, and copies it to the clipboard if starting the
     * chooser throws.
     */
    val contactEmail = "support@typingapp.example"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_more, container, false)
        // The view fails here with the missing container's resource name instead of being returned
        // without rows.
        val dynamicContainer = AppUtils.findChildViewById(R.id.dynamicContainer, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.dynamicContainer)
            )
        // first is the root, so the layout's root must be a NestedScrollView or the cast throws;
        // second is the row container.
        val b = TaggedHolder(13, view as NestedScrollView, dynamicContainer)

        val theme = ThemeHolder.instance.currentTheme() as AppTheme
        (b.second as LinearLayout).background = theme.sheetBackground((b.first as NestedScrollView).context)

        // Rows appear in call order because addMoreItem appends each one to the container.
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_facebook,
            R.string.facebook,
            MoreMenuAction(this, b, 0)
        )
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_instagram,
            R.string.instagram,
            MoreNavigationAction(this, 0)
        )
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_mail,
            R.string.contact_us,
            MoreMenuAction(this, b, 1)
        )
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_privacy,
            R.string.privacy,
            MoreNavigationAction(this, 1)
        )
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_share,
            R.string.share_app,
            ThunkFunction(b, 4)
        )
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_tip,
            R.string.review,
            MoreNavigationAction(this, 2)
        )
        // The two-argument MoreMenuAction constructor selects modId 2, the preference-and-store
        // branch.
        addMoreItem(
            inflater,
            b.second as LinearLayout,
            R.drawable.ic_star,
            R.string.rate_use,
            MoreMenuAction(b, this)
        )
        return b.first as NestedScrollView
    }

    companion object {
        fun buildFacebookIntent(sheet: MoreBottomSheet, context: Context): Intent {
            return try {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0)
                Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + sheet.facebookUrl))
            } catch (ex: Exception) {
                Intent(Intent.ACTION_VIEW, Uri.parse(sheet.facebookUrl))
            }
        }
    }

    fun addMoreItem(
        inflater: LayoutInflater,
        container: LinearLayout,
        iconRes: Int,
        textRes: Int,
        listener: () -> Any?
    ) {
        // The row is inflated unattached so it still gets layout params from the container, and is
        // then appended by hand.
        val view = inflater.inflate(R.layout.bottom_sheet_more_item, container, false)
        container.addView(view)
        // missingId always names the view about to be looked up, so the exception reports the
        // first one absent; with a divider found but no image, the message names R.id.image.
        var missingId = R.id.divider
        val divider: View? = AppUtils.findChildViewById(R.id.divider, view)
        if (divider != null) {
            missingId = R.id.image
            val image = AppUtils.findChildViewById(R.id.image, view) as ImageView?
            if (image != null) {
                missingId = R.id.text
                val text = AppUtils.findChildViewById(R.id.text, view) as TextView?
                if (text != null) {
                    val b = ItemTipBinding(view as ConstraintLayout, divider, image, text)
                    val theme = ThemeHolder.instance.currentTheme() as AppTheme
                    (b.text as TextView).setTextColor(theme.textColor((b.root as ConstraintLayout).context))
                    (b.image as ImageView).setColorFilter(theme.iconColor((b.root as ConstraintLayout).context))
                    (b.divider as View).setBackgroundColor(theme.dividerColor((b.root as ConstraintLayout).context))
                    (b.text as TextView).setText((b.root as ConstraintLayout).context.getString(textRes))
                    (b.image as ImageView).setImageResource(iconRes)
                    (b.root as ConstraintLayout).setOnClickListener(ActionClickListener(0, listener, this))
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
