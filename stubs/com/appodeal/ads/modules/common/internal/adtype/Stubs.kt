// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.adtype (not served here): only the members this project calls.
package com.appodeal.ads.modules.common.internal.adtype

enum class AdType {
    Banner;

    val stringName: String get() = name
}
