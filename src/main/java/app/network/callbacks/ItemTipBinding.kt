package app.network.callbacks

/**
 * The binding of a row with a root and three views: a more-sheet row (divider, image, text) or a
 * tip row (day, image, title).
 */
class ItemTipBinding(val root: Any, val divider: Any, val image: Any, val text: Any) {
    val dayTextView get() = divider
    val imageView get() = image
    val titleTextView get() = text
}
