/*
 * Row action for the More sheet that opens one of the sheet's two URLs or moves the host screen to
 * the tips list.
 */
package app.moresheet

import com.zalrerel.typingassistant.R

import util.IntentHelper
import androidx.navigation.fragment.findNavController
import app.support.UiAnalyticsHelper

/**
 * index 0 opens Instagram, 1 the privacy policy, and any other value navigates to the tips
 * list.
 */
class MoreNavigationAction(
    val sheet: MoreBottomSheet,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> IntentHelper.openUrl(sheet, sheet.instagramUrl)
            1 -> IntentHelper.openUrl(sheet, sheet.privacyPolicyUrl)
            else -> {
                try {
                    UiAnalyticsHelper.logEvent("tips_list_opened_from_more")
                    // requireParentFragment throws if the sheet has no parent fragment; that and
                    // any navigation failure are caught, so the click has no effect.
                    sheet.requireParentFragment().findNavController()
                        .navigate(R.id.action_FirstFragment_to_TipsListFragment, null)
                } catch (e: Exception) {
                }
            }
        }
    }
}
