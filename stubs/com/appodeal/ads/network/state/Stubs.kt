// Stand-in for the Appodeal SDK's com.appodeal.ads.network.state (not served here): only the members this project calls.
package com.appodeal.ads.network.state

import android.net.Network
import com.appodeal.ads.network.NetworkState

class c_2 {
    companion object {
        @JvmStatic
        fun a(callback: c_2, network: Network, state: NetworkState) {}
    }
}

class ConnectionStateHolder {
    @JvmField
    val listeners = java.util.concurrent.CopyOnWriteArraySet<com.appodeal.ads.network.NetworkStateObserver.ConnectionListener>()
}
