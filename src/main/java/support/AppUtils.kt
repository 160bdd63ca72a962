/*
 * Collects unrelated static helpers in the companion of an abstract class whose instances only
 * have to implement execute. The helpers cover byte comparisons and bounds checks, Opus header and
 * packet timing math, theme attribute and color resolution, color math, a single-worker executor,
 * reflective lookups, filter merging, and small view and binding helpers. The only state the
 * helpers share is the set of reflection fields, which initReflection fills lazily. isLightColor
 * also reuses a buffer that it obtains and stores through get and set.
 */
package support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

import com.bumptech.glide.c_2
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.material.resources.MaterialAttributes

import app.typing.CreationExtrasProvider
import app.typing.ViewModelFactoryProvider
import app.typing.ViewModelStoreProvider

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.reflect.KClass

import com.google.common.collect.ImmutableList

import app.core.g_2

import androidx.appcompat.content.res.AppCompatResources

import vm.b_2

import z7.f_2

import z8.d_2
import z8.i_2

/**
 * Instances only have to implement execute; every helper lives in the companion and needs no
 * instance.
 */
abstract class AppUtils {

    public abstract suspend fun execute(request: p1.a_2): Any?
    companion object{
        // Compares byteCount bytes of a from aOffset with b from bOffset and stops at the first
        // mismatch; a zero or negative count returns true, and a range past either array's end
        // throws ArrayIndexOutOfBoundsException from the indexing.
        fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            var i = 0

            while (i < byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
                i++
            }
            return true
        }

