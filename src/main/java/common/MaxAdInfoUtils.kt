package common

import com.zalrerel.typingassistant.databinding.FragmentFirstBinding

object MaxAdInfoUtils {
    /** Starts dictation into the input field. */
    fun startSpeechInput(binding: FragmentFirstBinding) = binding.speechView.start(binding.inputEditText)
}
