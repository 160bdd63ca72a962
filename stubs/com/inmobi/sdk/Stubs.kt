// Stand-in for the InMobi SDK's com.inmobi.sdk (not served here): only the members this project calls.
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

object InMobiSdk {
    fun a(c: Context?, l: SdkInitializationListener?, s: String?, j: JSONObject?) {}
    fun c(l: SdkInitializationListener?, s: String?) {}
}

interface SdkInitializationListener
