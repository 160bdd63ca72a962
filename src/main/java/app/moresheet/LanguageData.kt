/*
 * A data class that supplies items, a title and a description to SelectionData for FilterSheet,
 * with a toString labelled Language.
 */
package app.moresheet

import com.zalrerel.typingassistant.network.models.FilterItem

data class LanguageData(
    override val items: List<FilterItem>,
    override val title: String,
    override val description: String
) : SelectionData(items) {
    override fun toString(): String =
        "Language(list=$items, title=$title, description=$description)"
}
