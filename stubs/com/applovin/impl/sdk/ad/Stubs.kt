// Stand-in for R8-merged AppLovin SDK internals under com.applovin.impl.sdk.ad (not served here): only the members this project calls.
package com.applovin.impl.sdk.ad

object b_2 {
    fun V(p0: Any?, p1: Any?): Any? = null
}
