// Stand-in for the Appodeal SDK's com.appodeal.ads.inapp (not served here): only the members this project calls.
package com.appodeal.ads.inapp

interface InAppPurchaseValidateCallback

class InAppPurchase {
    val currency: String? = null
    val price: String? = null
}
