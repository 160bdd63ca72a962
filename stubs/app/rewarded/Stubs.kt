// Stand-in for an ad-network rewarded loader filed under app.rewarded (not served here): only the members this project calls.
package app.rewarded

interface RewardListener {
    fun onUserEarnedReward()
}

class RewardedLoader(@JvmField val listener: RewardListener)
