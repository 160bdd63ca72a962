package app.text

object TextCounter {
    /** The number of words: runs of characters between white space. */
    fun count(text: String) = text.split(Regex("\\s+")).count { it.isNotEmpty() }
}
