/*
 * Abstract base that keeps everything in three untyped fields, host, state and extra, whose
 * meaning depends on which constructor ran. Each method casts the fields back and throws
 * ClassCastException when they hold another type. onAdRevenuePaid expects the
 * callback-and-two-labels layout, getBinding expects the binding layout, and wrapMenuItem expects
 * a Context host with state null or a LookupMap. Subclasses supply the list-like and view
 * accessors, and toArray is built on getCount and getItem. The companion holds standalone set, map
 * and styling helpers.
 */
package app.ui

import adbinding.AdBinding
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import collection.IndexedMap
import collection.LookupMap
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.appodeal.ads.unified.UnifiedAdCallback
import com.google.mlkit.common.MlKitException
import common.MaxAdInfoUtils
import androidx.core.graphics.drawable.DrawableCompat
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import androidx.core.internal.view.SupportMenuItem
import style.ButtonStyle
import style.TemplateStyle

abstract class BaseHolder : MaxAdRevenueListener {

    @JvmField
    var host: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(i: Int) {
        // Only the value 5 sets the fields; any other value leaves host, state and extra null.
        if (i != 5) {
            return
        }
        state = AtomicInteger(0)
        extra = AtomicBoolean(false)
        host = com.bumptech.glide.j_2(8)
    }

    constructor(adCallback: UnifiedAdCallback, mraidAd: com.appodeal.ads.adapters.iab.mraid.unified.a_2) {
        extra = com.appodeal.ads.adapters.iab.utils.d_2()
        host = adCallback
        state = mraidAd
    }

    constructor(adCallback: UnifiedAdCallback, firstLabel: String, secondLabel: String) {
        host = adCallback
        state = firstLabel
        extra = secondLabel
    }

    constructor(context: Context) {
        host = context
    }

    constructor(binding: AdBinding, layoutInflater: LayoutInflater, style: TemplateStyle) {
        state = binding
        extra = layoutInflater
        host = style
    }

    open fun getBinding(): AdBinding {
        return state as AdBinding
    }

    open fun getClickListener(): View.OnClickListener? {
        return null
    }

    /**
     * Builds the revenue info from the ad plus the two labels in state and extra, and reports it
     * through the callback in host.
     */
    final override fun onAdRevenuePaid(maxAd: MaxAd) {
        (this.host as UnifiedAdCallback).onAdRevenueReceived(
            MaxAdInfoUtils.toRevenueInfo(maxAd, this.state as String, this.extra as String)
        )
    }

    /**
     * Items that are not SupportMenuItem pass through unchanged. Each wrapper is cached in a
     * LookupMap created on first use in state, so the same item always gets the same wrapper. host
     * must be a Context.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is SupportMenuItem) {
            return item
        }

        val menuItem = item
        // state is created lazily here, so an instance built with a non-null state of another type
        // fails the LookupMap cast below.
        if (this.state == null) {
            this.state = LookupMap()
        }
        var supportMenuItem = (this.state as LookupMap).getOrDefault(menuItem, null) as MenuItem?
        if (supportMenuItem == null) {
            supportMenuItem = MenuItemWrapper(this.host as Context, menuItem)
            (this.state as LookupMap).put(menuItem, supportMenuItem)
        }

        return supportMenuItem!!
    }

    fun toArray(i: Int, array: Array<Any?>): Array<Any?> {
        val count = getCount()
        // Follows the Collection.toArray(T[]) contract: an array that is too small is replaced by
        // a new one with the same component type and length count. For example, count 3 with a
        // size-5 array fills indices 0 to 2, sets index 3 to null as an end marker and leaves
        // index 4 unchanged.
        var toArray: Array<Any?> =
            if (array.size < count) java.lang.reflect.Array.newInstance(
                array.javaClass.componentType,
                count
            ) as Array<Any?> else array
        for (index in 0 until count) {
            // The caller's i is passed to every getItem call as its mode.
            toArray[index] = getItem(index, i)
        }
        if (toArray.size > count) {
            toArray[count] = null
        }
        return toArray
    }

    abstract fun clear()

    abstract fun getItem(index: Int, mode: Int): Any?

    abstract fun createPresenter(): IndexedMap

    abstract fun getCount(): Int

    abstract fun indexOf(searchItem: Any?): Int

    abstract fun lastIndexOf(predicate: Any?): Int

    abstract fun replaceItem(oldItem: Any?, newItem: Any?)

    abstract fun removeAt(index: Int)

    abstract fun setAt(index: Int, value: Any?): Any?

    abstract fun getRootView(): View

    abstract fun getImageView(): ImageView

    abstract fun getContainer(): ViewGroup

    abstract fun createLayoutListener(
        outsideInsets: HashMap<Any?, Any?>,
        paddingFrame: androidx.appcompat.widget.c_2
    ): ViewTreeObserver.OnGlobalLayoutListener

    @Throws(MlKitException::class)
    abstract fun load()

    abstract fun refresh()

    companion object {
        @JvmStatic
        fun setsEqual(set: Set<*>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                try {
                    // Equal size plus containsAll means the sets are equal. A set that rejects
                    // null or foreign element types throws from containsAll, and that case is
                    // reported as not equal.
                    return set.size == other.size && set.containsAll(other)
                } catch (e: NullPointerException) {
                    return false
                } catch (e: ClassCastException) {
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun retainKeys(map: MutableMap<*, *>, collection: Collection<*>): Boolean {
            val size = map.size
            val iterator = map.keys.iterator()
            // Removes through the key iterator so the entries leave the map itself. For example,
            // keys a, b and c retained against [a] drop b and c and return true; if nothing is
            // removed it returns false.
            while (iterator.hasNext()) {
                if (!collection.contains(iterator.next())) {
                    iterator.remove()
                }
            }
            return size != map.size
        }

        @JvmStatic
        fun setBackgroundColorHex(viewGroup: ViewGroup?, color: String?) {
            // A null view, or a null or empty color, leaves the background unchanged; a color that
            // cannot be parsed is caught and also ignored.
            if (viewGroup != null && !TextUtils.isEmpty(color)) {
                try {
                    viewGroup.setBackgroundColor(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    e.toString()
                }
            }
        }

        @JvmStatic
        fun applyButtonStyle(button: Button, styleMap: ButtonStyle) {
            val textColor = styleMap.label.textColor
            val backgroundColor = styleMap.backgroundColor
            try {
                val drawable = DrawableCompat.wrap(button.getBackground())
                DrawableCompat.setTint(drawable, Color.parseColor(backgroundColor))
                button.setBackground(drawable)
            } catch (e: IllegalArgumentException) {
                e.toString()
            }

            button.setText(styleMap.label.text)
            // Unlike the background tint, the text color is parsed outside the try block, so an
            // invalid textColor throws IllegalArgumentException to the caller.
            button.setTextColor(Color.parseColor(textColor))
        }
    }
}
