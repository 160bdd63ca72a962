// Stand-in for the Appodeal SDK's com.appodeal.ads.ext (not served here): only the members this project calls.
package com.appodeal.ads.ext

fun <T> Throwable.asFailure(): Result<T> = Result.failure(this)

fun <T> T.asSuccess(): Result<T> = Result.success(this)

fun logInternal(tag: String?, message: String?) {}

class JsonObjectBuilder {
    fun hasValue(key: String, value: Any?) {}
}

object JsonObjectBuilderKt {
    @JvmStatic
    fun jsonObject(block: Any?): Any? = null
}
