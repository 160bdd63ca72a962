/*
 * A data class that supplies items, a title and a description to SelectionData for FilterSheet,
 * with a toString labelled Tone.
 */
package app.moresheet

import com.zalrerel.typingassistant.network.models.FilterItem

data class ToneData(
    override val items: List<FilterItem>,
    override val title: String,
    override val description: String
) : SelectionData(items) {
    override fun toString(): String =
        "Tone(list=$items, title=$title, description=$description)"
}
