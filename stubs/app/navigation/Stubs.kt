// Stand-in for AndroidX Navigation internals renamed under app.navigation (not served under these names): only the members this project calls.
package app.navigation

open class NavType

class ExpectedNavType : NavType()

annotation class NavigatorName(val value: String)

object NavigatorNameCache {
    val names: MutableMap<Class<*>, Any?> = HashMap()
}
