// Stand-in for the Appodeal SDK's com.appodeal.ads.modules.common.internal.context (not served here): only the members this project calls.
package com.appodeal.ads.modules.common.internal.context

interface ContextProvider {
    val applicationContext: android.content.Context
}

interface ActivityProvider {
    class State

    interface LifecycleCallback {
        fun onLifecycleStateChanged(state: State)
    }
}
