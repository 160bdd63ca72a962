/*
 * Holds a single result string, the only field of this response model.
 */
package com.zalrerel.typingassistant.network.models

data class OpenAIResponse(val result: String)
