package ui.host

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.theme.AppTheme

/**
 * Holds the current theme for every screen and runs the animated switch between themes.
 */
object ThemeHolder {
    val themeData = MutableLiveData<AppTheme>()
    var activity: ContentHostActivity? = null
    val instance get() = this
    val current get() = themeData.value

    fun currentTheme(): AppTheme? = themeData.value

    /** The content container of the host activity that shows this view. */
    fun containerOf(view: View): View = view.rootView.findViewById(ContentHostActivity.DECOR_VIEW_ID) ?: view.rootView

    /**
     * Shows a snapshot of the screen above the content, applies the theme (the screens repaint
     * through their observers) and fades the snapshot out over duration ms. With reverse the old
     * look fades out from below the new one instead.
     */
    fun changeTheme(theme: AppTheme, container: View, duration: Long, reverse: Boolean) {
        val host = activity
        if (host == null || container.width == 0 || container.height == 0) {
            themeData.value = theme
            return
        }
        val snapshot = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(snapshot))
        val overlay = if (reverse) host.leadingView else host.trailingView
        host.animator?.cancel()
        overlay.bitmap = snapshot
        overlay.alpha = 1f
        overlay.visibility = View.VISIBLE
        themeData.value = theme
        host.animator = ObjectAnimator.ofFloat(if (reverse) container else overlay, View.ALPHA, if (reverse) 0f else 1f, if (reverse) 1f else 0f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    overlay.visibility = View.GONE
                    overlay.bitmap = null
                    container.alpha = 1f
                }
            })
            start()
        }
    }
}
