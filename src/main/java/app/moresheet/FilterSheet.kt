/*
 * Shows a bottom sheet that lists the FilterItems of a SelectionData passed in the arguments under
 * "arg_data". onCreate reads that data. onCreateView then fills in the title, the description and
 * one themed row per item, and wires each row to a FilterClickListener that reports the choice.
 */
package app.moresheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.AppTheme
import com.zalrerel.typingassistant.databinding.BottomSheetBinding
import com.zalrerel.typingassistant.databinding.BottomSheetRowBinding
import prefs.prefs
import ui.host.ThemeHolder
import ui.sheet.BottomSheetBase

class FilterSheet : BottomSheetBase() {
    var data: SelectionData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 and later use the typed getSerializable overload; older versions use the
        // untyped one with a safe cast, so a missing or wrong-typed argument leaves data null.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("arg_data", SelectionData::class.java)
        } else {
            val obj = arguments?.getSerializable("arg_data")
            obj as? SelectionData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetBinding.inflate(inflater, container, false)
        val theme: AppTheme = ThemeHolder.current as AppTheme
        binding.dynamicContainer.background = theme.cardBackground(binding.root.context)
        binding.title.setTextColor(theme.textColor(binding.root.context))
        binding.description.setTextColor(theme.textColor(binding.root.context))
        binding.divider.setBackgroundColor(theme.dividerColor(binding.root.context))
        // With null data no rows are added, and the title and description keep their layout text.
        data?.let {
            binding.title.text = it.title
            binding.description.text = it.description
            // This flag is read once per view creation; while it is true, no row shows the ad
            // badge or triggers an interstitial.
            val hasRemoveAds = binding.root.context.prefs().getBoolean("psfkasdjksadalskldj", false)
            it.items.forEach {item->
                val bindingRow =
                    BottomSheetRowBinding.inflate(inflater, binding.dynamicContainer, false)
                val rowTheme = ThemeHolder.current as AppTheme
                bindingRow.rowText.setTextColor(rowTheme.textColor(bindingRow.root.context))
                bindingRow.rowDes.setTextColor(rowTheme.secondaryTextColor(bindingRow.root.context))
                bindingRow.divider.setBackgroundColor(rowTheme.dividerColor(bindingRow.root.context))
                bindingRow.rowText.setText(item.title);
                bindingRow.rowDes.setText(item.description);
                // One value drives both the badge and the listener, so tapping a row shows an
                // interstitial only when its badge is visible.
                val showAd = item.adss && !hasRemoveAds
                bindingRow.ads.root.visibility=if(showAd) View.VISIBLE else View.GONE
                // Here "it" is the whole SelectionData from the outer let, so the selection event
                // carries the list the item came from.
                bindingRow.root.setOnClickListener(FilterClickListener(this,showAd,it,item))
                binding.dynamicContainer.addView(bindingRow.root)
            }
        }
        return binding.root
    }
}
