/*
 * Adapts a plain action to the rewarded-video callback interface: the action runs only when a
 * video finishes, and every other event is ignored.
 */
package app.ads

import com.appodeal.ads.RewardedVideoCallbacks

class RewardedCallback(private val callback: () -> Any?) : RewardedVideoCallbacks {
    override fun onRewardedVideoClicked() {}
    override fun onRewardedVideoClosed(finished: Boolean) {}
    override fun onRewardedVideoExpired() {}
    override fun onRewardedVideoFailedToLoad() {}

    override fun onRewardedVideoFinished(amount: Double, currency: String) {
        callback()
    }

    override fun onRewardedVideoLoaded(isPrecache: Boolean) {}
    override fun onRewardedVideoShowFailed() {}
    override fun onRewardedVideoShown() {}
}
