// Stand-in for Firebase Functions (not served here), with the app's rewrite callable running here: it rewrites the message it gets.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class HttpsCallableResult(val data: Any?)

class FirebaseFunctionsException(message: String, val code: Code, details: Any? = null) : FirebaseException(message) {
    enum class Code { NOT_FOUND, PERMISSION_DENIED }
}


/**
 * The client of the app's callable functions. No server can be had here: the rewrite callable
 * runs on this machine and rewrites the message it gets (see [rewrite]).
 */
class FirebaseFunctions private constructor() {
    val d: Executor = Executors.newSingleThreadExecutor()

    /** Calls the callable named name with data (a map with "message", "tone" and "language"); only rewrite callables exist. */
    fun call(name: String, data: Any?): Task<Any?> = Tasks.call(d) {
        if (!name.startsWith("rewrite")) throw FirebaseFunctionsException("$name not found", FirebaseFunctionsException.Code.NOT_FOUND)
        val message = (data as Map<*, *>)["message"] as String
        HttpsCallableResult(mapOf("result" to rewrite(message, data["tone"] as Int)))
    }

    /**
     * Capitalises each sentence and a lone "i", collapses repeated spaces and ends the text with a
     * full stop; the formal tone (1) also spells out common contractions.
     */
    fun rewrite(message: String, tone: Int): String {
        var text = message.trim().replace(Regex("[ \\t]+"), " ").replace(Regex("\\bi\\b"), "I")
        if (tone == 1) for ((short, long) in CONTRACTIONS) text = text.replace(Regex("\\b$short\\b", RegexOption.IGNORE_CASE), long)
        text = Regex("(^|[.!?]\\s+)(\\p{Ll})").replace(text) { it.groupValues[1] + it.groupValues[2].uppercase() }
        return if (text.isEmpty() || text.last() in ".!?") text else "$text."
    }

    companion object {
        private val CONTRACTIONS = listOf("don't" to "do not", "can't" to "cannot", "won't" to "will not", "it's" to "it is", "I'm" to "I am")
        private val shared by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance() = shared
    }
}
