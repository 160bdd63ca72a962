/*
 * Serves several loader and callback roles: model loader factories, a GIF-to-bytes transcoder, a
 * file opener and stream closer, media source setters for asset descriptors, and a failure
 * strategy. The companion adds a plain HTTP GET helper and a helper that shows a filter sheet with
 * its data in the arguments bundle. loadConsent suspends until one of the consent callbacks, both
 * built around the same continuation, resumes it.
 */
package app.media

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.decoder.GifStreamDecoder
import app.dispatch.TargetDispatcher
import app.drawable.GifDrawable
import app.engine.Resource
import app.executor.UncaughtThrowableStrategy
import app.handler.TargetHandler
import app.model.ConverterLoader
import app.model.FileOpener
import app.model.ModelLoader
import app.model.ModelLoaderFactory
import app.model.MultiModelLoaderFactory
import app.model.PassThroughLoader
import app.model.UrlModel
import app.model.WrappingLoader
import app.moresheet.FilterSheet
import app.moresheet.SelectionData
import app.options.Options
import app.pool.Resettable
import app.resource.BytesResource
import app.resource.MediaInitializer
import app.transcode.ResourceTranscoder
import app.util.ArraySlice
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.networking.LoadingError
import com.appodeal.consent.ConsentManager
import com.bumptech.glide.manager.m_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only createFetcher and onFailure read kind; the other members behave the same for every kind.
 */
class ResourceLoader(@JvmField var kind: Int) : AdNetworkInitializationListener, AdUnitParams,
    UncaughtThrowableStrategy, ModelLoaderFactory, FileOpener, MediaInitializer, ResourceTranscoder, m_2,
    Resettable {

    constructor(consentManager: ConsentManager) : this(6)

    constructor() : this(19)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fetch(url: String): FetchResult {
            // Connects before returning, so connection failures surface here as IOException rather
            // than on first read.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return FetchResult(connection)
        }

        @JvmStatic
        fun showFilterSheet(manager: FragmentManager, data: SelectionData) {
            val bundle = Bundle()
            // The data travels as a Serializable under "arg_data"; the sheet's own tag, null for a
            // fresh fragment, is used as the transaction tag.
            bundle.putSerializable("arg_data", data)
            val sheet = FilterSheet()
            sheet.arguments = bundle
            sheet.show(manager, sheet.tag)
        }
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    /** Loads the consent state; the callbacks resume the coroutine with the outcome. */
    @JvmName("loadConsent")
    suspend fun loadConsent(context: Context): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            ConsentManager.load(context, TargetDispatcher(continuation, 10), TargetHandler(continuation, 10))
        }

    override fun createFetcher(factory: MultiModelLoaderFactory): ModelLoader {
        // Kind 13 converts through a dispatcher built around this loader, and 14 passes models
        // through. Kinds 16 and 17 wrap the factory's Uri loaders for asset descriptors and
        // streams, and any other kind wraps the url-model stream loader.
        return when (kind) {
            13 -> ConverterLoader(TargetDispatcher(this, 13), 0)
            14 -> PassThroughLoader(0)
            16 -> WrappingLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            17 -> WrappingLoader(factory.build(Uri::class.java, InputStream::class.java), 0)
            else -> WrappingLoader(factory.build(UrlModel::class.java, InputStream::class.java), 1)
        }
    }

    /** Copies the raw bytes of the decoded GIF into a byte resource. */
    override fun transcode(resource: Resource, options: Options): Resource {
        // The decoder's raw data is viewed read-only, so nothing here can change it.
        val buffer = ((resource.get() as GifDrawable).state.frameLoader.decoder as GifStreamDecoder)
            .rawData.asReadOnlyBuffer()
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            slice = ArraySlice(array, arrayOffset, limit)
        } else {
            slice = null
        }
        val bytes: ByteArray
        // The backing array is returned directly only when the slice spans it exactly, from offset
        // 0 to its full length.
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // A further view is positioned at 0, so the source buffer's own position is untouched
            // while limit bytes are copied into a fresh array.
            val readOnly = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return BytesResource(bytes)
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        return FileInputStream(file)
    }

    override fun onInitializationFailed(loadingError: LoadingError?) {
    }

    override fun onInitializationFinished() {
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, pathOrUri: Any?) {
        val assetFd = pathOrUri as AssetFileDescriptor
        // pathOrUri must be an AssetFileDescriptor; only its start offset and length range of the
        // descriptor is read, so an asset stored inside a larger file is handled.
        extractor.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }

    override fun onFailure(t: Throwable) {
        // Any kind other than 11 rethrows the failure wrapped in a RuntimeException on the thread
        // that reported it.
        when (kind) {
            // Kind 11 ignores the failure.
            11 -> {
                return
            }
            else -> {
                throw RuntimeException("Request threw uncaught throwable", t)
            }
        }
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, pathOrUri: Any?) {
        // Same contract as setExtractorSource: pathOrUri must be an AssetFileDescriptor, and only
        // its offset and length range is handed to the retriever.
        val assetFd = pathOrUri as AssetFileDescriptor
        retriever.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }
}
