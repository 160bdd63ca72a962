package app.typing

/** What the main screen shows for the rewrite: nothing yet, loading, a result or an error. */
sealed class ResultState

object Idle : ResultState()

object Loading : ResultState()
