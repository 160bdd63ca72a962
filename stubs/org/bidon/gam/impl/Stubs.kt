// Stand-in for R8-merged classes of the Bidon Google Ad Manager adapter (not served here): only the members this project calls.
package org.bidon.gam.impl

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.stats.StatisticsCollector

abstract class b_2 {
    abstract val e: StatisticsCollector
    lateinit var a: b_2
    var h: AdManagerAdView? = null
    fun emitEvent(event: AdEvent) {}
    fun a(f: String?): AdManagerAdRequest? = null
}

abstract class e_2 {
    abstract val f: StatisticsCollector
    fun emitEvent(event: AdEvent) {}
}

class a_2(b: b_2?)

class c_2(e: e_2?, k: Int)

class f_2(i: i_2?)

class g_2(i: i_2?, k: Int)

abstract class i_2 {
    abstract val f: StatisticsCollector
    fun emitEvent(event: AdEvent) {}
}

class m_2(a: Any?, b: Any?, c: Any?)
