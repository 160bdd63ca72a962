/*
 * Network callbacks whose reaction depends on type. Type 0 makes a NetworkTracker store its
 * recomputed current state on loss or capability change. Type 1 forwards loss and availability to
 * c_2.a as Disabled or Enabled. Type 2 posts a runnable to the main-thread handler, with false on
 * loss and true on availability. Any callback not handled for a type falls through to the base
 * implementation.
 */
package app.network.callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.t_2
import com.appodeal.ads.network.NetworkState
import com.appodeal.ads.network.state.c_2
import com.bumptech.glide.manager.p_2
import uithread.MainThread

class NetworkStateCallback(val service: Any?, val type: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onLost(network: Network) {
        when (type) {
            0 -> {
                t_2.c()
                    .a()
                // The lost network argument is not read here. The tracker's state is recomputed
                // through currentState() and written back through updateState().
                val tracker = service as NetworkTracker
                tracker.updateState(tracker.currentState())
            }
            1 -> {
                super.onLost(network)
                c_2.a(service as c_2, network, NetworkState.Disabled)
            }
            else -> {
                // Posted to the main thread handler; false marks a loss, and onAvailable passes
                // true for availability.
                MainThread.handler().post(p_2(0, this, false))
            }
        }
    }

    override fun onAvailable(network: Network) {
        when (type) {
            1 -> {
                super.onAvailable(network)
                c_2.a(service as c_2, network, NetworkState.Enabled)
            }
            2 -> {
                MainThread.handler().post(p_2(0, this, true))
            }
            else -> {
                // Type 0, and any type other than 1 or 2, does nothing on availability beyond the
                // base call.
                super.onAvailable(network)
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (type) {
            0 -> {
                val logger = t_2.c()
                String.format("Network capabilities changed: %s", networkCapabilities)
                logger.a()
                val tracker = service as NetworkTracker
                tracker.updateState(tracker.currentState())
            }
            else -> {
                super.onCapabilitiesChanged(network, networkCapabilities)
            }
        }
    }
}
