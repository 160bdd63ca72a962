// Stand-in for the BidMachine SDK's io.bidmachine.rendering.internal.adform.html (not served here): only the members this project calls.
package io.bidmachine.rendering.internal.adform.html

class a_2 {
    companion object {
        fun g(a: a_2?, s: String?) {}
    }
}
