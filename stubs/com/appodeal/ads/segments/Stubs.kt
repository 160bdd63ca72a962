// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.segments (not served here): only the members this project calls.
package com.appodeal.ads.segments

class a_2(p0: Int)

abstract class d_2 {
    abstract val a: com.appodeal.ads.storage.n_2
}

class e_2 {
    @JvmField
    var b: Any? = null
}

class n_2
