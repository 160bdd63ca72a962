/*
 * Bundles many unrelated adapters into one class: the kind set at construction and the untyped
 * target field together decide which role an instance plays. Most interface methods cast target to
 * the type their role needs. The constructors fill target for some kinds: a handler, a byte
 * scratch buffer, a listener list, a config object, a deque, resources, a text helper or content
 * info. Other roles get target through the two-argument constructor or by assigning the field
 * directly. The companion builds the cache file names that findCachedFile and writeCacheFile
 * share, so both resolve the same name for one url. Calling a method on an instance built for
 * another role ends in a ClassCastException or NullPointerException from the cast.
 */
package app.media

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.p0_2
import androidx.appcompat.app.z_2
import androidx.appcompat.widget.p2_2
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstallReceiver
import app.ads.tasks.ContentInfoCompatImpl
import app.ads.tasks.InsetsBuilderImpl
import app.ads.tasks.InsetsDispatcher
import app.ads.tasks.InsetsListener
import app.analytics.PlaybackListener
import app.boundary.BoundaryInterfaces
import app.cache.ArrayPool
import app.callback.CallbackRouter
import app.config.ConfigValues
import app.engine.Resource
import app.events.ListenerHolder
import app.extractor.TimestampSource
import app.format.Formats
import app.graphics.Insets
import app.graphics.StyleExtractor
import app.handler.TargetHandler
import app.items.MediaEntry
import app.keys.DigestContainer
import app.menu.CascadingPopup
import app.menu.HoverRunnable
import app.menu.MenuBuilder
import app.menu.MenuInfo
import app.menu.MenuItemImpl
import app.metadata.FramePredicate
import app.metadata.Id3Decoder
import app.model.ContextLoader
import app.model.ConverterLoader
import app.model.ModelLoader
import app.model.ModelLoaderFactory
import app.model.MultiModelLoaderFactory
import app.options.Encoder
import app.options.HeaderParser
import app.options.Options
import app.options.TypeReader
import app.parse.ParsableBytes
import app.pool.ObjectFactory
import app.profile.ConnectionInfoProvider
import app.profile.ProfileInstallHelper
import app.providers.MediaListProvider
import app.reflect.ReflectionHelper
import app.resource.LazyDrawableResource
import app.rewarded.RewardedLoader
import app.rewardedinterstitial.RewardedInterstitialLoader
import app.sources.ListMediaSource
import app.sources.MediaSource
import app.sources.PlainMediaSource
import app.state.StateMapper
import app.strings.Strings
import app.tasks.FontEntry
import app.template.TemplateNames
import app.transcode.ResourceTranscoder
import app.util.TextViewHelper
import app.webkit.WebViewProviderFactory
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManagerError
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.ObjectConstructor
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation

