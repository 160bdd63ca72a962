package app.diff

/** A range of the result text, from start to end (exclusive). */
data class DiffRange(val start: Int, val end: Int)
