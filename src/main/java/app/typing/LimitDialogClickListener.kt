/*
 * Click listeners for the word-limit dialog: one moves from the first fragment to the subscription
 * page, and the other dismisses the dialog.
 */
package app.typing

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalrerel.typingassistant.R

/** The word-limit dialog's OK: opens the subscription page. */
class LimitDialogClickListener(private val fragment: Fragment, kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Navigation errors, such as this action not existing from the current destination, are
        // swallowed, so the click then does nothing.
        try {
            fragment.findNavController().navigate(R.id.action_FirstFragment_to_subscriptionFragment)
        } catch (ignored: Exception) {
        }
    }
}

/** The word-limit dialog's No: closes it. */
object NegativeButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
