// Stand-in for Firebase In-App Messaging's Glide image loader (made-up package images): only the members this project calls.
package images

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoader {
    @JvmField
    var requestManager: com.bumptech.glide.RequestManager? = null
}

class ImageLoadListener(message: Any?, callback: Any?) : RequestListener<Any> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean) = false
    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean) = false
}
