// Stand-in for AndroidX core's InputContentInfoCompat (made-up package inputcontent): only the members this project calls.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface InputContentSource {
    val description: ClipDescription
    fun getContentUri(): Uri?
    fun getInputContentInfo(): Any?
    fun getLinkUri(): Any?
    fun requestPermission()
}
