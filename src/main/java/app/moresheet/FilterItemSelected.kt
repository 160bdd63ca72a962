/*
 * Filter event that pairs the chosen FilterItem with its SelectionData.
 */
package app.moresheet

import com.zalrerel.typingassistant.network.models.FilterItem
import events.FilterEvent

data class FilterItemSelected(val data: SelectionData, val item: FilterItem) : FilterEvent
