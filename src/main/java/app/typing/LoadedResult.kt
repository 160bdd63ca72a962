/*
 * Loaded state: the result text plus the diff ranges highlighted on display.
 */
package app.typing

import app.diff.DiffRange

data class LoadedResult(val result: String, val diff: List<DiffRange>) : ResultState() {

    override fun toString(): String = "Loaded(result=$result, diff=$diff)"
}
