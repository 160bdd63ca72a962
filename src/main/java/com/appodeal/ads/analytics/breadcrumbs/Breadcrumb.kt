/*
 * A sealed breadcrumb hierarchy whose three mutable fields are reused differently by each subtype.
 * Event carries all three as given. Transition fixes the message to "Navigation". Custom is filled
 * in field by field and then turned into an f0_2. getKey and toMap turn any breadcrumb into the
 * key and attribute map that are handed to crash-reporting services.
 */
package com.appodeal.ads.analytics.breadcrumbs

import qa.f0_2

internal sealed class Breadcrumb(
    var category: String?,
    var event: String?,
    var message: String?,
) : LoadingState {

    internal class Event(
        category: String,
        event: String,
        message: String?,
    ) : Breadcrumb(category, event, message)

    internal class Transition(
        category: String?,
        event: String?,
    ) : Breadcrumb(category, event, "Navigation")

    // Builder that holds arch, library name and build id in category, event and message
    internal class Custom : Breadcrumb(null, null, null) {

        /**
         * Succeeds only when all three fields are non-null. Otherwise it throws and names each
         * missing field, so a null event alone gives "Missing required properties: libraryName".
         */
        fun build(): f0_2 {
            val arch = category
            if (arch != null) {
                val libraryName = event
                if (libraryName != null) {
                    val buildId = message
                    if (buildId != null) {
                        return f0_2(arch, libraryName, buildId)
                    }
                }
            }
            val builder = StringBuilder()
            if (category == null) {
                builder.append(" arch")
            }
            if (event == null) {
                builder.append(" libraryName")
            }
            if (message == null) {
                builder.append(" buildId")
            }
            throw IllegalStateException("Missing required properties:" + builder)
        }
    }

    /**
     * An Event is keyed by its category, while a Transition or Custom is keyed by its message, so
     * a Transition always gives "Navigation".
     */
    override fun getKey(): String? = when (this) {
        is Event -> category
        else -> message
    }

    /**
     * The "Message" entry is added only when message is non-null. The other subtypes always give
     * both entries, and their values may be null.
     */
    override fun toMap(): Map<String, String?> = when (this) {
        is Event -> buildMap<String, String?> {
            put("Event", event)
            message?.let { put("Message", it) }
        }

        else -> mapOf("State" to category, "Screen" to event)
    }
}
