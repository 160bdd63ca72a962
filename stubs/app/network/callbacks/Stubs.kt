// Stand-in for WorkManager's network state tracker and an Appodeal ad-event breadcrumb (renamed app.network.callbacks.NetworkTracker, AdEventBreadcrumb): only the members this project calls.
package app.network.callbacks

interface NetworkTracker {
    fun currentState(): Any?
    fun updateState(state: Any?)
}

class AdEventBreadcrumb(name: String, adType: Any?, adObject: Any?)
