/*
 * Stateless helpers for plain text: copying it to the clipboard, sharing it through a chooser, and
 * counting its non-space characters.
 */
package app.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

object TextTools {
    fun copyText(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser starts with FLAG_ACTIVITY_NEW_TASK, so it also opens from a context that is
        // not an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The number of characters without white space. */
    fun contentSize(text: String) = text.count { !it.isWhitespace() }
}
