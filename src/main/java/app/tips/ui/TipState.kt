package app.tips.ui

/** What the tip page shows: loading, the tip, or an error. */
sealed class TipState

object LoadingState : TipState()
