// Stand-in for a media player's argument checks (made-up package checks): only the members this project calls.
package checks

object Checks {
    fun checkArgument(b: Boolean) {}
}
