/*
 * Holds one filter entry that Gson maps from the keys id, title, description, premium and ads.
 * premium is private, so outside code cannot read it.
 */
package com.zalrerel.typingassistant.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("premium") private val premium: Boolean,
    @SerializedName("ads") val adss: Boolean
) : Serializable
