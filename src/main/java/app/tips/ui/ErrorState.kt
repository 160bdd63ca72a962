/*
 * Error state carrying the message shown in the tip screen's error container.
 */
package app.tips.ui

data class ErrorState(
    val message: String
) : TipState() {
    override fun toString(): String = "Error(message=$message)"
}
