/*
 * Shows one tip page. onCreate reads the tip wrapper and first-tip flag from the arguments, starts
 * TipHtmlLoader in the view model's scope and logs a per-day analytics event. onCreateView
 * inflates the layout, looks up every required child by hand and throws if one is missing, then
 * builds the nested error, loading and page bindings and wires the click listeners. onViewCreated
 * then starts TipLoadCoroutine, and onChanged recolours the views for a theme. The binding only
 * exists between onCreateView and onDestroyView, so onChanged must only run in that window.
 */
package com.zalrerel.typingassistant.fragments.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.support.UiAnalyticsHelper
import ui.host.ObservingFragment
import com.airbnb.lottie.LottieAnimationView
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import errorlayout.ErrorLayoutBinding
import kotlinx.coroutines.launch
import layouts.FragmentTipBinding
import loadinglayout.LoadingLayoutBinding
import app.theme.AppTheme
import app.tips.ui.TipButtonClickListener
import app.tips.ui.TipCopyShareClickListener
import app.tips.ui.TipHtmlLoader
import app.tips.ui.TipLoadCoroutine
import app.tips.ui.TipViewModel
import support.AppUtils

class TipFragment : ObservingFragment() {

    /**
     * Created lazily and scoped to this fragment; the first access in onCreate creates it.
     */
    val viewModel: TipViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; onChanged uses it with !!, so a theme
     * delivered while no view exists throws.
     */
    var binding: FragmentTipBinding? = null
    /**
     * Stays null when the argument is absent, and then onCreate neither starts loading nor logs.
     */
    var tipWrapper: TipItemWrapper? = null
    /**
     * Decides in onCreateView whether the review button is shown.
     */
    var isFirstTip = false

    /**
     * Background, icon and text colours all come from the theme, resolved against the root view's
     * context.
     */
    override fun onChanged(appTheme: AppTheme) {
        with(binding!!) {
            val context = root.context
            root.setBackgroundColor(appTheme.backgroundColor(context))

            close.setColorFilter(appTheme.iconColor(context))

            title.setTextColor(appTheme.textColor(context))
            dayCount.setTextColor(appTheme.textColor(context))
            description.setTextColor(appTheme.textColor(context))

            copyButton.setTextColor(appTheme.textColor(context))
            // The theme icon goes in the start slot, and 0 leaves the top, end and bottom slots
            // empty.
            copyButton.setCompoundDrawablesWithIntrinsicBounds(appTheme.startIcon(), 0, 0, 0)

            shareButton.setTextColor(appTheme.textColor(context))
            shareButton.setCompoundDrawablesWithIntrinsicBounds(appTheme.endIcon(), 0, 0, 0)

            loadingContainer.container.setBackgroundColor(appTheme.backgroundColor(context))
            errorContainer.errorLayout.setBackgroundColor(appTheme.backgroundColor(context))
            errorContainer.text.setTextColor(appTheme.textColor(context))
        }
    }