        fun buildOpusCodecPrivateData(header: ByteArray): ArrayList<ByteArray> {
            // Reads the pre-skip as an unsigned little-endian 16-bit value from bytes 10 and 11;
            // masking with 255 stops negative bytes from sign-extending. Example: bytes 0x38 and
            // 0x01 give 0x0138 = 312 samples.
            val preSkipSamples = (header[11].toInt() and 255 shl 8 or (header[10].toInt() and 255)).toLong()


            val codecDelayNs = 80000000L

            // Converts samples at 48000 per second to nanoseconds, multiplying first so integer
            // division keeps precision: 312 * 1000000000 / 48000 = 6500000 ns.
            val preSkipNs = preSkipSamples * 1000000000 / 48000
            // The list holds the raw header, then the pre-skip, then the 80 ms codec delay, each
            // value as 8 bytes in the platform's native byte order.
            val arrayList = ArrayList<ByteArray>(3)
            arrayList.add(header)
            arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array())
            return arrayList
        }
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is negative whenever either value has its sign bit set, so one
            // comparison rejects both negatives; size - offset < byteCount rejects ranges that run
            // past size without computing offset + byteCount, which could overflow.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(("size=" + size).toString() + " offset=" + offset + " byteCount=" + byteCount)
            }
        }

        fun createTransitionFactory(type: Int): c_2 {
            // Only type 1 selects d_2; 0 and every other value give i_2.
            if (type == 0) {
                return i_2()
            }
            if (type != 1) {
                return i_2()
            }
            return d_2()
        }

        fun createViewModelProvider(fragment: Fragment, viewModelClass: KClass<ViewModel>, storeProducer: ViewModelStoreProvider, extrasProducer: CreationExtrasProvider, factoryProducer: ViewModelFactoryProvider): ViewModelLazy<ViewModel> {
            // Nothing is created here: the returned lazy calls the producers and builds the
            // ViewModel on the first read of its value. The producers go to ViewModelLazy in
            // store, factory, extras order.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        fun logDebug(tag: String, message: String, arg: Any?) {
            // The check uses the prefixed and possibly shortened tag from logTag, so formatting
            // happens only when DEBUG is loggable for that tag.
            if (Log.isLoggable(logTag(tag), Log.DEBUG)) {
                String.format(message, arg)
            }
        }

        fun parseBundles(companion: g_2, bundles: ArrayList<*>): ImmutableList<Any?> {
            // Order is preserved. Each element must be a Bundle or the cast throws
            // ClassCastException, and a null from fromBundle makes the builder throw because
            // ImmutableList rejects nulls.
            val builder = ImmutableList.builder<Any?>()
            var i = 0

            while (i < bundles.size) {
                val bundle = bundles.get(i) as Bundle
                builder.add(companion.fromBundle(bundle))
                i++
            }
            return   builder.build()
        }

        fun resolveThemeColor(attrId: Int, view: View): Int {
            val context: Context = view.getContext()
            val viewName = view.javaClass.canonicalName
            // Throws when the attribute is not set in the theme; the view's class name is passed
            // for the error message.
            val result: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attrId, viewName)
            val resId = result.resourceId
            // A nonzero resourceId means the attribute points to a color resource, which is looked
            // up for the current theme; otherwise the attribute holds an inline color in data.
            return if (resId != 0) ContextCompat.getColor(context, resId) else result.data
        }

        fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            val data: Int

            // Resolves the same way as resolveThemeColor, but an attribute missing from the theme
            // yields defaultColor instead of throwing.
            val tv: TypedValue? = MaterialAttributes.resolve(context, attr)
            data = if (tv != null) {
                if (tv.resourceId != 0) ContextCompat.getColor(context, tv.resourceId) else tv.data
            } else defaultColor

            return data
        }


        fun getColorStateList(context: Context, attrs: TypedArray, index: Int): ColorStateList? {
            // Prefers loading by resource id through ContextCompat. When the index is unset, the
            // id is 0 or that load gives null, the array's own value is returned, which may itself
            // be null.
            if (attrs.hasValue(index)) {
                val resId = attrs.getResourceId(index, 0)
                if (resId != 0) {
                    val result = ContextCompat.getColorStateList(context, resId)
                    if (result != null) {
                        return result
                    }
                }
            }
            return attrs.getColorStateList(index)
        }


        // Follows the same lookup order as getColorStateList, for the AppCompat TintTypedArray
        // wrapper.
        fun getAppCompatColorStateList(context: Context, attrs: TintTypedArray, index: Int): ColorStateList? {
            if (attrs.hasValue(index)) {
                val resId = attrs.getResourceId(index, 0)
                if (resId != 0) {
                    val result = ContextCompat.getColorStateList(context, resId)
                    if (result != null) {
                        return result
                    }
                }
            }
            return attrs.getColorStateList(index)
        }


        fun getDrawableFromArray(context: Context, attrs: TypedArray, index: Int): Drawable? {
            if (attrs.hasValue(index)) {
                val resId = attrs.getResourceId(index, 0)
                if (resId != 0) {
                    // Loads through AppCompatResources first; the array's own getDrawable is the
                    // fallback when the id is missing or the load returns null.
                    val drawable = AppCompatResources.getDrawable(context, resId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attrs.getDrawable(index)
        }

        fun getOpusPacketDuration(tocByte: Byte, secondByte: Byte): Long {
            // Masks to 0..255 before shifting so a negative byte brings in no sign bits; the top
            // five bits are the configuration number, 0..31.
            val toc = tocByte.toInt() and 0xFF
            val configNumber = toc shr 3
            // The low two bits give the frame count: code 0 is one frame, codes 1 and 2 are two
            // frames, and code 3 takes the count from the low six bits of the second byte.
            val frameCount = when (tocByte.toInt() and 0b11) {
                0 -> 1
                1 -> 2
                2 -> 2
                else -> secondByte.toInt() and 0b111111
            }
            // Frame length in microseconds depends on the configuration range. Values 16..31 give
            // 2500 << (config & 3), which is 2.5 to 20 ms, and 12..15 give 10 or 20 ms. Below 12,
            // a low-bit pattern of 3 gives 60 ms and the others give 10, 20 or 40 ms.
            val frameDurationUs = when {
                configNumber >= 16 -> {
                    2500 shl (configNumber and 0b11)
                }
                configNumber >= 12 -> {
                    10000 shl (configNumber and 0b1)
                }
                configNumber and 0b11 == 0b11 -> {
                    60000
                }
                else -> {
                    10000 shl (configNumber and 0b11)
                }
            }
            // Example: TOC 0x79 has configuration 15 and code 1, so 2 frames of 20000 µs give
            // 40000 µs.
            return frameCount.toLong() * frameDurationUs
        }
        fun logTag(TAG: String): String {
            // Below API 26, tags longer than 23 characters are cut to 23; since the prefix takes 9
            // characters, only the first 14 characters of TAG survive there.
            return if (Build.VERSION.SDK_INT < 26) {
                var tag = "TRuntime.$TAG"
                if (tag.length > 23) tag = tag.substring(0, 23)
                tag
            } else "TRuntime.$TAG"
        }



        fun isLightColor(color: Int): Boolean {
            // Color 0 skips the math and returns false.
            if (color != 0) {
                val threadLocal = e0.c_2.a
                // The three-slot buffer is created and stored back with set when absent, so later
                // calls reuse it.
                var outXyz = threadLocal.get() as DoubleArray?
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    threadLocal.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) throw IllegalArgumentException("outXyz must have a length of 3.")
                // Each channel is linearized with the sRGB transfer curve: values below 0.04045
                // are divided by 12.92, and the rest become ((c + 0.055) / 1.055) raised to the
                // power 2.4.
                var rLinear = red.toDouble() / 255.0
                if (rLinear < 0.04045) {
                    rLinear /= 12.92
                } else {
                    rLinear = ((rLinear + 0.055) / 1.055).pow(2.4)
                }
                var gLinear = green.toDouble() / 255.0
                if (gLinear < 0.04045) {
                    gLinear /= 12.92
                } else {
                    gLinear = ((gLinear + 0.055) / 1.055).pow(2.4)
                }
                var bLinear = blue.toDouble() / 255.0
                if (bLinear < 0.04045) {
                    bLinear /= 12.92
                } else {
                    bLinear = ((bLinear + 0.055) / 1.055).pow(2.4)
                }
                outXyz[0] = 100.0 * (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear))
                // Only the Y row, relative luminance scaled to 0..100, decides the result; the X
                // and Z rows only fill the buffer.
                outXyz[1] = 100.0 * (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear))
                outXyz[2] = 100.0 * (0.9505 * bLinear + (0.1192 * gLinear + 0.0193 * rLinear))
                // Light means luminance above half. Example: white gives Y = 100 and true; mid
                // gray 0x808080 linearizes to about 0.216 per channel, giving Y of about 21.6 and
                // false.
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        fun isLargeFontScale(context: Context): Boolean {
            // A font scale of 1.3 or more counts as large; 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        fun withAlphaFactor(alphaFactor: Float, backgroundColor: Int, foregroundColor: Int): Int {
            // The foreground's own alpha is multiplied by alphaFactor and rounded, then the result
            // is composited over backgroundColor. Example: alpha 255 with factor 0.5 gives 127.5,
            // rounded to 128.
            return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * alphaFactor)), backgroundColor)
        }
        fun createIidExecutor(): ThreadPoolExecutor {
            // With no core threads, one maximum thread and an unbounded queue, a single worker
            // runs tasks one at a time in submission order and exits after 30 seconds idle; the
            // next submission starts a new worker.
            return ThreadPoolExecutor(
                /* corePoolSize = */ 0,
                /* maximumPoolSize = */ 1,
                /* keepAliveTime = */ 30L,
                /* unit = */ TimeUnit.SECONDS,
                /* workQueue = */ LinkedBlockingQueue(),
                /* threadFactory = */ NamedThreadFactory("firebase-iid-executor")
            )
        }



        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initReflection() {
            // Each reflection group is looked up only when one of its fields is still null, so
            // repeated calls reuse the cached handles. A missing class or method throws before
            // that group's later fields are set, and those fields stay null.
            if (scaleBuilderConstructor == null
                || setRotationDegreesMethod == null
                || scaleBuildMethod == null
            ) {
                val scaleBuilderClass =
                    Class.forName("com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder")
                scaleBuilderConstructor = scaleBuilderClass.getConstructor()
                setRotationDegreesMethod =
                    scaleBuilderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                scaleBuildMethod = scaleBuilderClass.getMethod("build")
            }
            if (factoryBuilderConstructor == null || factoryBuildMethod == null) {
                val factoryClass = Class.forName(
                    "com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder"
                )
                factoryBuilderConstructor = factoryClass.getConstructor()
                factoryBuildMethod = factoryClass.getMethod("build")
            }
        }


        fun buildFullUrl(url: okhttp3.HttpUrl): String {
            val sb = StringBuilder()
            sb.append(url.encodedPath)
            val query = url.encodedQuery
            if (query != null)
                sb.append("?" + "$query")
            return sb.toString()
        }



        // Filled by initReflection; stays null until that lookup has succeeded.
        @JvmField
        var scaleBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var scaleBuildMethod: Method? = null

        @JvmField
        var factoryBuilderConstructor: Constructor<*>? = null

        @JvmField
        var factoryBuildMethod: Method? = null
        fun mergeFilters(
            fil: f_2?,
            names: Array<out String?>?,
            map: Map<String?, f_2?>
        ): f_2? {
            var filter = fil

            // With no starting filter, null names return null and one name returns the map entry
            // itself without a new f_2. Several names build a new f_2 and call a with each entry
            // in order, and a name missing from the map passes null.
            if (filter == null) {
                if (names == null) {
                    return null
                }
                if (names.size == 1) {
                    return map[names[0]]
                }
                if (names.size > 1) {
                    filter = f_2()
                    for (i in names.indices) {
                        filter.a(map[names[i]])
                    }
                    return filter
                }
            } else {
                // With a starting filter, entries are added to it in place and the same object is
                // returned; null or empty names leave it unchanged.
                if (names != null && names.size == 1) {
                    filter.a(map[names[0]])
                } else if (names != null && names.size > 1) {
                    for (i in names.indices) {
                        filter.a(map[names[i]])
                    }
                }
            }
            // A null filter with an empty names array also reaches this line and returns null.
            return filter
        }

        fun reverseColorBytes(v: Int): Int {
            // Reverses the four bytes, so 0xAARRGGBB becomes 0xBBGGRRAA. Example: 0x11223344
            // becomes 0x44332211. Using ushr for the top byte keeps its sign bit from spreading.
            return (v shl 24
                    or (v and 0xFFFFFF.inv() ushr 24
                    ) or (v and 0xFF0000 ushr 8
                    ) or (v and 0xFF00 shl 8
                    ))
        }

        fun setParentAbsoluteElevation(view: View, state: z8.g_2) {
            val overlay = state.b.b
            if (overlay != null && overlay.a) {
                // Starts from zero and reads parents only, so the view's own elevation is not
                // included. Example: ancestors at 4 and 2 give 6.
                var absoluteElevation = 0f
                var parent = view.parent
                // Walks up until the first parent that is not a View, adding up the elevation of each
                // ancestor.
                while (parent is View) {
                    absoluteElevation +=
                        ViewCompat.getElevation(
                            parent
                        )
                    parent = parent.getParent()
                }
                // Assigns and calls r() only on change, so an unchanged elevation does not trigger an
                // update.
                if (state.b.m != absoluteElevation) {
                    state.b.m = absoluteElevation
                    state.r()
                }
            }
        }

        fun getThemeResourceId(attr: Int, context: Context): Int {
            val array =
                context.obtainStyledAttributes(
                    android.R.style.Animation_Activity,
                    intArrayOf(attr)
                )
            // Yields -1 when the attribute has no resource id. The array is recycled before
            // returning, so it must not be read after that.
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        fun toHexString(b: Byte): String {
            val chars = CharArray(2)
            val hexDigits = b_2.a
            // Shifting the sign-extended int and masking with 0x0f keeps indexes in 0..15 for
            // negative bytes too. Example: byte 0xA5 indexes 10 and then 5, with the high nibble
            // first.
            chars[0] = hexDigits[(b.toInt() shr 4) and 0x0f]
            chars[1] = hexDigits[(b.toInt()) and 0x0f]
            return String(chars)
        }

        /** The view with this id below rootView (rootView itself excluded), or null. */
        fun findChildViewById(id: Int, rootView: View): View? {
            if (rootView !is android.view.ViewGroup) return null
            for (i in 0 until rootView.childCount) {
                // findViewById on a child checks that child and then its subtree; the first match
                // in child order wins, so rootView itself is never matched.
                rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
            }
            return null
        }

        /** The main screen's first state: the word counter, the attempts left and the premium state. */
        fun setupViews(binding: com.zalrerel.typingassistant.databinding.FragmentFirstBinding) {
            app.util.InputPanelUtils.updateCounter(binding, 0, app.api.ConfigHelper.getTextCount(binding.root.context))
            app.ui.SubscriptionCard.refreshSubscription(binding)
        }

        /** Clears the result before the input is cleared. */
        fun resetInputState(binding: com.zalrerel.typingassistant.databinding.FragmentFirstBinding) {
            binding.outputEditText.setText("")
            binding.loadingView.visibility = View.GONE
        }
    }

}
