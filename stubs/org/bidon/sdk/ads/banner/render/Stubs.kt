// Stand-in for the Bidon SDK's org.bidon.sdk.ads.banner.render (not served here): only the members this project calls.
package org.bidon.sdk.ads.banner.render

import android.view.View
import android.widget.FrameLayout

object AdRendererImpl {
    fun a(f: FrameLayout?, v: View?) {}
}
