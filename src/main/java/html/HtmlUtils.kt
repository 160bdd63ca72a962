/*
 * Parses HTML into styled text; legacy mode puts blank lines between blocks.
 */
package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlUtils {
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
