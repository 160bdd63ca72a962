// Stand-in for Appodeal's breadcrumbs manager and a service connection callback (made-up package services): only the members this project calls.
package services

class BreadcrumbsManager(capacity: Int, first: Any?) {
    val first: Any? = null
    val breadcrumbs: Any? = null

    fun createBreadcrumbs(vararg service: com.appodeal.ads.modules.common.internal.service.Service<*>) {}
}

interface ServiceConnector {
    fun onServiceConnected(name: android.content.ComponentName?, service: android.os.IBinder?)
}
