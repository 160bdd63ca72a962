// Stand-in for the Bidon Mintegral adapter's org.bidon.mintegral.impl (not served here): only the members this project calls.
package org.bidon.mintegral.impl

import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import org.bidon.mintegral.e_2

class c_2(e: e_2?, d: d_2?)

class d_2 {
    var c: MBBannerView? = null
    var d: BannerSize? = null
}
