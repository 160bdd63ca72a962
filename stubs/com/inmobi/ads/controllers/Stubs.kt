// Stand-in for the InMobi SDK's com.inmobi.ads.controllers (not served here): only the members this project calls.
package com.inmobi.ads.controllers

import com.inmobi.media.vc_2

class e_2 {
    companion object {
        fun j(e: e_2?, v: vc_2?) {}
        fun l(e: e_2?, s: String?) {}
        fun m(e: e_2?, a: com.inmobi.ads.banner.a_2?) {}
    }
}
