package app.moresheet

/** A choice made in the out-of-attempts sheet. */
data class ActionEvent(val action: ActionType)

enum class ActionType { SHOW_AD, GO_TO_SUBSCRIPTION, RATE, LIKE }
