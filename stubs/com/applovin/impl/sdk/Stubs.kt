// Stand-in for the AppLovin SDK's com.applovin.impl.sdk (not served here): only the members this project calls.
package com.applovin.impl.sdk

class k_2

class o_2 {
    class b_2

    companion object {
        fun a(o: o_2?, b: b_2?, c: Any?, d: Map<*, *>?) {}
    }
}
