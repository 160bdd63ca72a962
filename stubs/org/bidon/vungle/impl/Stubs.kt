// Stand-in for the Bidon Vungle adapter's org.bidon.vungle.impl (not served here): only the members this project calls.
package org.bidon.vungle.impl

import com.vungle.ads.q_2
import org.bidon.vungle.d_2

class b_2(d: d_2?, c: c_2?)

class c_2 {
    var c: q_2? = null
}
