/*
 * Loads drawables through a themed path with a plain resource fallback, logs Firebase Analytics
 * events keyed by name, and fades views in. loadDrawable tries getThemedDrawable while the shared
 * vectorSupported flag is true. After one NoClassDefFoundError it turns the flag off for all later
 * calls. firebaseAnalytics must be assigned before any log method runs.
 */
package app.support

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

object UiAnalyticsHelper {

    fun loadDrawable(
        appContext: Context,
        resContext: Context,
        resId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        try {
            if (vectorSupported) {
                return getThemedDrawable(resContext, resId, theme)
            }
        } catch (e: NoClassDefFoundError) {
            vectorSupported = false
        } catch (e: IllegalStateException) {
            // An IllegalStateException is rethrown when both contexts share a package. For a
            // foreign package the drawable is loaded through AppCompatResources instead.
            if (appContext.packageName == resContext.packageName)
                throw e
            return AppCompatResources.getDrawable(resContext, resId)
        } catch (_: Resources.NotFoundException) {
        }
        // Plain resource lookup when the themed path is disabled or did not find the drawable
        val resources = resContext.resources
        return ResourcesCompat.getDrawable(
            resources,
            resId,
            theme ?: resContext.theme
        )
    }

    fun getThemedDrawable(
        context: Context,
        resId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        // With a theme, the wrapper also takes that theme's resource configuration, so the
        // drawable resolves against it.
        val themedContext =
            if (theme != null) {
                ContextThemeWrapper(context, theme)
                    .apply { applyOverrideConfiguration(theme.resources.configuration) }
            } else context
        return ContextCompat.getDrawable(themedContext, resId)
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun logLongEvent(value: Long, name: String) {
        val bundle = Bundle()
        // The bundle key is the event name plus _value. For example, name screen_time gives the
        // key screen_time_value.
        bundle.putLong("${name}_value", value)
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun logEvent(key: String) {
        val bundle = Bundle()
        // The key is used both as the event name and as the logged string value.
        bundle.putString("${key}_value", key)
        firebaseAnalytics.logEvent(key, bundle)
    }

    fun logStringEvent(name: String, value: String) {
        val bundle = Bundle()
        bundle.putString("${name}_value", value)
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun View.setVisibleAnimated(visible: Boolean) {
        if (!visible) {
            visibility = View.GONE
        } else if (this.visibility != View.VISIBLE) {
            // Only a view that is not already visible gets the 500 ms alpha fade from 0 to 1.
            // Hiding sets GONE at once, with no animation.
            val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            animator.duration = 500
            animator.start()
            visibility = View.VISIBLE
        }
    }

    /**
     * Volatile, so a false written after NoClassDefFoundError is seen by later calls on other
     * threads.
     */
    @Volatile
    var vectorSupported = true
}
