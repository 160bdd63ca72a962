// Stand-in for the Appodeal AdMob-native adapter's com.appodeal.ads.adapters.admobnative.view (not served here): only the members this project calls.
package com.appodeal.ads.adapters.admobnative.view

import android.animation.Animator

abstract class ShimmerFrameLayout {
    abstract val h: Animator
}
