/*
 * Wraps the FilterItem entries that Gson reads from the JSON key filters.
 */
package com.zalrerel.typingassistant.network.models

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("filters") val list: List<FilterItem>
)
