// Stand-in for the BidMachine SDK's io.bidmachine.rendering.internal.controller (not served here): only the members this project calls.
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.model.AdPhaseParams

class b_2 {
    companion object {
        fun a(b: b_2?, p: AdPhaseParams?) {}
    }
}
