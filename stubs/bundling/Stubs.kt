// Stand-in for a media player's bundle-list helper (made-up package bundling): only the members this project calls.
package bundling

object BundleLists {
    fun fromBundles(c: player.BundleCreator, l: List<android.os.Bundle>): List<player.BundleConvertible> = emptyList()
}
