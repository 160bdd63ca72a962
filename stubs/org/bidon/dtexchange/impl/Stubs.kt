// Stand-in for R8-merged classes of the Bidon DT Exchange adapter (not served here): only the members this project calls.
package org.bidon.dtexchange.impl

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.stats.StatisticsCollector

abstract class n_2 {
    abstract val b: StatisticsCollector
    fun emitEvent(event: AdEvent) {}
}
