// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.utils.app (not served here): only the members this project calls.
package com.appodeal.ads.utils.app

import android.content.Context
import android.content.pm.PackageInfo

class c_2 {
    fun getPackageInfo(c: Context): PackageInfo? = null

    companion object {
        val g = c_2()
    }
}
