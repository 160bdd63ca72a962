/*
 * Carries message text with integer tone and language values and a detected language string.
 */
package com.zalrerel.typingassistant.network.models

data class OpenAIRequest(
    val message: String,
    val tone: Int,
    val language: Int,
    val detectedLang: String
)
