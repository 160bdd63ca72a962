/*
 * Runs the main editing screen. onCreate chooses the day's grammar tip from the configured tips
 * and stored preferences. onCreateView looks up every required view, builds FragmentFirstBinding
 * from them, attaches listeners, shows the tip panel and restores font settings. onViewCreated
 * starts collectors, LiveData observers and the billing client, and onChanged repaints the views
 * for each AppTheme. The binding exists only between onCreateView and onDestroyView.
 * SubscriptionPrefs keeps state across launches: the daily tip's id and time, the ids of tips
 * already shown, font settings and a flag that picks the logo.
 */
package com.zalrerel.typingassistant.fragments.firstFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.network.models.FilterItem
import com.zalrerel.typingassistant.network.models.TipItem
import com.zalrerel.typingassistant.network.models.TipItemWrapper
import com.android.billingclient.api.BillingClient
import com.google.android.material.card.MaterialCardView

import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import com.zalrerel.typingassistant.databinding.ItemDropdownBinding
import com.zalrerel.typingassistant.databinding.ItemFontBinding

import app.typing.AssistantViewModel
import app.typing.FilterItemHandler
import app.typing.FirstFragmentClickListener
import app.typing.EditorClickListener
import app.typing.InputClickListener
import app.typing.ThemeToggleClickListener
import app.typing.TextLimitWatcher
import app.typing.FocusChangeHandler
import app.typing.TipClickListener
import app.typing.FontManager
import app.typing.ObserveOutputCoroutine
import app.typing.ObserveSubscriptionCoroutine
import app.typing.ObserveFreeStatusCoroutine
import app.typing.CollectFlowCoroutine
import app.typing.OutputCollector
import app.dispatch2.ThunkFlow
import util.EventBus
import app.typing.Idle

import support.AppUtils
import app.ui.setLanguageVisible
import app.ui.setToneVisible

import java.util.Calendar

import kotlinx.coroutines.launch

import app.api.BillingManager
import app.api.ConfigHelper

import app.support.UiAnalyticsHelper

import ui.host.ObservingFragment

import bindings.CardBinding

import app.callback.CallbackRouter

import html.HtmlUtils

import prefs.SubscriptionPrefs

import app.theme.AppTheme

import tips.TipDays

/**
 * Extends ObservingFragment and overrides onChanged(AppTheme), which is how theme values reach the
 * views.
 */
class FirstFragment : ObservingFragment() {

    // ==================================================
    // PROPERTIES
    // ==================================================

    val viewModel: AssistantViewModel by viewModels()

    /**
     * Holds the binding only from onCreateView until onDestroyView sets it back to null.
     */
    private var _binding: FragmentFirstBinding? = null
    /**
     * Non-null accessor: reading it before onCreateView or after onDestroyView throws
     * NullPointerException, so any code that uses it must be tied to the view lifecycle.
     */
    val binding get() = _binding!!

