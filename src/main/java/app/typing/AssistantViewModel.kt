/*
 * Holds the typing assistant's filter choices and turns a finished rewrite into UI state. The
 * parameters line up as a pipeline: detectLanguage returns a language code, rewriteText sends it
 * along with the input, and updateUiState takes the response, that code and a start timestamp.
 * updateUiState then logs analytics, remembers the input and filter ids, and publishes a
 * LoadedResult. Tone and language lists are parsed from remote config strings, and init puts the
 * first entry of each into the LiveData filters that rewriteText and updateUiState both read.
 * Insertion highlights are computed only when both selected filter ids are 0.
 */
package app.typing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.h
import app.support.UiAnalyticsHelper
import app.api.ConfigHelper
import app.text.DiffMatchPatch
import app.diff.DiffRange
import app.text.Operation
import app.text.TextTools
import com.zalrerel.typingassistant.network.models.FilterItem
import com.zalrerel.typingassistant.network.models.OpenAIRequest
import com.zalrerel.typingassistant.network.models.OpenAIResponse
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ads.tasks.p1_2
import org.json.JSONException
import kotlinx.coroutines.Job
import unnamed.ResponseCallback
import unnamed.FunctionsClient

class AssistantViewModel : ViewModel() {

    /**
     * Starts as Idle; within this class only updateUiState changes it, and always to a
     * LoadedResult.
     */
    val uiState = MutableStateFlow<ResultState>(Idle)

    /**
     * Selected filters. Their ids are read with a fallback of 0, so an unset filter counts as id 0
     * for requests and analytics, but not for the highlight check in updateUiState.
     */
    val toneFilter = MutableLiveData<FilterItem>()
    val languageFilter = MutableLiveData<FilterItem>()

    /**
     * Filter ids at the time of the last result, written by updateUiState together with lastInput.
     */
    var selectedToneIndex = 0
    var selectedLanguageIndex = 0
    var activeRequest: Job? = null
    var lastInput = ""

    /**
     * A null parse result becomes an empty list, and init then leaves the matching filter unset.
     */
    var languages: List<FilterItem> =
        ConfigHelper.parseFilters(FirebaseRemoteConfig.getInstance().getString("languages")) ?: emptyList()
    var tones: List<FilterItem> = ConfigHelper.parseFilters(FirebaseRemoteConfig.getInstance().getString("tones")) ?: emptyList()

