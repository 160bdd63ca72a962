// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.analytics.breadcrumbs (not served here): only the members this project calls.
package com.appodeal.ads.analytics.breadcrumbs

class j_2 {
    fun a(breadcrumb: Any?) {}

    companion object {
        @JvmField
        val c = j_2()
    }
}

interface LoadingState {
    fun getKey(): String?
    fun toMap(): Map<String, String?>
}
