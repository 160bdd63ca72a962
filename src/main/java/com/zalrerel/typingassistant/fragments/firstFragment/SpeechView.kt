/*
 * A voice-input panel that owns at most one SpeechRecognizer at a time and writes recognised text
 * into a target EditText. start() ends any previous session, saves the input's current text as a
 * prefix and begins listening. Results arrive through onTextRecognized. A session ends through
 * finishListening or stopListening, and both destroy the recognizer and hide the panel.
 */
package com.zalrerel.typingassistant.fragments.firstFragment

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.theme.AppTheme
import app.typing.SpeechRecognitionListener
import app.typing.SpeechViewClickListener
import com.zalrerel.typingassistant.R

/** The listening panel of voice input: the recognised text goes into the input field. */
class SpeechView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(val root: View)

    val binding = Binding(LayoutInflater.from(context).inflate(R.layout.view_speech, this, true))
    private var recognizer: SpeechRecognizer? = null
    private var target: EditText? = null
    private var before = ""

    init {
        isClickable = true
        findViewById<View>(R.id.stop).setOnClickListener(SpeechViewClickListener(this, 0))
        findViewById<View>(R.id.speechLanguage).setOnClickListener(SpeechViewClickListener(this, 1))
    }

    /** Listens, adding what is said after the text already in input. */
    fun start(input: EditText) {
        stop()
        target = input
        // Trailing white space is dropped and one space is added unless the text is empty: "hi  "
        // becomes "hi ", so a recognised "there" gives "hi there".
        before = input.text.toString().trimEnd().let { if (it.isEmpty()) it else "$it " }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(SpeechRecognitionListener(this@SpeechView))
            // Partial results are requested so that text can appear while the user is still
            // speaking.
            startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            )
        }
        visibility = View.VISIBLE
    }

    fun onTextRecognized(text: String) {
        // Each call replaces the part after the saved prefix rather than appending to it, so each
        // later partial result overwrites the one before.
        target?.setText(before + text)
        target?.setSelection(target!!.text.length)
    }

    /** Recognition ended by itself: closes the panel. */
    fun finishListening() {
        recognizer?.destroy()
        recognizer = null
        visibility = View.GONE
    }

    /** The user or an error stopped recognition. */
    fun stopListening() {
        // cancel() before destroy() drops any pending result instead of delivering it.
        recognizer?.cancel()
        finishListening()
    }

    fun stop() = stopListening()

    fun setTheme(theme: AppTheme) {
        setBackgroundColor(theme.cardColor(context))
        for (id in intArrayOf(R.id.listening, R.id.speechLanguage, R.id.stop)) {
            findViewById<TextView>(id).setTextColor(theme.textColor(context))
        }
    }
}
