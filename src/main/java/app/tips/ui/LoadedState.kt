/*
 * Loaded state carrying the styled description shown in the tip's description view.
 */
package app.tips.ui

import android.text.Spanned

data class LoadedState(
    val description: Spanned
) : TipState() {
    override fun toString(): String = "Loaded(description=$description)"
}
