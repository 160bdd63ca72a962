package app.moresheet

import com.zalrerel.typingassistant.network.models.FilterItem
import java.io.Serializable

/** The items, title and description of a tone or language sheet. */
abstract class SelectionData(open val items: List<FilterItem>) : Serializable {
    abstract val title: String
    abstract val description: String
}
