// Stand-in for Amazon APS SDK's com.amazon.device.ads (not served here): only the members this project calls.
package com.amazon.device.ads

open class AdRegistration

interface DTBMRAIDCloseButtonListener {
    fun useCustomButtonUpdated()
}

open class DTBAdSize(width: Int, height: Int, slotUuid: String) {
    class DTBInterstitialAdSize(slotUuid: String) : DTBAdSize(0, 0, slotUuid)
    class DTBVideo(width: Int, height: Int, slotUuid: String) : DTBAdSize(width, height, slotUuid)
}
