// Stand-in for media3/WebKit/Glide helpers filed under app.media next to ConfigHolder and ResourceLoader (not in the tree), and names for obfuscated members of served classes: only the members this project calls.
package app.media

import android.webkit.WebView
import com.google.android.material.behavior.SwipeDismissBehavior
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

var SwipeDismissBehavior<*>.f: Float
    get() = 0f
    set(value) = setStartAlphaSwipeDistance(value)
var SwipeDismissBehavior<*>.g: Float
    get() = 0f
    set(value) = setEndAlphaSwipeDistance(value)
var SwipeDismissBehavior<*>.d: Int
    get() = 0
    set(value) = setSwipeDirection(value)
