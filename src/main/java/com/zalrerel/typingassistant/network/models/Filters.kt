package com.zalrerel.typingassistant.network.models

import json.JsonKey

/**
 * A List keeps duplicate filters and their order, unlike the Set used for tips.
 */
data class Filters(
    @JsonKey("filters") val list: List<FilterItem>
)
