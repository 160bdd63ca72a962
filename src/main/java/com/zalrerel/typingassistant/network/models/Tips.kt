/*
 * Holds the tips from the JSON key tips as a Set, so equal TipItem entries collapse into one.
 */
package com.zalrerel.typingassistant.network.models

import com.google.gson.annotations.SerializedName

data class Tips(
    @SerializedName("tips") val list: Set<TipItem>
)
