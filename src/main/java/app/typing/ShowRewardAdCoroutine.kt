/*
 * Returns false when the fragment has no activity. Otherwise it shows a rewarded ad and returns
 * AdManager's result.
 */
package app.typing

import app.ads.AdManager
import app.dispatch2.ThunkFunction
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment

suspend fun showRewardAd(fragment: FirstFragment): Boolean {

    val activity = fragment.activity ?: return false

    return AdManager.showRewarded(
        activity,
        ThunkFunction(fragment, 5)
    )
}
