package com.zalrerel.typingassistant.network.models

import json.JsonKey
import java.io.Serializable

/**
 * The JSON key "ads" fills adss, and premium stays private to this class.
 */
data class FilterItem(
    @JsonKey("id") val id: Int,
    @JsonKey("title") val title: String,
    @JsonKey("description") val description: String,
    @JsonKey("premium") private val premium: Boolean,
    @JsonKey("ads") val adss: Boolean
) : Serializable
