/*
 * The premium page. Its texts come from Remote Config as HTML and the price from BillingManager.
 * Click listeners of kinds 0 and 1 handle the close and buy buttons.
 */
package com.zalrerel.typingassistant.fragments.subscriptionFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api.BillingManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrerel.typingassistant.R
import html.HtmlUtils
import kotlinx.coroutines.launch
import subscription.SubscriptionClickListener
import subscription.collectPurchaseEvents
import subscription.collectSubscriptionState

/** The premium page: Remote Config's texts with the price, and the buy button. */
class SubscriptionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_subscription, container, false)
        val config = FirebaseRemoteConfig.getInstance()
        view.findViewById<TextView>(R.id.title).text = HtmlUtils.fromHtml(config.getString("premium_text_sub_page"))
        val price = BillingManager.getFirstPaidPrice()
        view.findViewById<TextView>(R.id.description).apply {
            // With no price the description is hidden; otherwise the %1d placeholder in the text
            // is replaced by the price string, so "Only %1d a month" with "$4.99" gives "Only
            // $4.99 a month".
            if (price == null) visibility = View.GONE
            else text = HtmlUtils.fromHtml(config.getString("premium_text_sub_page_des").replace("%1d", price))
        }
        view.findViewById<View>(R.id.close).setOnClickListener(SubscriptionClickListener(this, 0))
        view.findViewById<View>(R.id.buy).setOnClickListener(SubscriptionClickListener(this, 1))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each collector runs in its own coroutine tied to the view's lifecycle, so both stop when
        // the view is destroyed and neither waits for the other.
        viewLifecycleOwner.lifecycleScope.launch { collectSubscriptionState() }
        viewLifecycleOwner.lifecycleScope.launch { collectPurchaseEvents() }
    }
}
