/*
 * Shows a full-screen ad before running a caller's action, and sets up the ad SDK for interstitial
 * and rewarded ads. showAd reads remote config to pick which ad type to try first, falls back to
 * the other type, and finally runs the action directly. Each show helper polls the SDK until its
 * ad type loads or a remote-config timeout passes, then registers callbacks and shows the ad.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.api.ConfigHelper
import app.helpers.AdsConfigProvider
import app.dispatch2.ThunkFunction
import com.appodeal.ads.Appodeal
import com.appodeal.ads.utils.Log
import kotlinx.coroutines.withTimeoutOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AdManager {
    fun initialize(context: Context) {
        if (!ConfigHelper.adsActive.value) {
            return
        }

        Appodeal.setLogLevel(Log.LogLevel.none)
        Appodeal.setTesting(false)
        // Both ad types are requested in one call by OR-ing their flags.
        Appodeal.initialize(
            context,
            "YOUR_APPODEAL_APP_KEY",
            Appodeal.INTERSTITIAL or
                    Appodeal.REWARDED_VIDEO,
            AdsConfigProvider()
        )
    }

    suspend fun showAd(activity: FragmentActivity, action: ThunkFunction): Boolean {
        // Remote config reads a missing key as 0, so any value other than 1 tries the interstitial
        // first.
        val adType = FirebaseRemoteConfig.getInstance().getLong("ad_mode").toInt()

        if (adType != 1) {
            val isInterstitialShowed = showInterstitial(activity, action)
            if (!isInterstitialShowed) {
                val isRewardedShowed = showRewarded(activity, action)
                if (!isRewardedShowed) {
                    action()
                }
            }
        } else {
            val isRewardedShowed = showRewarded(activity, action)
            if (!isRewardedShowed) {
                val isInterstitialShowed = showInterstitial(activity, action)
                if (!isInterstitialShowed) {
                    action()
                }
            }
        }
        // Returns true on every path, whether or not an ad was shown.
        return true
    }

    private suspend fun showInterstitial(activity: Activity, action: () -> Any?): Boolean {
        val timeoutLoadingAd = FirebaseRemoteConfig.getInstance().getLong("loading_ad_timeout")
        var isShow = false

        // The block yields null if the ad is still not loaded at the deadline, or at once if the
        // timeout is zero or negative, and then nothing is shown.
        val isLoaded = withTimeoutOrNull(timeoutLoadingAd) {
            while (!Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                // The interval is read again on each pass, so a config change takes effect during
                // the wait.
                val loadingAdInterval = FirebaseRemoteConfig.getInstance().getLong("loading_ad_interval")
                kotlinx.coroutines.delay(loadingAdInterval)
            }
            true
        }

        val callback = AdsConfigProvider()

        Appodeal.setInterstitialCallbacks(callback)

        if (isLoaded == true) {
            isShow = Appodeal.show(activity, Appodeal.INTERSTITIAL)
            // The action runs as soon as show returns true, not from a close callback.
            if (isShow) action()
        }

        return isShow
    }

    suspend fun showRewarded(activity: Activity, action: () -> Any?): Boolean {
        val timeoutLoadingAd = FirebaseRemoteConfig.getInstance().getLong("loading_ad_timeout")
        var isShow = false

        val isLoaded = withTimeoutOrNull(timeoutLoadingAd) {
            while (!Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                val loadingAdInterval = FirebaseRemoteConfig.getInstance().getLong("loading_ad_interval")
                kotlinx.coroutines.delay(loadingAdInterval)
            }
            true
        }

        // Each call replaces the previous callback object, and the action runs only from its
        // finished event.
        Appodeal.setRewardedVideoCallbacks(RewardedCallback(action))

        if (isLoaded == true) {
            isShow = Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
        }

        return isShow
    }
}
