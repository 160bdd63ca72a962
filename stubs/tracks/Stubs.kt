// Stand-in for a media player's track-selection types (made-up package tracks): only the members this project calls.
package tracks

class StateMapper(group: source.TrackSet, indices: List<Int>) : player.BundleConvertible {
    companion object {
        const val KEY_GROUP = "0"
        const val KEY_TRACK_INDICES = "1"
    }
}

class TrackOverride(group: Int, tracks: IntArray, type: Int) : player.BundleConvertible {
    companion object {
        const val KEY_GROUP_INDEX = "0"
        const val KEY_TRACKS = "1"
        const val KEY_TYPE = "2"
    }
}
