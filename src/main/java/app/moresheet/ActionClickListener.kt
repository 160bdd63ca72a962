/*
 * Dispatches a click to the action chosen by classId, casting the untyped first and second
 * arguments to the types that branch expects. Branch 0 serves the More sheet rows, branch 1 opens
 * a tip through navigation, branch 2 starts VideoPlayerActivity, and the rest forward to static
 * handlers in SDK classes. A classId paired with the wrong argument types fails with
 * ClassCastException at click time.
 */
package app.moresheet

import android.content.Intent
import android.os.Bundle
import android.view.TextureView
import android.view.View

import com.zalrerel.grammartips.tipsfragmen.TipsListFragment
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity
import com.appodeal.ads.utils.Log
import com.inmobi.media.c8
import com.inmobi.media.o8
import com.ironsource.v7
import com.my.target.common.menu.MenuAction
import com.my.target.j4
import com.my.target.y3

import androidx.navigation.fragment.findNavController
import app.support.UiAnalyticsHelper
import tips.TipAdapter

// Shared click listener; classId selects which action runs.
class ActionClickListener(val classId: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            // MoreBottomSheet.addMoreItem uses this branch: first is the row's action and second
            // the sheet, which is dismissed once the action returns.
            0 -> {
                (first as Function0<*>).invoke()
                (second as MoreBottomSheet).dismiss()
            }
            1 -> {
                val adapter = first as TipAdapter
                val item = second as TipItemWrapper
                val fragment = adapter.listener as TipsListFragment
                // The event is logged first, then the tip screen opens with the tapped item and
                // BUNDLE_KEY_IS_FIRST false; any exception here is caught and the click does
                // nothing.
                try {
                    UiAnalyticsHelper.logEvent("tip_opened_from_list")
                    val navController = fragment.findNavController()
                    val bundle = Bundle()
                    bundle.putBoolean("BUNDLE_KEY_IS_FIRST", false)
                    bundle.putSerializable("BUNDLE_KEY_TIPS", item)
                    navController.navigate(R.id.action_TipsListFragment_to_TipFragment, bundle)
                } catch (exception: Exception) {
                }
            }
            2 -> {
                val mediaView = first as com.appodeal.ads.adapters.iab.unified.e
                val textureView = second as TextureView
                Log.log("MediaView", "Video", "clicked")
                com.appodeal.ads.adapters.iab.unified.e.v = mediaView
                mediaView.h = true
                // The position stays 0 unless e() is true and m reports it is playing, in which
                // case it takes m's currentPosition.
                var position = 0
                if (mediaView.e()) {
                    val player = mediaView.m
                    if (player != null && player.isPlaying) {
                        val current = mediaView.m
                        if (current != null) {
                            position = current.currentPosition
                        }
                    }
                }
                mediaView.g()
                val videoUri = mediaView.b
                // The activity starts only when b, its localUri and that URI's path are all
                // non-null; otherwise the click ends after g() and nothing opens.
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
                if (videoUri != null) {
                    val localUri = videoUri.localUri
                    if (localUri != null) {
                        val path = localUri.path
                        if (path != null) {
                            val context = textureView.context
                            val intent = Intent(context, VideoPlayerActivity::class.java)
                            intent.putExtra("com.appodeal.ads.fileUri", path)
                            intent.putExtra("com.appodeal.ads.seekTo", position)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            3 -> o8.a(first as o8, second as c8, view)
            // The ?. call skips the handler when i is null.
            4 -> (first as v7).i?.a(second as v7.b)
            5 -> com.my.target.g.a(first as com.my.target.g, second as MenuAction, view)
            else -> j4.a(first as j4, second as y3, view)
        }
    }
}
