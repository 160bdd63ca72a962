/*
 * Pairs a TipItem, read from the key tipItem, with an integer day read from the key day.
 */
package com.zalrerel.typingassistant.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipItemWrapper(
    @SerializedName("tipItem") val tip: TipItem,
    @SerializedName("day") val day: Int
) : Serializable
