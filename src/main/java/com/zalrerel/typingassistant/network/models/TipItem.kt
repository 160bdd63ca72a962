package com.zalrerel.typingassistant.network.models

import json.JsonKey
import java.io.Serializable

/**
 * url and image stay plain strings, and nothing here checks their format.
 */
data class TipItem(
    @JsonKey("id") val id: Int,
    @JsonKey("title") val title: String,
    @JsonKey("url") val url: String,
    @JsonKey("image") val image: String
) : Serializable
