/*
 * Handles a tap on a tip. It logs the tip's day and adds the tip's id to a stored set of clicked
 * ids. It then opens the tip screen, passing the tip as a serializable argument and setting the
 * first flag to true.
 */
package app.typing

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import prefs.SubscriptionPrefs
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.network.models.TipItemWrapper

class TipClickListener(
    val fragment: Fragment,
    val binding: FragmentFirstBinding,
    val tip: TipItemWrapper,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context: Context = binding.root.context
        UiAnalyticsHelper.logStringEvent("tips_clicked", tip.day.toString())
        val preferences: SharedPreferences = SubscriptionPrefs.getPreferences(context)
        val emptyIds: Set<String> = emptySet()
        // Holds the ids of tips already clicked, stored as strings, so clicking the same tip
        // again leaves the set unchanged.
        val storedIds: Set<String>? = preferences.getStringSet("1sdafhhghwwda", emptyIds)
        // A copy is taken because the set returned by SharedPreferences must not be changed in
        // place. Writing back a new set makes the change persist.
        val clickedIds: MutableSet<String> = (storedIds ?: emptyIds).toMutableSet()
        clickedIds.add(tip.tip.id.toString())
        SubscriptionPrefs.getPreferences(context).edit().putStringSet("1sdafhhghwwda", clickedIds).apply()
        // The id is saved before navigating, so it stays recorded even when navigation fails.
        try {
            val navController: NavController = fragment.findNavController()
            val selectedTip: TipItemWrapper = tip
            val arguments: Bundle = Bundle().apply {
                putBoolean("BUNDLE_KEY_IS_FIRST", true)
                putSerializable("BUNDLE_KEY_TIPS", selectedTip)
            }
            navController.navigate(R.id.action_FirstFragment_to_TipFragment, arguments)
        } catch (e: Exception) {
            // Navigation failures are ignored.
        }
    }
}
