// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.context (not served here): only the members this project calls.
package com.appodeal.ads.context

import android.app.Activity
import android.content.Context

open class b_2 {
    val b: Context? = null
}

class a_2(c: b_2)

class h_2 {
    @JvmField
    val a = b_2()

    fun getResumedActivity(): Activity? = null

    companion object {
        @JvmField
        val b = h_2()
    }
}

object ActivityContext

object AppContext

class ActivityTracker {
    fun awaitResumedActivity(continuation: Any?): Any? = null
}

object ContextProvider {
    fun getResumedActivity(): Activity? = null
}

class f_2 {
    @JvmField
    var a: f_2? = null

    fun a(): Activity? = null

    companion object {
        @JvmField
        val b = f_2()
    }
}
