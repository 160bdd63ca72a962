// Stand-in for Amazon APS SDK's com.amazon.aps.ads.util (not served here): only the members this project calls.
package com.amazon.aps.ads.util

open class ApsMraidHandler {
    companion object {
        fun e(p0: Any?) {}
    }
}
