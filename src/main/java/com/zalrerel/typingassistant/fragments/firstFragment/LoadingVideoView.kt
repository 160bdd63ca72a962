/*
 * Builds a dimmed full-screen overlay in code, with a centred spinner and a white loading label.
 * Its only state is a deferred result that other code may set.
 */
package com.zalrerel.typingassistant.fragments.firstFragment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zalrerel.typingassistant.R
import kotlinx.coroutines.Deferred

/** Covers the screen while the rewarded ad loads and plays. */
class LoadingVideoView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var deferred: Deferred<Boolean>? = null

    init {
        // Being clickable, the overlay takes touches so they do not reach the views underneath.
        isClickable = true
        // An alpha of 0xCC over black, about 80% opaque.
        setBackgroundColor(0xCC000000.toInt())
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(R.string.loading_video); setTextColor(Color.WHITE) })
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
