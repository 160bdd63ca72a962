// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.regulator (not served here): only the members this project calls.
package com.appodeal.ads.regulator

object a_2 {
    val a: Any? = null
}

class c_2(p0: Any?)
