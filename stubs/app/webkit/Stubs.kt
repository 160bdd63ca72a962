// Stand-in for AndroidX WebKit's provider factory, renamed under app.webkit (not served here): only the members this project calls.
package app.webkit

import android.webkit.WebView
import app.media.WebViewProviderBoundaryInterface
import app.media.WebkitToCompatConverterBoundaryInterface

interface WebViewProviderFactory {
    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
    fun getFeatures(): Array<String>
}
