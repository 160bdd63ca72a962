// Stand-in for Firebase In-App Messaging display classes (made-up package display): only the members this project calls.
package display

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class InAppRenderer {
    @JvmField
    var message: messages.InAppMessage? = null
    @JvmField
    var application: android.app.Application? = null
    @JvmField
    var imageLoader: images.ImageLoader? = null
    @JvmField
    var imageCallback: listeners.ImageCallback? = null
}

class ActionListener(renderer: InAppRenderer?, action: messages.Action?, activity: android.app.Activity?)

class ImageLoadCallback(
    renderer: InAppRenderer?,
    binding: bindings.BindingWrapper?,
    activity: android.app.Activity?,
    layoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener?
) : CustomTarget<Drawable>() {
    @JvmField
    var imageView: android.widget.ImageView? = null

    fun onNoImage() {}
    /**
     * The body is empty in this stub, so a loaded drawable is dropped and imageView stays
     * unchanged. Glide calls onResourceReady on a CustomTarget to hand over the finished image.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
}
