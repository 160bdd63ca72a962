/*
 * Maps each screen element to a colour or drawable for a light or dark look, chosen only by the
 * theme id. Colour getters go through color(), which picks the light or dark resource and returns
 * a resolved colour int. Icon and background getters return resource ids for the caller to load.
 * Many getters just forward to another getter, so elements that share one change together.
 */
package app.theme

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalrerel.typingassistant.R

/**
 * A colour theme of the screens: id 0 is the light theme, any other id the dark one.
 */
abstract class AppTheme(private val id: Int) {
    private val dark get() = id != 0
    /**
     * Returns an ARGB int from ContextCompat, so both arguments must name colour resources; the
     * dark parameter shadows the property, which is why the check reads this.dark.
     */
    private fun color(context: Context, light: Int, dark: Int) =
        ContextCompat.getColor(context, if (this.dark) dark else light)

    fun id() = id
    fun backgroundColor(context: Context) = color(context, R.color.light_background, R.color.dark_background)
    fun cardColor(context: Context) = color(context, R.color.light_card, R.color.dark_card)
    fun buttonCardColor(context: Context) = cardColor(context)
    fun panelBackgroundColor(context: Context) = cardColor(context)
    fun textColor(context: Context) = color(context, R.color.light_text, R.color.dark_text)
    fun secondaryTextColor(context: Context) = color(context, R.color.light_secondary_text, R.color.dark_secondary_text)
    fun getLabelColor(context: Context) = secondaryTextColor(context)
    fun getTileTextColor(context: Context) = textColor(context)
    fun iconTint(context: Context) = color(context, R.color.light_icon, R.color.dark_icon)
    fun iconColor(context: Context) = iconTint(context)
    fun dividerColor(context: Context) = color(context, R.color.light_divider, R.color.dark_divider)
    fun outputBackgroundColor(context: Context) = color(context, R.color.light_output, R.color.dark_output)
    fun outputStrokeColor(context: Context) = dividerColor(context)
    fun textHighlightColor(context: Context) = color(context, R.color.light_highlight, R.color.dark_highlight)
    /**
     * Accent colours stay the same in both looks.
     */
    fun accentColor(context: Context) = ContextCompat.getColor(context, R.color.accent)
    fun accentTextColor(context: Context) = ContextCompat.getColor(context, R.color.accent_text)
    fun panelActionTextColor(context: Context) = accentColor(context)
    fun getSelectedTextColor(context: Context) = accentTextColor(context)
    /**
     * Builds a new ColorDrawable from the current card colour on each call.
     */
    fun cardBackground(context: Context): Drawable = ColorDrawable(cardColor(context))
    fun sheetBackground(context: Context): Drawable = ColorDrawable(backgroundColor(context))
    /**
     * Returns a drawable resource id rather than a Drawable, unlike cardBackground.
     */
    fun getSelectedBackground(context: Context) = R.drawable.bg_tile_selected
    fun getTileBackground(context: Context) = if (dark) R.drawable.bg_tile_dark else R.drawable.bg_tile
    fun dropdownIcon(context: Context) = R.drawable.ic_dropdown
    fun themeIcon() = if (dark) R.drawable.ic_theme_dark else R.drawable.ic_theme_light
    fun shareIcon() = R.drawable.ic_share
    fun pasteIcon() = R.drawable.ic_paste
    fun voiceIcon() = R.drawable.ic_voice
    fun copyIcon() = R.drawable.ic_copy
    fun startIcon() = R.drawable.ic_copy
    fun endIcon() = R.drawable.ic_share
    fun logo() = R.drawable.logo
    fun proLogo() = R.drawable.logo_pro
}

/**
 * Id 0, so every look-dependent getter picks the light resources.
 */
class DefaultTheme : AppTheme(0)

/**
 * Id 1, so every look-dependent getter picks the dark resources.
 */
class AltTheme : AppTheme(1)
