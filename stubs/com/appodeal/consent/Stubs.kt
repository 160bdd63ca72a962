// Stand-in for the Appodeal SDK's com.appodeal.consent (not served here): only the members this project calls.
package com.appodeal.consent

import android.content.Context

object ConsentManager {
    fun a(p0: Any?, p1: Any?) {}

    fun load(context: Context, onSuccess: Any?, onFailure: Any?) {}
}

open class ConsentManagerError : Throwable()

interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: ConsentManagerError?)
}

interface OnConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: ConsentManagerError?)
}

interface ConsentInfoUpdateCallback {
    fun onUpdated()
    fun onFailed(error: ConsentManagerError)
}
