/*
 * Builds a bottom sheet that offers four ways forward: watching an ad, rating, sharing or buying
 * premium. Attempt counts and the premium wording come from Firebase Remote Config, and the price
 * comes from BillingManager. Saved preferences decide whether the rate and share rows appear. Each
 * opening increments a saved counter. The rows hand their clicks to AdsPremiumClickListener and
 * RateShareClickListener, and both of those dismiss this sheet first.
 */
package app.moresheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.BillingManager
import app.theme.AppTheme
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.databinding.BottomSheetAdsOrBuyBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import prefs.prefs
import ui.host.ThemeHolder
import ui.sheet.BottomSheetBase
import html.HtmlUtils

class AdsOrBuySheet : BottomSheetBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetAdsOrBuyBinding.inflate(inflater, container, false)
        // The cast assumes the current theme is an AppTheme; any other theme type makes it throw
        // ClassCastException.
        val theme = ThemeHolder.current as AppTheme
        binding.root.background = theme.cardBackground(binding.root.context)
        binding.title.setTextColor(theme.textColor(binding.root.context))
        binding.description.setTextColor(theme.textColor(binding.root.context))
        binding.divider.setBackgroundColor(theme.dividerColor(binding.root.context))
        // The description and the ad row both format the same video attempt count, and each Remote
        // Config long is narrowed to Int for the format argument.
        binding.description.text =
            resources.getString(
                R.string.choice_description,
                FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_video").toInt()
            )
        binding.adsText.text = resources.getString(
            R.string.choice_Ads,
            FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_video").toInt()
        )
        binding.rateText.text = resources.getString(
            R.string.choice_rate,
            FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_rate").toInt()
        )
        binding.shareText.text =
            resources.getString(
                R.string.choice_share,
                FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_share").toInt()
            )

        val price = BillingManager.getFirstPaidPrice()
        // A null or empty price means no paid price is available, so the static subscription
        // string replaces the remote HTML template.
        if (!price.isNullOrEmpty()) {
            // The literal "%1d" token is swapped for the price text by a plain string replace, not
            // by String.format, so a price such as "$4.99" is inserted unchanged before the HTML
            // is parsed.
            val premiumText = FirebaseRemoteConfig.getInstance().getString("premium_text_chooser")
                .replace("%1d", price, ignoreCase = false)
            binding.premiumText.text = HtmlUtils.fromHtml(premiumText)
        } else {
            binding.premiumText.text = resources.getString(R.string.choice_subscription)
        }

        // Rate and share are offered every N-th opening until used; rate takes precedence over share.
        val openCount = binding.root.context.prefs().getInt("sdass34sghwwda", 0)
        val rateClicked = binding.root.context.prefs().getBoolean("vbasd3432sad", false)
        val shareClicked = binding.root.context.prefs().getBoolean("asds34sadada", false)
        val showRateClicked =
            openCount % FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_rate_interval")
                .toInt() == 0 && !rateClicked
        val showShareClicked =
            openCount % FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_share_interval")
                .toInt() == 0 && !shareClicked
        val showShare = showShareClicked && !showRateClicked
        binding.rate.visibility = if (showRateClicked) View.VISIBLE else View.GONE
        binding.share.visibility = if (showShare) View.VISIBLE else View.GONE

        binding.ads.setOnClickListener(AdsPremiumClickListener(this, 0))
        binding.premium.setOnClickListener(AdsPremiumClickListener(this, 1))
        binding.rate.setOnClickListener(RateShareClickListener(this, binding.root, 0))
        binding.share.setOnClickListener(RateShareClickListener(this, binding.root, 1))

        // The counter is bumped after the visibility checks, so the next opening tests the next
        // value; apply writes in the background.
        val prefs = binding.root.context.prefs().edit()
        prefs.putInt("sdass34sghwwda", binding.root.context.prefs().getInt("sdass34sghwwda", 0) + 1)
        prefs.apply()
        return binding.root
    }
}
