/*
 * Lists the tips whose ids are stored in SubscriptionPrefs, in stored order, and pops the back
 * stack when close is tapped. The binding exists from onCreateView to onDestroyView. onViewCreated
 * builds the adapter that onClick later passes to ActionClickListener, and onChanged recolors the
 * screen from an AppTheme.
 */
package com.zalrerel.grammartips.tipsfragmen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.host.ObservingFragment
import com.zalrerel.typingassistant.databinding.FragmentTipsListBinding
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import app.api.ConfigHelper
import prefs.SubscriptionPrefs
import app.theme.AppTheme
import tips.TipActionListener
import tips.TipAdapter
import app.moresheet.ActionClickListener

class TipsListFragment : ObservingFragment(), TipActionListener {

    private var _binding: FragmentTipsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTipsListBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be freed while the fragment stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewTips.layoutManager = LinearLayoutManager(binding.recyclerViewTips.context)
        val tips = ConfigHelper.getTips()
        // Stored tip ids are matched against all tips; positions are 1-based
        val shownTips = SubscriptionPrefs.getShownTipIds(binding.recyclerViewTips.context).mapIndexedNotNull { index, tipId ->
            tips.find { "${it.id}" == tipId }?.let {
                TipItemWrapper(
                    it,
                    index + 1,
                )
            }
        }
        binding.recyclerViewTips.adapter=  TipAdapter(shownTips.toList(),this)
    }

    /** A tip of the list opens its page. */
    override fun onClick(item: TipItemWrapper) {
        // The adapter is set in onViewCreated, so this non-null read holds once the list is shown.
        ActionClickListener(1, binding.recyclerViewTips.adapter!!, item).onClick(binding.root)
    }

    override fun onChanged(appTheme: AppTheme) {
        binding.root.setBackgroundColor(appTheme.backgroundColor(binding.root.context))
        binding.close.setColorFilter(appTheme.iconColor(binding.root.context))

    }
}
