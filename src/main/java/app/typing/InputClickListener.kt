/*
 * Handles one of two buttons, chosen by index: 0 runs the prediction request, and any other value
 * starts voice input. The prediction path clears focus and checks connectivity. It then requires a
 * free attempt or a stored flag, validates the trimmed text, and launches an AnswerFetcher in the
 * view model's scope, keeping the running job in activeRequest. The voice path logs an analytics
 * event, then checks recognizer availability and the microphone permission before starting speech
 * input.
 */
package app.typing

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Toast
import app.api.ConfigHelper
import app.moresheet.AdsOrBuySheet
import app.support.UiAnalyticsHelper
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import com.zalrerel.typingassistant.network.models.FilterItem
import app.util.InputPanelUtils
import androidx.core.content.ContextCompat
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prefs.SubscriptionPrefs

class InputClickListener(
    @JvmField val binding: FragmentFirstBinding,
    @JvmField val fragment: FirstFragment,
    @JvmField val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val editText = binding.inputEditText
                editText.clearFocus()
                val root = binding.root
                // check network
                val context2 = root.context
                // On API 23 and later the active network's transports are inspected, because
                // activeNetwork needs that level; older devices use the deprecated NetworkInfo
                // instead.
                val manager = context2.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val nc = manager.getNetworkCapabilities(manager.activeNetwork)
                    // A network counts only if it uses Wi-Fi, cellular or Ethernet. Null
                    // capabilities, as when there is no active network, also show the no-network
                    // toast.
                    if (nc == null || !(nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        Toast.makeText(
                            fragment.context,
                            R.string.no_net,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val net = manager.activeNetworkInfo
                    if (net == null || !net.isConnectedOrConnecting) {
                        Toast.makeText(
                            fragment.context,
                            R.string.no_net,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // check prediction allowed
                val valid = SubscriptionPrefs.getFreeAttempts(root.context) > 0 ||
                        SubscriptionPrefs.getPreferences(root.context).getBoolean("psfkasdjksadalskldj", false)
                // Prediction is allowed when at least one free attempt remains or the stored
                // boolean flag is true. Otherwise the purchase-or-ad sheet is shown on the child
                // fragment manager and the click ends here, before any of the input checks below.
                if (!valid) {
                    val fragmentManager = fragment.childFragmentManager
                    val sheet = AdsOrBuySheet()
                    sheet.show(fragmentManager, sheet.tag)
                    return
                }
                // proceed prediction request
                val viewModel = fragment.viewModel
                val text: CharSequence = binding.inputEditText.text.toString()
                val input = text.trim().toString()
                // true when the text or one of the filters differs from the last request
                var changed = false
                // changed stays false only when the input equals lastInput, both selected indexes
                // are 0, and both the tone and language filters are null or have id 0. For
                // example, repeating "hello" with a tone filter of id 2 sets changed to true and
                // allows a new request.
                if (viewModel.lastInput == input && viewModel.selectedToneIndex == 0) {
                    val tone = viewModel.toneFilter.getValue() as FilterItem?
                    if ((tone == null || tone.id == 0) && viewModel.selectedLanguageIndex == 0) {
                        val language = viewModel.languageFilter.getValue() as FilterItem?
                        if (language != null && language.id != 0) {
                            changed = true
                        }
                    } else {
                        changed = true
                    }
                } else {
                    changed = true
                }

                // Checks run in order: empty text, then length below the remote config value
                // min_text_size, then an unchanged request; only the first failing check shows its
                // toast. Text is trimmed first, so "   " counts as empty and " abc " has length 3.
                if (binding.inputEditText.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        root.context,
                        R.string.input_error_empty,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val length = binding.inputEditText.text.toString().trim().length
                    if (length < com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("min_text_size").toInt()) {
                        Toast.makeText(
                            root.context,
                            R.string.input_error_short,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (!changed) {
                        Toast.makeText(
                            root.context,
                            R.string.input_error_same,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val requestModel = fragment.viewModel
                        val currentBinding = fragment.binding
                        val inputField = currentBinding.inputEditText
                        val enteredText = inputField.text
                        val inputText = enteredText.trim().toString()
                        // Cancels the previous job, if any, before storing the new one, so a new
                        // request replaces the earlier one instead of running beside it.
                        requestModel.activeRequest?.cancel(null)
                        requestModel.activeRequest =
                            requestModel.viewModelScope.launch(block = AnswerFetcher(requestModel, inputText))
                    }
                }
            }
            else -> {
                UiAnalyticsHelper.logEvent("voiceButtonClicked")

                // Availability is checked before the permission, so devices without speech
                // recognition get an error toast and never see the permission prompt. When
                // RECORD_AUDIO is missing, the fragment's launcher requests it and speech input
                // does not start on this click.
                if (!SpeechRecognizer.isRecognitionAvailable(binding.speechView.context)) {
                    Toast.makeText(
                        fragment.context,
                        R.string.speech_not_available_error,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.resultLauncher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    val currentBinding = fragment.binding
                    InputPanelUtils.startSpeechInput(currentBinding)
                }
            }
        }
    }
}
