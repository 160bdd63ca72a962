// Stand-in for the Privacy Sandbox AdServices version check (renamed sdk.SdkVersion): only the members this project calls.
package sdk

object SdkVersion {
    fun version() = 0
}
