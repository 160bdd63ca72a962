// Stand-in for Firebase In-App Messaging's image request (made-up package loading): only the members this project calls.
package loading

class ImageLoadTask {
    @JvmField
    var imageLoader: images.ImageLoader? = null
    @JvmField
    var request: Any? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var target: Any? = null

    fun track() {}
}