    /**
     * Publishes a finished rewrite. It logs the filters, input and output sizes, detected language
     * and elapsed time, stores the input and filter ids, and may build highlights before setting
     * uiState.
     */
    fun updateUiState(
        resp: OpenAIResponse,
        inputText: String,
        detectedLanguage: String,
        start: Long
    ) {
        // start must be a System.currentTimeMillis value taken by the caller before the request,
        // so duration is elapsed wall-clock milliseconds.
        val duration = System.currentTimeMillis() - start
        val selectedTone = toneFilter.value?.id ?: 0
        val selectedLanguage = languageFilter.value?.id ?: 0
        val inputSize = TextTools.contentSize(inputText)
        val size = TextTools.contentSize(resp.result)
        UiAnalyticsHelper.logStringEvent("tone", selectedTone.toString())
        UiAnalyticsHelper.logStringEvent("language", selectedLanguage.toString())
        UiAnalyticsHelper.logLongEvent(inputSize.toLong(), "inputContentSize")
        UiAnalyticsHelper.logLongEvent(size.toLong(), "outputContentSize")
        UiAnalyticsHelper.logStringEvent("detectedLang", detectedLanguage)
        UiAnalyticsHelper.logLongEvent(duration, "duration")
        lastInput = inputText
        selectedToneIndex = toneFilter.value?.id ?: 0
        selectedLanguageIndex = languageFilter.value?.id ?: 0
        var highlights: List<DiffRange> = emptyList()
        // A null filter compares unequal to 0, so a missing tone or language skips highlighting
        // even though it was sent and logged as 0.
        if (languageFilter.value?.id == 0 && toneFilter.value?.id == 0) {
            val output = resp.result
            // Empty output or a switched-off diff flag leaves highlights empty.
            if (output.isNotEmpty() && ConfigHelper.diffActive.value) {
                val diffTool = DiffMatchPatch()
                // These patterns match text that ends, or begins, with a blank line, and allow
                // CRLF line ends.
                diffTool.blankLineEnd = Pattern.compile("\\n\\r?\\n\\Z", Pattern.DOTALL)
                diffTool.blankLineStart = Pattern.compile("\\A\\r?\\n\\r?\\n", Pattern.DOTALL)
                // The third argument is an absolute timestamp one second from now, not a duration.
                val diffs = diffTool.computeDiff(
                    inputText,
                    output,
                    System.currentTimeMillis() + 1000L,
                    true
                )
                // highlights refers to this same list, so the ranges appended below are the ones
                // that get published.
                val ranges = ArrayList<DiffRange>()
                highlights = ranges
                // Offsets are positions in the output text; inserted parts get highlighted
                var offset = 0
                // Example: input "hello world" and output "hello big world" would give EQUAL
                // "hello ", INSERT "big ", EQUAL "world". The offset goes to 6, the insert adds
                // range 6 to 10 and moves it to 10, and the last equal moves it to 15. Deleted
                // text is not in the output, so it neither moves the offset nor gets a range.
                for (diff in diffs) {
                    when (diff.operation) {
                        Operation.INSERT -> {
                            ranges.add(DiffRange(offset, offset + diff.text.length))
                            offset += diff.text.length
                        }
                        Operation.DELETE -> {}
                        Operation.EQUAL -> offset += diff.text.length
                        else -> {}
                    }
                }
            }
        }
        // The text shown is always resp.result; highlights stay empty unless the diff branch ran.
        uiState.value = LoadedResult(resp.result, highlights)
    }

