package app.typing

/**
 * Failure state with a message. In this package the name Error resolves to this class, not
 * kotlin.Error.
 */
data class Error(val message: String) : ResultState()