class ConfigHolder : InsetsListener, p2_2, StyleExtractor, ContentInfoCompatImpl, ConnectionInfoProvider,
                     MediaListProvider, WebViewProviderFactory,
                     com.appodeal.ads.adapters.iab.utils.c_2, ConsentInfoUpdateCallback, TypeReader, ObjectFactory,
                     ModelLoaderFactory, Encoder, ResourceTranscoder, StateMapper, Continuation<Any?, Any?>,
                     ObjectConstructor<Any>, OnUserEarnedRewardListener {

    /**
     * Role selector: toString, createFetcher and onUserEarnedReward branch on it, and the
     * fixed-purpose constructors set it to 18, 7, 5 or 23.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped payload whose real type depends on the role; methods cast it on every use, so it
     * must hold the type the called method expects.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, loadProgress: Int) {
        this.kind = kind
        target = null
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Picks a default target for the kind. 15 gets a handler built around this holder, which
     * createFetcher later uses. 21 gets a ParsableBytes sized 10, matching the 10-byte header
     * readMetadata peeks into it. 22 gets the listener list that removeListener walks, and 25 the
     * ConfigValues behind the setters. Any other kind gets an empty deque.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                target = TargetHandler(this, 12)
            }
            21 -> {
                target = ParsableBytes(10)
            }
            22 -> {
                target = CopyOnWriteArrayList<ListenerHolder>()
            }
            25 -> {
                target = ConfigValues()
            }
            else -> {
                target = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Role for transcode: target holds the Resources passed to each LazyDrawableResource.
     */
    constructor(res: Resources) {
        kind = 18
        this.target = res
    }

    /**
     * Rejects null at once so the helper is never built around a missing view.
     */
    constructor(textView: TextView?) {
        kind = 7
        if (textView == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = TextViewHelper(textView)
    }

    /**
     * Role for the content-info accessors and toString; target is the platform ContentInfo.
     */
    constructor(imageInfo: ContentInfo) {
        kind = 5
        this.target = imageInfo
    }

    /**
     * Configures the behaviour only; target stays null. Both alpha distances are clamped into
     * 0..1, so 0.1 and 0.6 pass through unchanged, and swipes are allowed from start to end only.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 23
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f))
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f))
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
    }

    companion object {

        /** Prefix of the cache file names. */
        private const val CACHE_PREFIX = "lottie_cache_"

        @JvmStatic
        fun cacheFileName(url: String, fileType: FileExtension, isTemp: Boolean): String {
            var extension = fileType.extension
            if (isTemp) {
                extension = Strings.join(".temp", extension)
            }
            // Strip all non-word characters from the url.
            var filename = url.replace("\\W+".toRegex(), "")

            // Names that are too long are replaced by their MD5 hash.
            val maxFileLength = 242 - extension.length
            if (filename.length > maxFileLength) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    filename = filename.substring(0, maxFileLength)
                    return Formats.join(CACHE_PREFIX, filename, extension)
                }
                // MD5 gives 16 bytes, written as 32 lowercase hex digits; %02x on a Byte prints
                // negative values as their unsigned two-digit form.
                val digest = messageDigest.digest(filename.toByteArray())
                val sb = StringBuilder()
                for (b in digest) {
                    sb.append(String.format("%02x", b))
                }
                filename = sb.toString()
            }
            return Formats.join(CACHE_PREFIX, filename, extension)
        }
    }

    /** Marks every holder of the given listener as released and removes it. */
    fun removeListener(listener: PlaybackListener) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not
        // skip entries. The identity check means an equal but distinct listener object stays
        // registered.
        @Suppress("UNCHECKED_CAST")
        for (holder in target as CopyOnWriteArrayList<ListenerHolder>) {
            if (holder.listener === listener) {
                holder.released = true
                (target as CopyOnWriteArrayList<*>).remove(holder)
            }
        }
    }

    /**
     * Each of these setters writes one field of the ConfigValues created for kind 25; null is
     * stored as given, and a holder of any other kind fails the cast.
     */
    fun setSecondFlag(secondFlag: Boolean?) {
        (target as ConfigValues).secondFlag = secondFlag
    }

    fun setThirdFlag(thirdFlag: Boolean?) {
        (target as ConfigValues).thirdFlag = thirdFlag
    }

    fun setFirstFlag(firstFlag: Boolean?) {
        (target as ConfigValues).firstFlag = firstFlag
    }

    fun setFirstIndex(firstIndex: Int?) {
        (target as ConfigValues).firstIndex = firstIndex
    }

    fun setSecondIndex(secondIndex: Int?) {
        (target as ConfigValues).secondIndex = secondIndex
    }

    fun setFirstScale(firstScale: Float?) {
        (target as ConfigValues).firstScale = firstScale
    }

    fun setSecondScale(secondScale: Float?) {
        (target as ConfigValues).secondScale = secondScale
    }

    fun setFourthIndex(fourthIndex: Int?) {
        (target as ConfigValues).fourthIndex = fourthIndex
    }

    fun setThirdIndex(thirdIndex: Int?) {
        (target as ConfigValues).thirdIndex = thirdIndex
    }

    fun setSixthIndex(sixthIndex: Int?) {
        (target as ConfigValues).sixthIndex = sixthIndex
    }

    fun setFifthIndex(fifthIndex: Int?) {
        (target as ConfigValues).fifthIndex = fifthIndex
    }

    /**
     * Returns the File containing the given resource only if it has already been downloaded and
     * cached.
     */
    fun findCachedFile(url: String): File? {
        // Tries the JSON, ZIP and GZIP names in that order, all without the temp flag, and returns
        // the first file that exists.
        val json = File(getCacheDirectory(), cacheFileName(url, FileExtension.JSON, false))
        if (json.exists()) {
            return json
        }
        val zip = File(getCacheDirectory(), cacheFileName(url, FileExtension.ZIP, false))
        if (zip.exists()) {
            return zip
        }
        val gzip = File(getCacheDirectory(), cacheFileName(url, FileExtension.GZIP, false))
        return if (gzip.exists()) {
            gzip
        } else null
    }

    @Throws(IOException::class)
    fun writeCacheFile(url: String, stream: InputStream, fileType: FileExtension): File {
        // Writes under the temp name from cacheFileName, which findCachedFile does not look up.
        val fileName = cacheFileName(url, fileType, true)
        val file = File(getCacheDirectory(), fileName)
        // The outer finally closes the input stream even if opening or writing the file throws, so
        // the caller must not reuse stream afterwards.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KB chunks until read returns -1; a partial read writes only the
                // bytes actually read.
                val buffer = ByteArray(1024)
                var read: Int
                while (stream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    fun getCacheDirectory(): File {
        // The holder's target must be a CallbackRouter whose own target is a Context.
        val context = (target as CallbackRouter).target as Context
        val cacheDirectory = File(context.cacheDir, "lottie_network_cache")

        // Make sure we have a cache dir.
        if (cacheDirectory.isFile) {
            cacheDirectory.delete()
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return cacheDirectory
    }

    /**
     * Every Java platform must support SHA-256, so a missing algorithm is rethrown unchecked
     * rather than handled.
     */
    override fun createDigest(): Any {
        val digest: MessageDigest
        digest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        return DigestContainer(digest)
    }


    override fun trimPrefix(fieldName: String): String {
        // Drops the first 16 characters; a name shorter than 16 throws
        // StringIndexOutOfBoundsException.
        return fieldName.substring(16)
    }

    override fun isReservedName(fieldName: String): Boolean {
        return TemplateNames.RESERVED_PROPERTY_NAMES.contains(fieldName)
    }



    override fun getList(): List<*> = target as List<*>

    /**
     * The list roles expect target to be a List of MediaEntry; this is true only for exactly one
     * entry that is not a video.
     */
    override fun isSingleImage() : Boolean = (target as List<*>).size == 1 && !((target as List<*>)[0] as MediaEntry).isVideo()

    override fun createDataSource(): MediaSource {
        // Only the first entry decides the source type: a video first entry gives a
        // ListMediaSource over the whole list, otherwise a PlainMediaSource; an empty list throws
        // IndexOutOfBoundsException.
        return if (((target as List<*>)[0] as MediaEntry).isVideo()) {
            ListMediaSource(target as List<*>, 1)
        } else {
            PlainMediaSource(target as List<*>)
        }
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun onCompleted() {
    }

    /**
     * These accessors need target to be a non-null ContentInfo, as set by the kind 5 constructor;
     * null throws NullPointerException.
     */
    override fun getSource() : Int = (target as ContentInfo?)!!.source

    override fun getClipData() :ClipData = (target as ContentInfo?)!!.clip

    override fun getFlags() : Int = (target as ContentInfo?)!!.flags

    override fun toString(): String {
        // Only kind 5 prints the wrapped ContentInfo; other kinds use the default identity string.
        return when (kind) {
            5 -> "ContentInfoCompat{" + (target as ContentInfo?) + "}"
            else -> super.toString()
        }
    }

    override fun getContentInfo() : ContentInfo? = (target as ContentInfo?)

    /**
     * target must be a no-argument Constructor. An InvocationTargetException is rethrown with its
     * cause, so the constructor's own exception surfaces, while the other two failures keep the
     * reflective exception.
     */
    override fun construct(): Any {
        try {
            return (target as Constructor<*>?)!!.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(target as Constructor<*>) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(target as Constructor<*>) + "' with no args",
                e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e)
        }
    }

    /**
     * Delegates to the boundary factory in target and casts the returned object to the provider
     * interface through BoundaryInterfaces.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaces.castTo(WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface?)!!.createWebView(webView)) as WebViewProviderBoundaryInterface
    }

    override fun e(message: com.appodeal.ads.adapters.iab.utils.b_2) {
        // target is a one-argument function that receives each message.
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>?)!!.invoke(message)
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaces.castTo(WebkitToCompatConverterBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface?)!!.webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    override fun applyInsets(v: View, insetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        var insetsCompat = insetsCompat
        val oldTopInset = insetsCompat.systemWindowInsetTop
        // K's result replaces the top inset only when it differs from the system top inset. For
        // example, a system top of 63 and a result of 0 give new insets of (left, 0, right,
        // bottom). In either case the possibly replaced insets are then dispatched to the view.
        val topInset = (target as p0_2?)!!.K(insetsCompat, null)
        if (oldTopInset != topInset) {
            val leftInset = insetsCompat.systemWindowInsetLeft
            val rightInset = insetsCompat.systemWindowInsetRight
            val bottomInset = insetsCompat.systemWindowInsetBottom
            val existingInsets = z_2(insetsCompat)
            val outsets = Insets.of(leftInset, topInset, rightInset, bottomInset)
            (existingInsets.c as InsetsBuilderImpl).setInsets(outsets)
            insetsCompat = existingInsets.q()
        }
        return InsetsDispatcher.dispatchApplyWindowInsets(v, insetsCompat)
    }

    override fun writeStream(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        // Borrows a 65536-element byte array from the pool in target; both finally branches hand
        // it back, so the pool regains it whether the copy succeeded or not.
        val byteArrayPool = (target as ArrayPool).get(ByteArray::class.java, 65536) as ByteArray

        var fos: OutputStream? = null
        var success = false
        try {
            fos = FileOutputStream(file)
            var len: Int
            while (stream.read(byteArrayPool).also { len = it } != -1) {
                fos.write(byteArrayPool, 0, len)
            }
            fos.close()
            success = true
        } catch (e: IOException) {
            // An IOException ends the copy; it is not rethrown, only a logging check runs, and the
            // method reports false.
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            // On success the stream was already closed inside try, and closing a FileOutputStream
            // again has no effect.
            if (success) {
                try {
                    fos!!.close()
                } catch (e: IOException) { /* Do nothing. */
                }
                (target as ArrayPool).put(byteArrayPool)
            } else {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: IOException) { /* Do nothing. */
                    }
                }
                (target as ArrayPool).put(byteArrayPool)
            }
        }
        return success
    }

    override fun transcode(resource: Resource?, options: Options): Resource? {
        // A null resource yields null; otherwise the resource is wrapped in a LazyDrawableResource
        // together with the Resources held in target.
        val resources = target as Resources?
        return if (resource == null) null else LazyDrawableResource(resources, resource)
    }

    /**
     * Read a FontEntry's weight and italic flag; any other child type fails the cast.
     */
    override fun getSwipeDirection(child: Any): Int = (child as FontEntry).weight

    override fun isDismissable(child: Any): Boolean = (child as FontEntry).italic

    override fun createFetcher(factory: MultiModelLoaderFactory): ModelLoader {
        // Kind 15 builds a ConverterLoader on the handler made in the kind constructor; every
        // other kind assumes target is a Context.
        return when (kind) {
            15 -> ConverterLoader(target as TargetHandler, 1)
            else -> ContextLoader(target as Context, 2)
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // Kind 28 forwards to the rewarded loader's listener, any other kind to the
        // rewarded-interstitial loader's; the RewardItem itself is not passed on.
        when (kind) {
            28 -> (target as RewardedLoader).listener.onUserEarnedReward()
            else -> (target as RewardedInterstitialLoader).listener.onUserEarnedReward()
        }
    }

    override fun onInitializationTypeUnused() = Unit

    override fun then(task: Task<Any?>): Any? {
        // Returns null whatever the task outcome; the task is not read.
        return null
    }

    @Throws(IOException::class)
    override fun readType(parser: HeaderParser): ImageHeaderParser.ImageType {
        // The finally resets the stream even if the parser throws, so the next reader starts again
        // at the marked point; reset needs a stream that supports mark and has been marked.
        try {
            return parser.getType(target as InputStream)
        } finally {
            (target as InputStream).reset()
        }
    }

    /**
     * Read the metadata from `input`.
     *
     * @param input The input to read the metadata from.
     * @return The metadata, or `null` if metadata is not present.
     * @throws IOException If a problem occurred reading the data.
     */
    @Throws(IOException::class)
    fun readMetadata(
        input: TimestampSource,
        metadataDecoderFactory: FramePredicate?,
    ): Metadata? {
        val scratch = target as ParsableBytes
        var metadata: Metadata? = null
        var totalDescriptionSize = 0
        // Walks consecutive tags at the start of the input by peeking only; the read position
        // itself never moves here.
        while (true) {
            try {
                // Running out of data before a full 10-byte header ends the scan without an error.
                input.peekFully(scratch.data, 0, 10)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            val id = scratch.readUnsignedInt24()
            // The first three header bytes must equal the expected tag id; any other value ends
            // the scan.
            if (id != 4801587) {
                break
            }
            // Skips the other three header bytes to reach the four-byte size field.
            scratch.skipBytes(3)
            // The size is synchsafe, with 7 bits per byte, so bytes 00 00 02 01 give 2*128+1 =
            // 257.
            val descriptionSize = scratch.readSynchSafeInt()
            val descriptionStart = descriptionSize + 10
            totalDescriptionSize += descriptionStart
            // Only the first tag is decoded, copied whole (header plus body) so the decoder sees
            // the exact bytes; later tags are skipped but still counted in the total.
            if (metadata == null) {
                val id3Data = ByteArray(descriptionStart)
                System.arraycopy(scratch.data, 0, id3Data, 0, 10)
                input.peekFully(id3Data, 10, descriptionSize)
                metadata = Id3Decoder(metadataDecoderFactory)
                    .decode(descriptionStart, id3Data)
            } else {
                input.advancePeekPosition(descriptionSize)
            }
        }
        // Rewinds the peek and then advances past every tag. For example, two tags with bodies of
        // 100 and 50 leave the peek position at 170, so later peeks start after the metadata.
        input.resetPeekPosition()
        input.advancePeekPosition(totalDescriptionSize)
        return metadata
    }

    override fun getFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface?)!!.supportedFeatures
    }

    /**
     * Write commands need both path and data keys and read commands need path; any other command
     * passes.
     */
    override fun isValidCommand(command: String, args: HashMap<*, *>): Boolean {
        return when (command) {
            "writeFile", "writeDefaults" -> args.containsKey("path") && args.containsKey("data")
            "readFile", "readDefaults" -> args.containsKey("path")
            else -> true
        }
    }

    override fun setResult(code: Int, payload: Any?) {
        // Records the result in the shared diagnostics before setting the receiver's result code.
        ProfileInstallHelper.diagnostics.setResult(code, payload)
        (target as ProfileInstallReceiver?)!!.setResultCode(code)
    }

    override fun b(token: MenuBuilder, payload: MenuItem) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(token)
    }

    /** Schedules showing the menu that follows the hovered one. */
    override fun o(token: MenuBuilder, payload: MenuItemImpl) {

        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(null)

        // All pending hover callbacks were cleared above, so only the latest hover schedules
        // anything. This search finds the token's position among the showing menus by identity; a
        // menu that is not showing leaves -1, and nothing is scheduled.
        var index: Int = -1
        val count = (target as CascadingPopup).showingMenus.size
        for (i in 0 until count) {
            if (token === ((target as CascadingPopup).showingMenus[i] as MenuInfo).menu) {
                index = i
                break
            }
        }

        if (index == -1) {
            return
        }

        var nextRecord: MenuInfo? = null

        // nextRecord stays null when token is the last showing menu.
        if (index + 1 < (target as CascadingPopup).showingMenus.size) {
            nextRecord = (target as CascadingPopup).showingMenus[index + 1] as MenuInfo
        }

        val runnable = HoverRunnable(this,
            nextRecord,
            payload,
            token,
            0)

        // Posted 200 ms ahead on the uptime clock with token as its tag, so b with the same menu
        // can cancel it.
        val timeMillis = SystemClock.uptimeMillis() + 200L

        (target as CascadingPopup).hoverHandler.postAtTime(runnable, token, timeMillis)
    }

    override fun onFailed(error: ConsentManagerError) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Result<Unit>>
        // Both consent callbacks resume the waiting coroutine with an outer successful Result that
        // carries the wrapped failure or success, so the awaiting caller inspects the inner value
        // instead of catching an exception.
        continuation.resumeWith(Result.success(error.asFailure()))
    }

    override fun onUpdated() {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Result<Unit>>
        continuation.resumeWith(Result.success(Unit.asSuccess()))
    }
}
