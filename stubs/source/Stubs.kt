// Stand-in for a media player's track and source types (made-up package source): only the members this project calls.
package source

interface ReleasableHolder {
    val resource: Resource

    interface Resource {
        fun release()
    }
}

class TrackSet(id: String?, vararg formats: player.BundleConvertible) : player.BundleConvertible {
    companion object {
        lateinit var CREATOR: player.BundleCreator
        const val KEY_FORMATS = "0"
        const val KEY_ID = "1"
    }
}

class TrackSetArray(vararg groups: player.BundleConvertible) : player.BundleConvertible {
    companion object {
        const val KEY_TRACK_SETS = "0"
    }
}
