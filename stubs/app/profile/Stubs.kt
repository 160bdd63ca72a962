// Stand-in for AndroidX ProfileInstaller internals renamed under app.profile (not served under these names): only the members this project calls.
package app.profile

class Diagnostics {
    fun setResult(code: Int, payload: Any?) {}
}

object ProfileInstallHelper {
    val diagnostics = Diagnostics()
}

interface ConnectionInfoProvider {
    fun setResult(code: Int, payload: Any?)
    fun onInitializationTypeUnused()
}
