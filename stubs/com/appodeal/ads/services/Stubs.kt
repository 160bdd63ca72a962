// Stand-in for the Appodeal SDK's com.appodeal.ads.services (not served here): only the members this project calls.
package com.appodeal.ads.services

object RegistryFactory

object SecondaryRegistryFactory

object TertiaryRegistryFactory

object ServicesFactory

class ServiceRegistry

class ServiceInitializer {
    fun initialize_0E7RQCE(service: Any?, params: Any?, continuation: Any?): Any? = null
}

class ServiceEventDispatcher {
    fun validatePurchase(purchase: Any?, callback: Any?, client: Any?, continuation: Any?): Any? = null
    fun sendData(key: Any?, params: Any?, continuation: Any?): Any? = null
    fun lookup(name: Any?, key: Any?, params: Any?, continuation: Any?): Any? = null
    fun trackRevenue(revenueInfo: Any?, continuation: Any?): Any? = null
}
