/*
 * Holds one tip that Gson maps from the keys id, title, url and image. The class is
 * Java-serializable.
 */
package com.zalrerel.typingassistant.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("image") val image: String
) : Serializable
