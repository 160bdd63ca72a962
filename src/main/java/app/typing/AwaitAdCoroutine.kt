/*
 * Disables the controls and shows the loading video view, handing it the pending ad result. It
 * then suspends until the result arrives, shows a long no-ads toast when it is false, and hides
 * the view.
 */
package app.typing

import android.view.View
import android.widget.Toast
import app.ui.disableControls
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import kotlinx.coroutines.Deferred

suspend fun awaitAd(fragment: FirstFragment, deferred: Deferred<Boolean>) {

    fragment.binding.disableControls()

    fragment.binding.loadingVideoView.apply {
        this.deferred = deferred
        visibility = View.VISIBLE
    }

    val adResult = deferred.await()

    if (!adResult)
        Toast.makeText(
            fragment.binding.root.context,
            R.string.no_ads,
            Toast.LENGTH_LONG
        ).show()

    fragment.binding.loadingVideoView.visibility = View.GONE
}
