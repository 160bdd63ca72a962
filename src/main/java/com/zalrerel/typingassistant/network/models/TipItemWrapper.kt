package com.zalrerel.typingassistant.network.models

import json.JsonKey
import java.io.Serializable

/**
 * Pairs a tip with a day number; the JSON key is "tipItem", not "tip".
 */
data class TipItemWrapper(
    @JsonKey("tipItem") val tip: TipItem,
    @JsonKey("day") val day: Int
) : Serializable
