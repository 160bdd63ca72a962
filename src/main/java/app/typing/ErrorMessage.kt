package app.typing

/**
 * Failure state with a message.
 */
data class ErrorMessage(val message: String) : ResultState()
