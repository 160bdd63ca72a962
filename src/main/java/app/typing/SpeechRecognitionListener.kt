/*
 * Forwards speech recognizer callbacks to a SpeechView. Partial and final results pass their first
 * hypothesis to onTextRecognized, and errors end listening. Audio level, buffer and lifecycle
 * callbacks are ignored.
 */
package app.typing

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.zalrerel.typingassistant.fragments.firstFragment.SpeechView

class SpeechRecognitionListener(private val view: SpeechView) : RecognitionListener {

    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onPartialResults(partialResults: Bundle) {

        val list = partialResults
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        if (list != null && list.isNotEmpty()) {
            view.onTextRecognized(list[0])
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onEndOfSpeech() {}
    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onError(error: Int) {
        // A timeout or no match is treated as an ordinary end of input; any other error stops
        // listening instead.
        when (error) {
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
            SpeechRecognizer.ERROR_NO_MATCH -> {

                view.finishListening()
            }
            else -> {
                view.stopListening()
            }
        }
    }


    override fun onResults(results: Bundle) {
        val list = results
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (list != null && list.isNotEmpty()) {
            view.onTextRecognized(list[0])
        }
        // Listening finishes even when no result list arrived.
        view.finishListening()
    }

}
