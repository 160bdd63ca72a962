// Stand-in for the Appodeal SDK's com.appodeal.ads.utils (not served here): only the members this project calls.
package com.appodeal.ads.utils

object Log {
    @JvmStatic
    fun log(throwable: Throwable?) {}

    @JvmStatic
    fun log(tag: String?, event: String?, message: String?) {}

    @JvmStatic
    fun debug(tag: String?, event: String?, message: String?) {}

    enum class LogLevel { none, debug, verbose }
}

object c_2 {
    @JvmStatic
    fun a(activity: android.app.Activity?) = false
}

open class k_2 {
    fun d() {}
}