    /**
     * Identifies the language of inputText on the device and resumes with the resulting string, or
     * throws the task's failure. The identifier is built anew on each call, using a confidence
     * threshold read from the language_confidence key.
     */
    suspend fun detectLanguage(
        inputText: String
    ): String {
        return suspendCoroutine { continuation ->
            val optionsBuilder = r7.d_2(27, 0)
            // Confidence threshold from the active remote config, else from its defaults
            val parameterHandler = FirebaseRemoteConfig.getInstance().h
            val activeCache = parameterHandler.c
            val activeContainer = activeCache.c()
            val activeValue: Double? = if (activeContainer != null) {
                // A missing key or a non-numeric value raises JSONException, which is treated as
                // no value.
                try {
                    activeContainer.b.getDouble("language_confidence")
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            val confidence: Double
            if (activeValue != null) {
                parameterHandler.b(activeCache.c(), "language_confidence")
                confidence = activeValue
            } else {
                var defaultValue: Double? = null
                val defaultsContainer = parameterHandler.d.c()
                if (defaultsContainer != null) {
                    try {
                        defaultValue = defaultsContainer.b.getDouble("language_confidence")
                    } catch (e: JSONException) {
                    }
                }
                // If neither source holds a number, the threshold becomes 0.0, which still passes
                // the range check below.
                if (defaultValue != null) {
                    confidence = defaultValue
                } else {
                    ic.i_2.d("language_confidence", "Double")
                    confidence = 0.0
                }
            }
            val confidenceRate = confidence.toFloat()
            // A configured value outside 0 to 1, such as 1.5, makes checkArgument throw
            // IllegalArgumentException inside the coroutine block, so the call fails instead of
            // resuming.
            Preconditions.checkArgument(
                confidenceRate >= 0.0f && confidenceRate <= 1.0f,
                "Threshold value %f should be between 0 and 1",
                confidenceRate
            )
            optionsBuilder.c = confidenceRate
            var executor = optionsBuilder.d as Executor?
            val options = dd.a_2(confidenceRate, executor)
            Preconditions.checkNotNull(options, "LanguageIdentificationOptions can not be null")
            val factory = bd.g_2.b().a(fd.a_2::class.java) as fd.a_2
            val modelHolder = factory.b
            // If the options builder gives no executor, the factory supplies one; that executor is
            // also passed to the cancellation listener below.
            if (executor == null) {
                executor = factory.c.a.get() as Executor
            }
            val logger = factory.a
            val languageIdentifier = LanguageIdentifierImpl(options, modelHolder, logger, executor)
            val createEvent = zzhz()
            createEvent.zzc(languageIdentifier.i)
            val optionsEvent = zziu()
            optionsEvent.zzf(LanguageIdentifierImpl.c(confidenceRate))
            createEvent.zze(optionsEvent.zzi())
            logger.zzc(zzll.zzg(createEvent, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE)
            val modelReference = languageIdentifier.g
            ((modelReference.get() as fd.g_2).c as AtomicInteger).incrementAndGet()
            Preconditions.checkNotNull(inputText, "Text can not be null")
            val model = modelReference.get() as fd.g_2?
            Preconditions.checkState(model != null, "LanguageIdentification has been closed")
            val isFirstRun = !(model!!.d as AtomicBoolean).get()
            val identifyCallable = fd.e_2(languageIdentifier, model, inputText, isFirstRun)
            val cancellationToken = languageIdentifier.h.token
            Preconditions.checkState((model.c as AtomicInteger).get() > 0)
            // If the identifier's token is already cancelled, nothing is scheduled and a cancelled
            // task is used instead.
            val task: Task<String> = if (cancellationToken.isCancellationRequested) {
                Tasks.forCanceled()
            } else {
                val cancellationSource = CancellationTokenSource()
                // Cancelling cancellationSource cancels completionSource.task. Both that source
                // and the identifier's token are handed to the listener and to the scheduled work.
                val completionSource = TaskCompletionSource<String>(cancellationSource.token)
                val cancelListener = androidx.appcompat.app.v_2(
                    executor,
                    cancellationToken,
                    cancellationSource,
                    completionSource
                )
                (model.b as com.bumptech.glide.j_2).n(
                    p1_2(model, cancellationToken, cancellationSource, identifyCallable, completionSource),
                    cancelListener
                )
                completionSource.task
            }
            // On success the continuation resumes with the identified string; on failure it
            // resumes with the task's exception.
            task
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    /**
     * Sends the input, the selected tone and language ids (0 when unset) and the detected language
     * code to the endpoint named by the remote config key api. It suspends until the call chain
     * completes.
     */
    suspend fun rewriteText(input: String, detectedLanguageCode: String): OpenAIResponse {
        val body =
            OpenAIRequest(
                message = input,
                tone = toneFilter.value?.id ?: 0,
                language = languageFilter.value?.id ?: 0,
                detectedLang = detectedLanguageCode
            )
        // Only this map is sent; body just gathers the values, and the language code travels under
        // the hyphenated key detected-lang.
        val params = hashMapOf(
            "message" to body.message,
            "tone" to body.tone,
            "language" to body.language,
            "detected-lang" to body.detectedLang
        )
        return suspendCancellableCoroutine { continuation ->
            val api = FirebaseRemoteConfig.getInstance().getString("api")
            val functions = FunctionsClient.functions
            val o = eb.l_2()
            val s = ec.s_2()
            s.b = functions
            s.a = api
            s.c = null
            s.d = o
            val task = eb.g_2.i.task
            val g = eb.d_2(functions, o, 0)
            val executor = functions.d
            // Both continuation steps run on the functions client's executor, and the second step
            // receives the endpoint name and params. ResponseCallback gets the cancellable
            // continuation, which ends the coroutine once the chain completes.
            task.continueWithTask(executor, g)
                .continueWithTask(
                    executor,
                    androidx.fragment.app.e_2(functions, api, params, o, 5)
                )
                .addOnCompleteListener(ResponseCallback(continuation as kotlinx.coroutines.CancellableContinuation<Any?>, 0))
        }
    }

    /**
     * Runs after the property initializers above, so tones and languages are already parsed. An
     * empty list leaves the matching filter null.
     */
    init {
        if (tones.isNotEmpty()) {
            toneFilter.value = tones.first()
        }
        if (languages.isNotEmpty()) {
            languageFilter.value = languages.first()
        }
    }
}
