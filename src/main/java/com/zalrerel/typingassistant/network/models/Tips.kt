package com.zalrerel.typingassistant.network.models

import json.JsonKey

/**
 * A Set collapses tips that are equal in id, title, url and image.
 */
data class Tips(
    @JsonKey("tips") val list: Set<TipItem>
)
