// Stand-in for ML Kit's language identification (not served here): identifies with the served optimaize language-detector.
package com.google.mlkit.nl.languageid.internal

import com.google.android.gms.tasks.CancellationTokenSource
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class LanguageIdentifierImpl(val options: dd.a_2, model: fd.g_2, logger: Any?, val executor: Executor) {
    val g = AtomicReference<Any?>(model)
    val h = CancellationTokenSource()
    val i: Any? = null

    /** The BCP-47 code of text's language, or "und" when no language reaches the options' confidence. */
    fun identify(text: String): String {
        val best = detector.getProbabilities(CommonTextObjectFactories.forDetectingOnLargeText().forText(text)).firstOrNull()
        return if (best != null && best.probability >= options.a) best.locale.language else "und"
    }

    companion object {
        private val detector by lazy {
            LanguageDetectorBuilder.create(NgramExtractors.standard())
                .withProfiles(LanguageProfileReader().readAllBuiltIn()).build()
        }

        @JvmStatic
        fun c(confidence: Float): Any? = confidence
    }
}
