package app.util

import android.view.View
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding

object InputPanelUtils {
    /** The day's tip shows only while the input is not in use and a tip was loaded. */
    fun updateOutputVisibility(binding: FragmentFirstBinding, inputActive: Boolean, tipLoaded: Boolean) {
        binding.tipPanel.visibility = if (!inputActive && tipLoaded) View.VISIBLE else View.GONE
    }

    fun updateCounter(binding: FragmentFirstBinding, count: Int, limit: Int) {
        binding.textCount.text = "$count/$limit"
    }

    /** Starts dictation into the input field. */
    fun startSpeechInput(binding: FragmentFirstBinding) = binding.speechView.start(binding.inputEditText)
}
