/*
 * Wraps every subclass's content in a full-size FrameLayout stacked between two hidden full-size
 * bitmap overlays. On creation it loads the saved theme into ThemeHolder if none is set yet,
 * registers itself as ThemeHolder.activity, builds the layout and installs the root in the window.
 * All setContentView overloads redirect into decorView, so subclass content sits between the
 * overlays. onResume re-registers the activity and writes the current theme's id back to the same
 * preference key.
 */
package ui.host

import android.animation.Animator
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import prefs.SubscriptionPrefs
import app.theme.AltTheme
import app.theme.DefaultTheme

abstract class ContentHostActivity : AppCompatActivity() {
    companion object {
        /**
         * Created once when the companion loads, so every instance shares this id.
         */
        val DECOR_VIEW_ID = View.generateViewId()
    }

    lateinit var root: FrameLayout
    lateinit var leadingView: BitmapView
    lateinit var decorView: FrameLayout
    lateinit var trailingView: BitmapView
    var animator: Animator? = null

    fun buildLayout() {
        // Root layout holding the content container between two bitmap overlays.
        root = FrameLayout(this).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Bitmap view below the content.
            leadingView = BitmapView(it.context).also { bv ->
                bv.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Hidden until something shows it; added first, so it draws beneath the content.
                bv.visibility = View.GONE
            }
            it.addView(leadingView)

            // Content passed to setContentView is placed in this view.
            decorView = FrameLayout(it.context).also { v ->
                v.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Gives the content container a fixed id so findViewById can reach it.
                v.id = DECOR_VIEW_ID
            }
            it.addView(decorView)

            // Bitmap view above the content.
            trailingView = BitmapView(it.context).also { bv ->
                bv.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                bv.visibility = View.GONE
            }
            // Added last, so it draws over the content when made visible.
            it.addView(trailingView)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // A stored 0 or a missing value picks DefaultTheme; any other value picks AltTheme.
        val savedTheme = if (SubscriptionPrefs.getPreferences(this).getInt("disajddfd86fdsfhnds", 0) == 0) DefaultTheme() else AltTheme()
        // A theme already held in memory wins, so the stored value only applies when nothing has
        // set one yet.
        if (ThemeHolder.themeData.value == null) {
            ThemeHolder.themeData.value = savedTheme
        }
        ThemeHolder.activity = this
        buildLayout()

        // Must be super: the overrides would add root into its own child decorView instead of the
        // window.
        super.setContentView(root)
    }

    final override fun onResume() {
        super.onResume()
        // Set again on resume so ThemeHolder points at whichever activity is in the foreground
        // after navigating back.
        ThemeHolder.activity = this
        ThemeHolder.currentTheme()?.let {
            // Stores the theme id so the next creation starts from the same choice.
            SubscriptionPrefs.getPreferences(this).edit { putInt("disajddfd86fdsfhnds", (it.id())) }
        }
    }

    final override fun setContentView(layoutResID: Int) {
        // Inflating against decorView without attaching gives the view FrameLayout params from its
        // XML; the next call then adds it.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, decorView, false))
    }

    override fun setContentView(view: View?) {
        // Clearing first means each call replaces earlier content instead of stacking on it.
        decorView.removeAllViews()
        decorView.addView(view)
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        decorView.removeAllViews()
        decorView.addView(view, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedTheme = if (SubscriptionPrefs.getPreferences(this).getInt("disajddfd86fdsfhnds", 0) == 0) DefaultTheme() else AltTheme()
        if (ThemeHolder.themeData.value == null) {
            ThemeHolder.themeData.value = savedTheme
        }
        ThemeHolder.activity = this
        buildLayout()

        super.setContentView(root)
    }
}
