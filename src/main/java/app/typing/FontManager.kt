/*
 * Holds the font choices and the shared font, size and spacing state for the typing screen. Each
 * setting is applied to both the input and output fields and saved to preferences. setupFontItem
 * wires up a tile and label pair so that a click goes through FontClickListener to applyFont,
 * which stores the font and then restyles all six tiles. The size and spacing setters check a
 * range first and refresh the percentage text beside them. The state lives in the companion
 * object, so it lasts across bindings for the life of the process.
 */
package app.typing

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import androidx.core.content.res.ResourcesCompat
import prefs.SubscriptionPrefs
import ui.host.ThemeHolder
import app.theme.AppTheme
import com.zalrerel.typingassistant.R

class FontManager {
    companion object {
        /**
         * A font resource of 0 marks the entry that uses the system default typeface.
         * refreshFontItems matches entries by name resource, so each nameRes here needs a matching
         * case there.
         */
        val fonts: List<FontOption> = listOf(
            FontOption(R.string.font_default, 0),
            FontOption(R.string.font_open, R.font.open_sans),
            FontOption(R.string.font_fira, R.font.fira_sans),
            FontOption(R.string.font_literata, R.font.literata),
            FontOption(R.string.font_vollkorn, R.font.vollkorn),
            FontOption(R.string.font_goudy, R.font.goudy)
        )
        val defaultFont: FontOption = FontManager.fonts[0]
        /**
         * Shared by every binding in the process; refreshFontItems highlights the tile matching
         * this font.
         */
        var currentFont: FontOption = FontManager.defaultFont
        /**
         * The start values equal the baselines that the size and spacing labels show as 100%.
         */
        var fontSize: Float = 18.0f
        var fontSpacing: Float = 13.0f

        fun applyFont(binding: FragmentFirstBinding, font: FontOption) {
            applyTypeface(font, binding.inputEditText)
            applyTypeface(font, binding.outputEditText)
            currentFont = font
            // Saves the display name resolved in the current locale, not the resource id.
            SubscriptionPrefs.getPreferences(binding.root.context).edit()
                .putString("font_name", binding.root.context.getString(font.nameRes)).apply()
            // Runs after currentFont is updated, so the new font's tile is the one highlighted.
            refreshFontItems(binding)
        }

        fun applyFontSize(binding: FragmentFirstBinding, size: Float) {
            // Sizes from 10 to 40 inclusive are accepted. Anything else returns before the views,
            // the stored value or the preferences change. For example, 20 shows 120% and 10 shows
            // 20%.
            if (size < 10.0f || size > 40.0f) return
            binding.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            binding.outputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            fontSize = size
            // 18sp is shown as 100%, each sp adds 10%.
            binding.fontSizeText.text = "${((fontSize - 18.0f) / 1.0f * 10 + 100).toInt()}%"
            SubscriptionPrefs.getPreferences(binding.root.context).edit()
                .putFloat("font_size", fontSize).apply()
        }

        fun applyFontSpacing(binding: FragmentFirstBinding, spacing: Float) {
            // Accepts -10 to 40 inclusive and otherwise returns with nothing changed. The value is
            // extra line spacing in pixels with a multiplier of 1, so 15 shows 120% and -10 shows
            // -130%.
            if (spacing < -10.0f || spacing > 40.0f) return
            binding.inputEditText.setLineSpacing(spacing, 1.0f)
            binding.outputEditText.setLineSpacing(spacing, 1.0f)
            fontSpacing = spacing
            // 13 is shown as 100%, each unit adds 10%.
            binding.fontSpacingText.text = "${((fontSpacing - 13.0f) / 1.0f * 10 + 100).toInt()}%"
            SubscriptionPrefs.getPreferences(binding.root.context).edit()
                .putFloat("font_spacing", fontSpacing).apply()
        }

        fun applyTypeface(font: FontOption, textView: TextView) {
            // If the font resource cannot be loaded, the exception is only logged and the view
            // keeps the typeface it had.
            try {
                if (font.fontRes == 0) {
                    textView.typeface = Typeface.DEFAULT
                    return
                }
                textView.typeface = ResourcesCompat.getFont(textView.context, font.fontRes)
            } catch (e: Exception) {
                UiAnalyticsHelper.logEvent("Exception_NotFoundFontException")
            }
        }

        /**
         * Both views are drawn in the font they stand for, and both get a listener, so tapping
         * either the tile or its label applies the font.
         */
        fun setupFontItem(binding: FragmentFirstBinding, font: FontOption, tileView: TextView, labelView: TextView) {
            labelView.text = binding.root.context.getString(font.nameRes)
            applyTypeface(font, tileView)
            applyTypeface(font, labelView)
            labelView.setOnClickListener(FontClickListener(binding, font, 0))
            tileView.setOnClickListener(FontClickListener(binding, font, 1))
        }

        fun refreshFontItems(binding: FragmentFirstBinding) {
            // With no current theme the method returns before any styling, and the tiles keep
            // their old look.
            val theme = ThemeHolder.currentTheme() ?: return
            val selectedBg = theme.getSelectedBackground(binding.root.context)
            val tileBg = theme.getTileBackground(binding.root.context)
            val selectedText = theme.getSelectedTextColor(binding.root.context)
            val tileText = theme.getTileTextColor(binding.root.context)
            val labelColor = theme.getLabelColor(binding.root.context)

            val tileDefault = binding.fontDefault.fontTile
            val tileOpen = binding.fontOpen.fontTile
            val tileFira = binding.fontFira.fontTile
            val tileLiterata = binding.fontLiterata.fontTile
            val tileVollkorn = binding.fontVollkorn.fontTile
            val tileGoudy = binding.fontGoudy.fontTile

            // Every tile is first reset to the unselected look so that the previously selected
            // tile loses its highlight.
            tileDefault.background = ContextCompat.getDrawable(binding.root.context, tileBg)
            tileOpen.background = ContextCompat.getDrawable(binding.root.context, tileBg)
            tileFira.background = ContextCompat.getDrawable(binding.root.context, tileBg)
            tileLiterata.background = ContextCompat.getDrawable(binding.root.context, tileBg)
            tileVollkorn.background = ContextCompat.getDrawable(binding.root.context, tileBg)
            tileGoudy.background = ContextCompat.getDrawable(binding.root.context, tileBg)

            tileDefault.setTextColor(tileText)
            tileOpen.setTextColor(tileText)
            tileFira.setTextColor(tileText)
            tileLiterata.setTextColor(tileText)
            tileVollkorn.setTextColor(tileText)
            tileGoudy.setTextColor(tileText)

            binding.fontDefault.fontLabel.setTextColor(labelColor)
            binding.fontOpen.fontLabel.setTextColor(labelColor)
            binding.fontFira.fontLabel.setTextColor(labelColor)
            binding.fontLiterata.fontLabel.setTextColor(labelColor)
            binding.fontVollkorn.fontLabel.setTextColor(labelColor)
            binding.fontGoudy.fontLabel.setTextColor(labelColor)

            // Only the tile of the current font gets the selected background and text colour,
            // while all labels keep labelColor. An unknown name resource falls back to
            // highlighting the default tile.
            val selectedTile = when (currentFont.nameRes) {
                R.string.font_default -> tileDefault to binding.fontDefault.fontLabel
                R.string.font_open -> tileOpen to binding.fontOpen.fontLabel
                R.string.font_fira -> tileFira to binding.fontFira.fontLabel
                R.string.font_literata -> tileLiterata to binding.fontLiterata.fontLabel
                R.string.font_vollkorn -> tileVollkorn to binding.fontVollkorn.fontLabel
                R.string.font_goudy -> tileGoudy to binding.fontGoudy.fontLabel
                else -> tileDefault to binding.fontDefault.fontLabel
            }
            selectedTile.first.background = ContextCompat.getDrawable(binding.root.context, selectedBg)
            selectedTile.first.setTextColor(selectedText)
        }
    }
}
