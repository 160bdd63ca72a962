package app.typing

/** A font of the font panel: its label and its font resource (0 for the system default). */
data class FontOption(val nameRes: Int, val fontRes: Int)
