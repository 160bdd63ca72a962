// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.adapters.iab.utils (not served here): only the members this project calls.
package com.appodeal.ads.adapters.iab.utils

class b_2

interface c_2 {
    fun e(message: b_2)
}

class d_2
