/*
 * Immutable value holding one session identifier, compared by value.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
