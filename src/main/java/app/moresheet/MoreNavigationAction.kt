package app.moresheet

import com.zalrerel.typingassistant.R

import util.IntentHelper as LinkUtils
import androidx.navigation.fragment.findNavController
import app.support.UiAnalyticsHelper

/**
 * fragment 0 opens Instagram, 1 the privacy policy, and any other value navigates to the tips
 * list.
 */
class MoreNavigationAction(
    val binding: MoreBottomSheet,
    val fragment: Int,
) : () -> Unit {
    override fun invoke() {
        when (fragment) {
            0 -> LinkUtils.openUrl(binding, binding.instagramUrl)
            1 -> LinkUtils.openUrl(binding, binding.privacyPolicyUrl)
            else -> {
                // requireParentFragment throws without a parent, and navigate throws if the action
                // is not valid there; both are swallowed.
                try {
                    UiAnalyticsHelper.logEvent("tips_list_opened_from_more")
                    binding.requireParentFragment().findNavController()
                        .navigate(R.id.action_FirstFragment_to_TipsListFragment, null)
                } catch (e: Exception) {
                }
            }
        }
    }
}
