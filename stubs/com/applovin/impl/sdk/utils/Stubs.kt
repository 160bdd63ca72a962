// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.utils (not served here): only the members this project calls.
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.k_2

object ImageViewUtils {
    fun g(k: k_2?, s: String?, v: ImageView?, u: Uri?) {}
}
