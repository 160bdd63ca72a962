package com.zalrerel.typingassistant.databinding

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.CardBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.zalrerel.typingassistant.fragments.firstFragment.LoadingVideoView
import com.zalrerel.typingassistant.fragments.firstFragment.LoadingView
import com.zalrerel.typingassistant.fragments.firstFragment.SpeechView

/** The binding of fragment_first. */
class FragmentFirstBinding(
    val root: ConstraintLayout,
    val bottomPanel: MaterialCardView,
    val button: MaterialCardView,
    val buttonText: TextView,
    val clearText: ImageView,
    val copyButton: TextView,
    val decreaseSize: ImageView,
    val decreaseSpacing: ImageView,
    val font: ImageView,
    val fontDefault: ItemFontBinding,
    val fontOpen: ItemFontBinding,
    val fontFira: ItemFontBinding,
    val fontLiterata: ItemFontBinding,
    val fontVollkorn: ItemFontBinding,
    val fontGoudy: ItemFontBinding,
    val fontPanel: ConstraintLayout,
    val fontPanelClose: TextView,
    val fontPanelReset: TextView,
    val fontSizeText: TextView,
    val fontSpacingText: TextView,
    val increaseSize: ImageView,
    val increaseSpacing: ImageView,
    val inputEditText: EditText,
    val language: ItemDropdownBinding,
    val loadingVideoView: LoadingVideoView,
    val loadingView: LoadingView,
    val logoType: ImageView,
    val more: ImageView,
    val outputEditText: EditText,
    val outputEditTextCard: MaterialCardView,
    val pasteButton: MaterialCardView,
    val pasteText: TextView,
    val scrollView: ScrollView,
    val shareButton: TextView,
    val speechView: SpeechView,
    val subscription: CardBinding,
    val textCount: TextView,
    val theme: ImageView,
    val tipArrow: ImageView,
    val tipNewTag: LottieAnimationView,
    val tipPanel: FrameLayout,
    val tipText: TextView,
    val tone: ItemDropdownBinding,
    val voiceButton: MaterialCardView,
    val voiceButtonText: TextView,
)
