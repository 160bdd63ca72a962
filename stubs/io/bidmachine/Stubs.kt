// Stand-in for the BidMachine SDK's io.bidmachine (not served here): only the members this project calls.
package io.bidmachine

class CustomParams {
    fun addParam(k: String?, v: String?) = this
}

class PriceFloorParams {
    fun addPriceFloor(p: Double) = this
}