    /**
     * Set once in onCreate. It stays null when there is no context, when no tip could be chosen,
     * or when choosing one threw. onCreateView reads it for the tip panel and for the
     * TextLimitWatcher flag.
     */
    private var tipWrapper: TipItemWrapper? = null

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the fragment is created. The microphone permission's result goes to
     * CallbackRouter, which starts voice input or shows a toast.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(), CallbackRouter(this, 0)::onActivityResult
        )

    /**
     * Enabled from construction with an empty handler, so a back press in the activity does
     * nothing while this callback is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    // ==================================================
    // LIFECYCLE METHODS
    // ==================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every tip step runs inside try. Any exception logs tips_exception and leaves tipWrapper
        // null, so onCreate does not fail.
        tipWrapper = try {
            context?.let { ctx ->
                val now = System.currentTimeMillis()

                // The default 0 is the epoch, so before any tip time has been stored the same-day
                // check below is false.
                val lastTimeMillis =
                    SubscriptionPrefs.getPreferences(ctx).getLong("2sdopiweijmd9wwda", 0L)

                val allTips = ConfigHelper.getTips()

                // Both calendars use the default time zone, so a new day starts at local midnight.
                // For example, 23:59 and 00:01 the next morning give different DAY_OF_MONTH values
                // and count as different days.
                val calNow = Calendar.getInstance().apply { timeInMillis = now }
                val calLast = Calendar.getInstance().apply {
                    timeInMillis = lastTimeMillis
                }

                // All three fields must match. A matching DAY_OF_MONTH alone would wrongly treat
                // the 5th of March and the 5th of April as the same day.
                val isSameDay =
                    calNow[Calendar.YEAR] == calLast[Calendar.YEAR] &&
                            calNow[Calendar.MONTH] == calLast[Calendar.MONTH] &&
                            calNow[Calendar.DAY_OF_MONTH] == calLast[Calendar.DAY_OF_MONTH]

                /*
                  --------------------------------
                  CASE 1: SAME DAY
                  --------------------------------
                */

                val todayTip = if (isSameDay) {
                    // Tip ids are compared as strings. If the stored id no longer matches any
                    // configured tip, todayTip is null and a new tip is chosen even on the same
                    // day.
                    SubscriptionPrefs.getPreferences(ctx)
                        .getString("3vbnghs34sdssngdwda", null)
                        ?.let { todaysSavedTipId ->
                            allTips.firstOrNull {
                                it.id.toString() == todaysSavedTipId
                            }
                        }
                } else null

                if (todayTip != null) {
                    TipDays.toTipWrapper(
                        todayTip,
                        ctx
                    )
                } else {

                    // Ids of the tips already shown, in the order they were saved, so the newest
                    // id is last.
                    val shownTips =
                        SubscriptionPrefs.getShownTipIds(ctx)

                    val allTipsCount =
                        allTips.size

                    val shownTipsCount =
                        shownTips.size

                    when {

                        /*
                        --------------------------------
                        CASE 2: TIP CYCLE FINISHED
                        --------------------------------
                    */

                        shownTipsCount >= allTipsCount -> {

                            // Once every tip has been shown, neither the stored id nor the time is
                            // updated, so each later launch takes this branch and reuses the last
                            // shown tip. With no configured tips and none shown, 0 >= 0 holds,
                            // shownTips.last() throws on the empty list, and the catch yields
                            // null.
                            UiAnalyticsHelper.logEvent(
                                "tips_availableTipsFinished"
                            )

                            // firstOrNull gives null when the last shown id is no longer among the
                            // current tips, and then no wrapper is returned.
                            val lastShownTip = allTips.firstOrNull {
                                it.id.toString() == shownTips.last()
                            }

                            lastShownTip?.let {
                                TipDays.toTipWrapper(
                                    it,
                                    ctx
                                )
                            }

                        }

                        /*
                        --------------------------------
                        CASE 3: GET NEW DAILY TIP
                        --------------------------------
                    */

                        else -> {

                            // Example: tips with ids 1, 2 and 3 and shown ids ["1", "3"] leave
                            // only tip 2, so random() must return it.
                            val availableTips =
                                allTips.filterNot {
                                    shownTips.contains(it.id.toString())
                                }

                            // An empty list gives null here, so nothing is saved and tipWrapper
                            // ends up null.
                            val newTip: TipItem? =
                                if (availableTips.isNotEmpty())
                                    availableTips.random()
                                else null

                            UiAnalyticsHelper.logStringEvent(
                                "tips_availableTips",
                                availableTips.size.toString()
                            )

                            newTip?.let {

                                // Copies the stored ids, appends the new one and saves the list
                                // back. The next launch then excludes this tip and counts it
                                // toward the finished cycle.
                                val newShownList =
                                    shownTips.toMutableList()

                                newShownList.add(it.id.toString())

                                SubscriptionPrefs.saveShownTipIds(
                                    ctx,
                                    newShownList
                                )

                                val tipIdToStore =
                                    it.id.toString()

                                // The id and the time are written with separate apply() calls.
                                // Together they let a later launch on the same local day reuse
                                // this tip through case 1.
                                SubscriptionPrefs.getPreferences(ctx)
                                    .edit()
                                    .putString(
                                        "3vbnghs34sdssngdwda",
                                        tipIdToStore
                                    )
                                    .apply()

                                SubscriptionPrefs.getPreferences(ctx)
                                    .edit()
                                    .putLong(
                                        "2sdopiweijmd9wwda",
                                        now
                                    )
                                    .apply()

                            }

                            // Only builds the wrapper; the preference writes for this tip already
                            // happened in the let above.
                            newTip?.let {
                                TipDays.toTipWrapper(
                                    it,
                                    ctx
                                )
                            }

                        }
                    }
                }
            }

        } catch (e: Exception) {
            UiAnalyticsHelper.logEvent("tips_exception")
            null
        }

        // Registered with the fragment as lifecycle owner. Nothing is registered when the fragment
        // has no activity.
        activity?.onBackPressedDispatcher?.addCallback(
            this, backPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the view is
        // attached by the fragment manager.
        val view = inflater.inflate(R.layout.fragment_first, container, false)

        // Fails when the inflated layout lacks a required view
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Each required view is fetched by id and cast. A cast with a nullable type gives null
        // only when the view is absent, and missingView turns that into an exception naming the
        // id. A view of another class throws ClassCastException instead.
        val bottomPanel = AppUtils.findChildViewById(R.id.bottomPanel, view) as MaterialCardView?
            ?: missingView(R.id.bottomPanel)
        val button = AppUtils.findChildViewById(R.id.button, view) as MaterialCardView?
            ?: missingView(R.id.button)
        val buttonText = AppUtils.findChildViewById(R.id.buttonText, view) as TextView?
            ?: missingView(R.id.buttonText)
        val clearText = AppUtils.findChildViewById(R.id.clear_text, view) as ImageView?
            ?: missingView(R.id.clear_text)
        val copyButton = AppUtils.findChildViewById(R.id.copy_button, view) as TextView?
            ?: missingView(R.id.copy_button)
        val decreaseSize = AppUtils.findChildViewById(R.id.decreaseSize, view) as ImageView?
            ?: missingView(R.id.decreaseSize)
        val decreaseSpacing = AppUtils.findChildViewById(R.id.decreaseSpacing, view) as ImageView?
            ?: missingView(R.id.decreaseSpacing)
        // Checked only for presence: the layout must contain it, but the binding does not receive
        // it.
        AppUtils.findChildViewById(R.id.filters, view) as LinearLayout?
            ?: missingView(R.id.filters)
        val font = AppUtils.findChildViewById(R.id.font, view) as ImageView?
            ?: missingView(R.id.font)
        // The six font tiles are included layouts bound through ItemFontBinding. Their order
        // matches FontManager.fonts[0] to [5] further down.
        val font0 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font0, view) ?: missingView(R.id.font0))
        val font1 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font1, view) ?: missingView(R.id.font1))
        val font2 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font2, view) ?: missingView(R.id.font2))
        val font3 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font3, view) ?: missingView(R.id.font3))
        val font4 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font4, view) ?: missingView(R.id.font4))
        val font5 = ItemFontBinding.bind(AppUtils.findChildViewById(R.id.font5, view) ?: missingView(R.id.font5))
        AppUtils.findChildViewById(R.id.fontFamilyPanel, view) as HorizontalScrollView?
            ?: missingView(R.id.fontFamilyPanel)
        val fontPanel = AppUtils.findChildViewById(R.id.fontPanel, view) as ConstraintLayout?
            ?: missingView(R.id.fontPanel)
        val fontPanelClose = AppUtils.findChildViewById(R.id.fontPanelClose, view) as TextView?
            ?: missingView(R.id.fontPanelClose)
        val fontPanelReset = AppUtils.findChildViewById(R.id.fontPanelReset, view) as TextView?
            ?: missingView(R.id.fontPanelReset)
        AppUtils.findChildViewById(R.id.fontSizePanel, view) as LinearLayout?
            ?: missingView(R.id.fontSizePanel)
        val fontSizeText = AppUtils.findChildViewById(R.id.fontSizeText, view) as TextView?
            ?: missingView(R.id.fontSizeText)
        val fontSpacingText = AppUtils.findChildViewById(R.id.fontSpacingText, view) as TextView?
            ?: missingView(R.id.fontSpacingText)
        AppUtils.findChildViewById(R.id.header, view) as LinearLayoutCompat?
            ?: missingView(R.id.header)
        val increaseSize = AppUtils.findChildViewById(R.id.increaseSize, view) as ImageView?
            ?: missingView(R.id.increaseSize)
        val increaseSpacing = AppUtils.findChildViewById(R.id.increaseSpacing, view) as ImageView?
            ?: missingView(R.id.increaseSpacing)
        val inputEditText = AppUtils.findChildViewById(R.id.inputEditText, view) as EditText?
            ?: missingView(R.id.inputEditText)
        val language = ItemDropdownBinding.bind(AppUtils.findChildViewById(R.id.language, view) ?: missingView(R.id.language))
        AppUtils.findChildViewById(R.id.lineSpacingPanel, view) as LinearLayout?
            ?: missingView(R.id.lineSpacingPanel)
        val loadingVideoView = AppUtils.findChildViewById(R.id.loadingVideoView, view) as LoadingVideoView?
            ?: missingView(R.id.loadingVideoView)
        val loadingView = AppUtils.findChildViewById(R.id.loadingView, view) as LoadingView?
            ?: missingView(R.id.loadingView)
        val logoType = AppUtils.findChildViewById(R.id.logoType, view) as ImageView?
            ?: missingView(R.id.logoType)
        val more = AppUtils.findChildViewById(R.id.more, view) as ImageView?
            ?: missingView(R.id.more)
        val outputEditText = AppUtils.findChildViewById(R.id.outputEditText, view) as EditText?
            ?: missingView(R.id.outputEditText)
        val outputEditTextCard = AppUtils.findChildViewById(R.id.outputEditTextCard, view) as MaterialCardView?
            ?: missingView(R.id.outputEditTextCard)
        val pasteButton = AppUtils.findChildViewById(R.id.pasteButton, view) as MaterialCardView?
            ?: missingView(R.id.pasteButton)
        val pasteText = AppUtils.findChildViewById(R.id.pasteText, view) as TextView?
            ?: missingView(R.id.pasteText)
        val scrollView = AppUtils.findChildViewById(R.id.scrollView, view) as ScrollView?
            ?: missingView(R.id.scrollView)
        val shareButton = AppUtils.findChildViewById(R.id.share_button, view) as TextView?
            ?: missingView(R.id.share_button)
        val speechView = AppUtils.findChildViewById(R.id.speechView, view) as SpeechView?
            ?: missingView(R.id.speechView)
        // The subscription card is wrapped in CardBinding, and its root is cast back to
        // MaterialCardView wherever it is used.
        val subscription = CardBinding(
            (AppUtils.findChildViewById(R.id.subscription, view) ?: missingView(R.id.subscription))
                    as MaterialCardView,
            9
        )
        val textCount = AppUtils.findChildViewById(R.id.textCount, view) as TextView?
            ?: missingView(R.id.textCount)
        val theme = AppUtils.findChildViewById(R.id.theme, view) as ImageView?
            ?: missingView(R.id.theme)
        val tipArrow = AppUtils.findChildViewById(R.id.tipArrow, view) as ImageView?
            ?: missingView(R.id.tipArrow)
        val tipNewTag = AppUtils.findChildViewById(R.id.tipNewTag, view) as LottieAnimationView?
            ?: missingView(R.id.tipNewTag)
        val tipPanel = AppUtils.findChildViewById(R.id.tipPanel, view) as FrameLayout?
            ?: missingView(R.id.tipPanel)
        val tipText = AppUtils.findChildViewById(R.id.tipText, view) as TextView?
            ?: missingView(R.id.tipText)
        val tone = ItemDropdownBinding.bind(AppUtils.findChildViewById(R.id.tone, view) ?: missingView(R.id.tone))
        AppUtils.findChildViewById(R.id.topPanel, view) as LinearLayoutCompat?
            ?: missingView(R.id.topPanel)
        val voiceButton = AppUtils.findChildViewById(R.id.voiceButton, view) as MaterialCardView?
            ?: missingView(R.id.voiceButton)
        val voiceButtonText = AppUtils.findChildViewById(R.id.voiceButtonText, view) as TextView?
            ?: missingView(R.id.voiceButtonText)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout

        // The arguments are positional, so their order must match the FragmentFirstBinding
        // constructor. From here on, binding returns this object.
        _binding = FragmentFirstBinding(
            root, bottomPanel, button, buttonText, clearText, copyButton, decreaseSize,
            decreaseSpacing, font, font0, font1, font2, font3, font4, font5, fontPanel,
            fontPanelClose, fontPanelReset, fontSizeText, fontSpacingText, increaseSize,
            increaseSpacing, inputEditText, language, loadingVideoView, loadingView, logoType,
            more, outputEditText, outputEditTextCard, pasteButton, pasteText, scrollView,
            shareButton, speechView, subscription, textCount, theme, tipArrow, tipNewTag,
            tipPanel, tipText, tone, voiceButton, voiceButtonText
        )

        // Inside apply, this is the binding and this@FirstFragment is the fragment. Each listener
        // receives whichever of the two its constructor takes.
        binding.apply {
            // Wire up the button click listener

            button.setOnClickListener(InputClickListener(this, this@FirstFragment, 0))

            // Within one listener class each control gets its own integer: 0 to 4 for
            // FirstFragmentClickListener, 0 to 9 for EditorClickListener and 0 to 1 for
            // InputClickListener across this method.
            tone.root.setOnClickListener(FirstFragmentClickListener(this@FirstFragment, 0))

            language.root.setOnClickListener(FirstFragmentClickListener(this@FirstFragment, 1))

            clearText.setOnClickListener(FirstFragmentClickListener(this@FirstFragment, 2))

            pasteButton.setOnClickListener(EditorClickListener(this, 0))

            voiceButton.setOnClickListener(InputClickListener(this, this@FirstFragment, 1))

            copyButton.setOnClickListener(EditorClickListener(this, 1))

            shareButton.setOnClickListener(EditorClickListener(this, 2))

            (subscription.root as MaterialCardView).setOnClickListener(FirstFragmentClickListener(this@FirstFragment, 3))

            more.setOnClickListener(FirstFragmentClickListener(this@FirstFragment, 4))

            theme.setOnClickListener(ThemeToggleClickListener())

            AppUtils.setupViews(this)

            // The third argument tells the watcher whether onCreate produced a tip.
            inputEditText.addTextChangedListener(
                TextLimitWatcher(
                    this@FirstFragment,
                    this,
                    tipWrapper != null
                )
            )

            inputEditText.onFocusChangeListener = FocusChangeHandler(this, 0)

            // The panel shows only for a wrapper whose tip has a non-empty title. For example, day
            // 3 with title "Use commas" gives a bold "Grammar Tip for Day 3:", a line break, then
            // the title, parsed as HTML.
            val tipItem = tipWrapper
            val body = tipItem?.tip?.title
            if (tipItem != null && !body.isNullOrEmpty()) {
                tipPanel.visibility = View.VISIBLE
                tipText.text = HtmlUtils.fromHtml(
                    "<b>Grammar Tip for Day " + tipItem.day + ":</b><br>" + body
                )
                // A tip whose id is in this string set hides the animated new tag; any other tip
                // shows it. The ?: also covers a null coming back through the platform type.
                val emptyIds = emptySet<String>()
                val tipIds = SubscriptionPrefs.getPreferences(root.context)
                    .getStringSet(
                        "1sdafhhghwwda",
                        emptyIds
                    )
                // tip!! holds here because body came from tip?.title and is non-empty.
                tipNewTag.visibility = if (!(tipIds ?: emptyIds).contains(tipItem.tip!!.id.toString())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tipPanel.setOnClickListener(
                    TipClickListener(
                        this@FirstFragment,
                        this,
                        tipItem
                    )
                )
            } else {
                tipPanel.visibility = View.GONE
            }

            // Restore text passed via arguments
            arguments?.getString("INIT_TEXT_KEY")?.let { text ->
                binding.inputEditText.setText(text)
            }

            // The stored font_name is compared with each font's localized name. A name saved under
            // another locale therefore finds no match, and defaultFont is used.
            FontManager.currentFont = FontManager.fonts.firstOrNull {
                root.context.getString(it.nameRes) == SubscriptionPrefs.getPreferences(
                    root.context
                ).getString(
                    "font_name",
                    null
                )
            } ?: FontManager.defaultFont
            // With nothing stored, the size is 18 and the spacing is 13.
            FontManager.fontSize = SubscriptionPrefs.getPreferences(root.context).getFloat(
                "font_size",
                18f
            )
            FontManager.fontSpacing = SubscriptionPrefs.getPreferences(root.context).getFloat(
                "font_spacing",
                13f
            )
            // Applies the restored family, size and spacing to this binding's views, in that
            // order.
            FontManager.applyFont(this, FontManager.currentFont)
            FontManager.applyFontSize(this, FontManager.fontSize)
            FontManager.applyFontSpacing(this, FontManager.fontSpacing)
            // Event names are built from the values. A font named "Serif Mono" gives
            // font_family_restored_serif_mono, and size 18f gives font_size_restored_18.0, because
            // Float's string form keeps the decimal.
            UiAnalyticsHelper.logEvent(
                "font_family_restored_" + root.context.getString(FontManager.currentFont.nameRes).lowercase()
                    .replace(" ", "_")
            )
            UiAnalyticsHelper.logEvent("font_size_restored_${FontManager.fontSize}")
            UiAnalyticsHelper.logEvent("font_spacing_restored_${FontManager.fontSpacing}")

            // Needs FontManager.fonts to hold at least six entries; a shorter list throws
            // IndexOutOfBoundsException here.
            FontManager.setupFontItem(this, FontManager.fonts[0], font0.fontTile, font0.fontLabel)
            FontManager.setupFontItem(this, FontManager.fonts[1], font1.fontTile, font1.fontLabel)
            FontManager.setupFontItem(this, FontManager.fonts[2], font2.fontTile, font2.fontLabel)
            FontManager.setupFontItem(this, FontManager.fonts[3], font3.fontTile, font3.fontLabel)
            FontManager.setupFontItem(this, FontManager.fonts[4], font4.fontTile, font4.fontLabel)
            FontManager.setupFontItem(this, FontManager.fonts[5], font5.fontTile, font5.fontLabel)

            font.setOnClickListener(EditorClickListener(this, 3))
            increaseSize.setOnClickListener(EditorClickListener(this, 4))
            decreaseSize.setOnClickListener(EditorClickListener(this, 5))
            increaseSpacing.setOnClickListener(EditorClickListener(this, 6))
            decreaseSpacing.setOnClickListener(EditorClickListener(this, 7))
            fontPanelClose.setOnClickListener(EditorClickListener(this, 8))
            fontPanelReset.setOnClickListener(EditorClickListener(this, 9))
        }

        return binding.root
    }

    /**
     * Removes the back callback added in onCreate, so this fragment no longer swallows back
     * presses.
     */
    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy. binding then throws until onCreateView
        // runs again.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The view still exists in onPause, so binding is valid here. Speech input stops whenever
        // the fragment leaves the foreground.
        binding.speechView.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed, so a recreated view starts fresh collectors.
        viewLifecycleOwner.lifecycleScope.launch { ObserveOutputCoroutine(this@FirstFragment) }
        // Observers tied to viewLifecycleOwner stop at onDestroyView. The language filter, the
        // tone filter and the config state each get a FilterItemHandler with its own integer,
        // wrapped in CallbackRouter.
        viewModel.languageFilter.observe(
            viewLifecycleOwner,
            CallbackRouter(FilterItemHandler(this, 0), 1)
        )
        viewModel.toneFilter.observe(
            viewLifecycleOwner,
            CallbackRouter(FilterItemHandler(this, 1), 1)
        )
        ConfigHelper.configState.observe(
            viewLifecycleOwner,
            CallbackRouter(FilterItemHandler(this, 2), 1)
        )
        // EventBus.flow is wrapped in ThunkFlow before OutputCollector collects it. The
        // collector's integer differs from the one used on the next line.
        viewLifecycleOwner.lifecycleScope.launch { ThunkFlow(EventBus.flow, 1).collect(OutputCollector(this@FirstFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { CollectFlowCoroutine(OutputCollector(this@FirstFragment, 2)) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveSubscriptionCoroutine(this@FirstFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveFreeStatusCoroutine(this@FirstFragment) }
        // A new client is built and stored in the shared BillingManager field on every view
        // creation, replacing any earlier one. connectBillingClient is called only after the field
        // is set.
        BillingManager.billingClient = BillingClient.newBuilder(binding.root.context)
            .setListener(BillingManager.defaultListener).enablePendingPurchases()
            .build()
        BillingManager.connectBillingClient()
    }

    // ==================================================
    // PUBLIC METHODS
    // ==================================================

    fun resetInput() {
        // Every step goes through binding, so this must be called only while the view exists. It
        // clears the input text and focus, hides the output card and sets the view model's state
        // back to Idle.
        AppUtils.resetInputState(binding)
        binding.inputEditText.setText("")
        binding.inputEditText.clearFocus()
        binding.outputEditTextCard.visibility = View.GONE
        viewModel.uiState.value = Idle
    }

    // ==================================================
    // OVERRIDDEN
    // ==================================================

    override fun onChanged(appTheme: AppTheme) {
        // Repaints every themed view from appTheme, using the root's context for colors. It reads
        // binding, so it must run only while the view exists.
        binding.root.setBackgroundColor(appTheme.backgroundColor(binding.root.context))
        binding.theme.setImageResource(appTheme.themeIcon())
        binding.bottomPanel.setBackgroundColor(appTheme.backgroundColor(binding.root.context))
        binding.more.setColorFilter(appTheme.iconTint(binding.root.context))
        binding.clearText.setColorFilter(appTheme.iconTint(binding.root.context))
        binding.textCount.setTextColor(appTheme.textColor(binding.root.context))
        binding.font.setColorFilter(appTheme.iconTint(binding.root.context))
        binding.inputEditText.setBackgroundColor(appTheme.backgroundColor(binding.root.context))
        binding.inputEditText.setTextColor(appTheme.textColor(binding.root.context))
        binding.copyButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, appTheme.shareIcon(), 0)
        binding.pasteButton.setCardBackgroundColor(appTheme.buttonCardColor(binding.root.context))
        binding.pasteText.setTextColor(appTheme.textColor(binding.root.context))
        binding.pasteText.setCompoundDrawablesWithIntrinsicBounds(appTheme.pasteIcon(), 0, 0, 0)
        binding.voiceButton.setCardBackgroundColor(appTheme.buttonCardColor(binding.root.context))
        binding.voiceButtonText.setTextColor(appTheme.textColor(binding.root.context))
        binding.voiceButtonText.setCompoundDrawablesWithIntrinsicBounds(appTheme.voiceIcon(), 0, 0, 0)
        binding.outputEditTextCard.setCardBackgroundColor(appTheme.outputBackgroundColor(binding.root.context))
        binding.outputEditTextCard.setStrokeColor(appTheme.outputStrokeColor(binding.root.context))
        binding.outputEditText.setBackgroundColor(appTheme.outputBackgroundColor(binding.root.context))
        binding.outputEditText.setTextColor(appTheme.textColor(binding.root.context))
        binding.copyButton.setTextColor(appTheme.textColor(binding.root.context))
        binding.copyButton.setCompoundDrawablesWithIntrinsicBounds(appTheme.copyIcon(), 0, 0, 0)
        binding.shareButton.setTextColor(appTheme.textColor(binding.root.context))
        binding.shareButton.setCompoundDrawablesWithIntrinsicBounds(appTheme.shareIcon(), 0, 0, 0)
        binding.tone.valueText.setTextColor(appTheme.textColor(binding.root.context))
        binding.tone.valueText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, appTheme.dropdownIcon(binding.root.context), 0
        )
        binding.language.valueText.setTextColor(appTheme.textColor(binding.root.context))
        binding.language.valueText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, appTheme.dropdownIcon(binding.root.context), 0
        )
        // A filter item with id 0 hides its row, while null or any other id shows it. For example,
        // a language item with id 0 leads to setLanguageVisible(false).
        val languageItem: FilterItem? = viewModel.languageFilter.value
        binding.setLanguageVisible(!(languageItem != null && languageItem.id == 0))
        val toneItem: FilterItem? = viewModel.toneFilter.value
        binding.setToneVisible(!(toneItem != null && toneItem.id == 0))
        binding.button.setCardBackgroundColor(appTheme.accentColor(binding.root.context))
        binding.buttonText.setTextColor(appTheme.accentTextColor(binding.root.context))
        binding.loadingView.setTheme(appTheme)
        binding.speechView.setTheme(appTheme)
        // When the stored boolean is true, the pro logo is shown and the subscription card keeps
        // its color. Otherwise the card takes the accent color and the regular logo is shown. With
        // nothing stored the value is false.
        if (SubscriptionPrefs.getPreferences(binding.root.context).getBoolean(
                "psfkasdjksadalskldj",
                false
            )
        ) {
            binding.logoType.setImageResource(appTheme.proLogo())
        } else {
            (binding.subscription.root as MaterialCardView).setCardBackgroundColor(
                appTheme.accentColor(binding.root.context)
            )
            binding.logoType.setImageResource(appTheme.logo())
        }
        binding.tipText.setTextColor(appTheme.textColor(binding.root.context))
        binding.tipArrow.setColorFilter(appTheme.iconTint(binding.root.context))
        // The font panel and its controls are recolored first, and refreshFontItems runs last.
        binding.run {
            fontPanel.setBackgroundColor(appTheme.panelBackgroundColor(root.context))
            increaseSpacing.setColorFilter(appTheme.iconTint(root.context))
            decreaseSpacing.setColorFilter(appTheme.iconTint(root.context))
            fontSpacingText.setTextColor(appTheme.textColor(root.context))
            increaseSize.setColorFilter(appTheme.iconTint(root.context))
            decreaseSize.setColorFilter(appTheme.iconTint(root.context))
            fontSizeText.setTextColor(appTheme.textColor(root.context))
            fontPanelClose.setTextColor(appTheme.panelActionTextColor(root.context))
            fontPanelReset.setTextColor(appTheme.panelActionTextColor(root.context))
            FontManager.refreshFontItems(this)
        }
    }
}
