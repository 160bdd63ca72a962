/*
 * A full-screen overlay, built in code, with a spinner and a Cancel label that cancels the view
 * model's active request. setTheme tints it to match a theme.
 */
package com.zalrerel.typingassistant.fragments.firstFragment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.theme.AppTheme
import app.typing.AssistantViewModel
import com.zalrerel.typingassistant.R

/** Covers the screen while a rewrite runs; Cancel stops the request. */
class LoadingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewModel: AssistantViewModel? = null
    private val cancel = TextView(context).apply {
        setText(R.string.cancel)
        setPadding(24, 24, 24, 24)
        // With no view model set, or no active request, the click does nothing.
        setOnClickListener { viewModel?.activeRequest?.cancel() }
    }

    init {
        // Being clickable, the overlay takes touches so the screen below cannot be used while it
        // shows.
        isClickable = true
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(context))
            addView(cancel)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTheme(theme: AppTheme) {
        // Keeps the theme background's RGB and forces its alpha to 0xCC, so 0xFFFFFFFF becomes
        // 0xCCFFFFFF.
        setBackgroundColor(theme.backgroundColor(context) and 0x00FFFFFF or (0xCC shl 24))
        cancel.setTextColor(theme.accentColor(context))
    }
}
