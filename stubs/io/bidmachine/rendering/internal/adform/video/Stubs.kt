// Stand-in for the BidMachine SDK's io.bidmachine.rendering.internal.adform.video (not served here): only the members this project calls.
package io.bidmachine.rendering.internal.adform.video

import android.net.Uri

class e_2 {
    companion object {
        fun a(e: e_2?, u: Uri?) {}
    }
}
