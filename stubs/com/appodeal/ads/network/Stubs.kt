// Stand-in for the Appodeal SDK's com.appodeal.ads.network (not served here): only the members this project calls.
package com.appodeal.ads.network

abstract class NetworkState {
    object Enabled : NetworkState()
    object Disabled : NetworkState()
}

interface NetworkStateObserver {
    interface ConnectionListener {
        fun onAvailable()
    }
}
