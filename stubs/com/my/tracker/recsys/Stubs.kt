// Stand-in for the myTracker SDK's com.my.tracker.recsys (not served here): only the members this project calls.
package com.my.tracker.recsys

class OfferRequest {
    interface OnCompleteListener

    companion object {
        fun b(l: OnCompleteListener?, r: OfferRequest?, o: List<*>?, s: String?) {}
    }
}