    companion object {
        /**
         * Base for the listener indices in onCreateView, which run from 0 up to 2.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getSerializable overload, while older versions cast the
        // untyped result.
        tipWrapper =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable("BUNDLE_KEY_TIPS", TipItemWrapper::class.java)
            else arguments?.getSerializable("BUNDLE_KEY_TIPS") as TipItemWrapper?
        isFirstTip = arguments?.getBoolean("BUNDLE_KEY_IS_FIRST") ?: false

        tipWrapper?.let { safeTipWrapper->
            val tip = safeTipWrapper.tip

            // This runs in the view model's scope, so it is not tied to the view lifecycle.
            viewModel.viewModelScope.launch(block = TipHtmlLoader(viewModel, tip))
            // A wrapper with day 3 logs "tip_page_day_3".
            UiAnalyticsHelper.logEvent("tip_page_day_${safeTipWrapper.day}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_tip, container, false)

        // Error for a required child view that the inflated layout lacks
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Casting to a nullable type turns a missing view into null and so into missingView. A
        // view of another type still throws ClassCastException.
        val banner = AppUtils.findChildViewById(R.id.banner, view) as ImageView?
            ?: throw missingView(view, R.id.banner)
        val close = AppUtils.findChildViewById(R.id.close, view) as ImageView?
            ?: throw missingView(view, R.id.close)
        val copyButton = AppUtils.findChildViewById(R.id.copy_button, view) as TextView?
            ?: throw missingView(view, R.id.copy_button)
        val dayCount = AppUtils.findChildViewById(R.id.dayCount, view) as TextView?
            ?: throw missingView(view, R.id.dayCount)
        val description = AppUtils.findChildViewById(R.id.description, view) as TextView?
            ?: throw missingView(view, R.id.description)

        // The error layout's children are then searched under this view rather than under the page
        // root.
        val error = AppUtils.findChildViewById(R.id.error, view)
            ?: throw missingView(view, R.id.error)
        val dialogContent = AppUtils.findChildViewById(R.id.dialogContent, error) as LinearLayoutCompat?
            ?: throw missingView(error, R.id.dialogContent)
        val retry = AppUtils.findChildViewById(R.id.retry, error) as MaterialCardView?
            ?: throw missingView(error, R.id.retry)
        val errorReviewText = AppUtils.findChildViewById(R.id.reviewText, error) as TextView?
            ?: throw missingView(error, R.id.reviewText)
        // The error layout root fills both the first and fifth ErrorLayoutBinding slots.
        val errorLayout = error as ConstraintLayout
        val errorText = AppUtils.findChildViewById(R.id.text, error) as TextView?
            ?: throw missingView(error, R.id.text)
        val wrapContent = AppUtils.findChildViewById(R.id.wrap_content, error) as LottieAnimationView?
            ?: throw missingView(error, R.id.wrap_content)
        val errorContainer = ErrorLayoutBinding(
            errorLayout, dialogContent, retry, errorReviewText, errorLayout, errorText, wrapContent
        )

        // The footer is only checked for presence and is not kept in any binding.
        if (AppUtils.findChildViewById(R.id.footer, view) as LinearLayoutCompat? == null) {
            throw missingView(view, R.id.footer)
        }
        val header = AppUtils.findChildViewById(R.id.header, view) as FrameLayout?
            ?: throw missingView(view, R.id.header)

        val loading = AppUtils.findChildViewById(R.id.loading, view)
            ?: throw missingView(view, R.id.loading)
        // The same banner id is searched under loading and cast to MaterialCardView, unlike the
        // ImageView banner found under the root.
        val loadingBanner = AppUtils.findChildViewById(R.id.banner, loading) as MaterialCardView?
            ?: throw missingView(loading, R.id.banner)
        val loadingLayout = loading as ConstraintLayout
        val shimmerViewContainer =
            AppUtils.findChildViewById(R.id.shimmer_view_container, loading) as ShimmerFrameLayout?
                ?: throw missingView(loading, R.id.shimmer_view_container)
        // Like the error binding, the loading layout root fills two slots.
        val loadingContainer = LoadingLayoutBinding(loadingLayout, loadingBanner, loadingLayout, shimmerViewContainer)

        // The next-tip hint, review text, scroll view and shadow are checked for presence only.
        if (AppUtils.findChildViewById(R.id.nextTipHint, view) as TextView? == null) {
            throw missingView(view, R.id.nextTipHint)
        }
        val reviewButton = AppUtils.findChildViewById(R.id.reviewButton, view) as MaterialCardView?
            ?: throw missingView(view, R.id.reviewButton)
        if (AppUtils.findChildViewById(R.id.reviewText, view) as TextView? == null) {
            throw missingView(view, R.id.reviewText)
        }
        if (AppUtils.findChildViewById(R.id.scrollView, view) as ScrollView? == null) {
            throw missingView(view, R.id.scrollView)
        }
        if (AppUtils.findChildViewById(R.id.shadow, view) as ImageView? == null) {
            throw missingView(view, R.id.shadow)
        }
        val shareButton = AppUtils.findChildViewById(R.id.share_button, view) as TextView?
            ?: throw missingView(view, R.id.share_button)
        val title = AppUtils.findChildViewById(R.id.title, view) as TextView?
            ?: throw missingView(view, R.id.title)

        // The inflated root must be a ConstraintLayout or this cast throws.
        val newBinding = FragmentTipBinding(
            view as ConstraintLayout,
            banner,
            close,
            copyButton,
            dayCount,
            description,
            errorContainer,
            header,
            loadingContainer,
            reviewButton,
            shareButton,
            title
        )

        binding = newBinding

        newBinding.run {
            // Review, close and retry share TipButtonClickListener with the fragment and indices
            // 0, 1 and 2. Copy and share use TipCopyShareClickListener with the binding and
            // indices 0 and 1.
            reviewButton.setOnClickListener(TipButtonClickListener(this@TipFragment, DEFAULT_INDEX))
            copyButton.setOnClickListener(TipCopyShareClickListener(this, DEFAULT_INDEX))
            shareButton.setOnClickListener(TipCopyShareClickListener(this, DEFAULT_INDEX + 1))
            close.setOnClickListener(TipButtonClickListener(this@TipFragment, DEFAULT_INDEX + 1))
            errorContainer.retry.setOnClickListener(TipButtonClickListener(this@TipFragment, DEFAULT_INDEX + 2))
            // The review button is visible only on the first tip.
            reviewButton.visibility = if (!isFirstTip) View.GONE else View.VISIBLE
        }

        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed. It
        // starts only after onCreateView has set the binding.
        viewLifecycleOwner.lifecycleScope.launch(block = TipLoadCoroutine(this@TipFragment))
    }
}
