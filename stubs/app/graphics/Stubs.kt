// Stand-in for AndroidX graphics internals renamed under app.graphics (not served under these names): only the members this project calls.
package app.graphics

class Insets {
    companion object {
        fun of(left: Int, top: Int, right: Int, bottom: Int): Insets = Insets()
    }
}

interface StyleExtractor {
    fun getSwipeDirection(child: Any): Int
    fun isDismissable(child: Any): Boolean
}
