// Stand-in for an ad-network rewarded-interstitial loader filed under app.rewardedinterstitial (not served here): only the members this project calls.
package app.rewardedinterstitial

import app.rewarded.RewardListener

class RewardedInterstitialLoader(@JvmField val listener: RewardListener)
