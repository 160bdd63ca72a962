// Stand-in for Amazon APS SDK's com.amazon.aps.shared.util (not served here): only the members this project calls.
package com.amazon.aps.shared.util

open class ApsResult

open class ApsAsyncUtil {
    interface ApsExecutionListener<T> {
        fun onExecutionCompleted(apsResult: ApsResult, baseObject: T)
    }

    interface ApsReturnRunnable<T> {
        fun run_2(): T
    }

    companion object {
        fun e(p0: Any?): Any? = null
    }
}

class APSNetworkManager {
    companion object {
        fun a(m: APSNetworkManager?, a: String?, b: String?, c: String?) {}
    }
}
