// Stand-in for the Fyber (DT Exchange) SDK's com.fyber.inneractive.sdk.external (not served here): only the members this project calls.
package com.fyber.inneractive.sdk.external

interface InneractiveAdSpot

interface InneractiveFullScreenAdRewardedListener {
    fun onAdRewarded(adSpot: InneractiveAdSpot)
}
