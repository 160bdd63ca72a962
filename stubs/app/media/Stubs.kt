// Stand-in for media3/WebKit/Glide helpers filed under app.media next to ConfigHolder and ResourceLoader (not in the tree): only the members this project calls.
package app.media

import android.webkit.WebView
import java.net.HttpURLConnection

typealias FileExtension = com.airbnb.lottie.network.FileExtension

class FetchResult(connection: HttpURLConnection)

interface SeekMap

class UnseekableSeekMap(durationUs: Long) : SeekMap

interface TimestampSource

interface WebViewProviderBoundaryInterface

interface WebkitToCompatConverterBoundaryInterface

interface WebViewProviderFactoryBoundaryInterface {
    fun createWebView(webView: WebView): Any?
    val webkitToCompatConverter: Any?
    val supportedFeatures: Array<String>
}
