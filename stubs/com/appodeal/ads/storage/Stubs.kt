// Stand-in for R8-merged classes of the Appodeal SDK's com.appodeal.ads.storage (not served here): only the members this project calls.
package com.appodeal.ads.storage

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

enum class b_2 { Default }

abstract class n_2 {
    abstract val a: n_2
    abstract fun e(t: b_2): SharedPreferences
    abstract fun h(): CoroutineContext
    abstract fun j(): CoroutineScope
}

class v_2(a: n_2, k: String, v: Int, c: Any?)

object ApdStorage
