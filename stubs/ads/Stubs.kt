// Stand-in for a media player's ad-group type (made-up package ads): only the members this project calls.
package ads

class AdGroupInfo(t: Long, c: Int, y: Int, s: IntArray, u: Array<android.net.Uri>, d: LongArray, o: Long, i: Boolean) : player.BundleConvertible {
    companion object {
        lateinit var CREATOR: player.BundleCreator
        const val KEY_TIME_US = "0"
        const val KEY_COUNT = "1"
        const val KEY_URIS = "2"
        const val KEY_STATES = "3"
        const val KEY_DURATIONS_US = "4"
        const val KEY_CONTENT_RESUME_OFFSET_US = "5"
        const val KEY_IS_SERVER_SIDE_INSERTED = "6"
        const val KEY_TYPE = "8"
    }
}
