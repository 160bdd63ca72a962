// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.domain (not served): only the members this project calls.
package com.appodeal.ads.modules.common.internal.domain

interface ParsePriceUseCase {
    fun invoke(price: String?, currency: String?): Double?
}
