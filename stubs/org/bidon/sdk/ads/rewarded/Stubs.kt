// Stand-in for the Bidon SDK's org.bidon.sdk.ads.rewarded (not served here): only the members this project calls.
package org.bidon.sdk.ads.rewarded

import android.app.Activity

class RewardedImpl {
    companion object {
        fun a(r: RewardedImpl?, a: Activity?) {}
    }
}
