// Stand-in for Firebase In-App Messaging's controller (made-up package inappmessaging): only the members this project calls.
package inappmessaging

import inappdisplay.DisplayCallbacks

open class InAppMessagingController {
    val messageDisplay: MessageDisplay? = null
    val displayDependencies = DisplayDependencies()
}

interface MessageDisplay {
    fun displayMessage(p0: Any?, p1: DisplayCallbacks)
}

open class DisplayDependencies {
    val impressionStorage: Any? = null
    val clock: Any? = null
    val schedulers: Any? = null
    val rateLimiter: Any? = null
    val campaignCache: Any? = null
    val rateLimit: Any? = null
    val metricsLogger: Any? = null
    val dataCollectionHelper: Any? = null
}
