package app.tagged

/** The binding of the more sheet: first its scroll view root, second its row container. */
class TaggedHolder(tag: Int, val first: Any, val second: Any)
