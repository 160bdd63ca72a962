// Stand-in for Glide's GifDrawable and its state, renamed under app.drawable (not served under these names): only the members this project calls.
package app.drawable

class GifFrameLoader {
    @JvmField
    var decoder: Any? = null
}

class GifState {
    @JvmField
    var frameLoader = GifFrameLoader()
}

class GifDrawable {
    @JvmField
    var state = GifState()
}
