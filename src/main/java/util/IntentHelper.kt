package util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object IntentHelper {
    /** Opens the link in the app that handles it; nothing happens when none does. */
    fun openUrl(fragment: Fragment, url: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }
}
