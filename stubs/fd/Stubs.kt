// Stand-in for ML Kit language identification internals under obfuscated names: factory, model and identify task.
package fd

import com.google.android.gms.internal.mlkit_language_id_common.zzll
import com.google.firebase.inject.Provider
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** The factory: a its logger, b the model, c.a the provider of the background executor. */
class a_2 {
    val a = zzll()
    val b = g_2()
    val c = ExecutorHolder(Provider { executor })

    class ExecutorHolder(val a: Provider<Executor>)

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        val instance = a_2()
    }
}

/** The model: b its task queue, c its users, d whether it has run once. */
class g_2 {
    val b = com.bumptech.glide.j_2(1)
    val c = AtomicInteger()
    val d = AtomicBoolean()
}

/** Identifies the text's language with the identifier's options. */
class e_2(private val identifier: LanguageIdentifierImpl, private val model: g_2, private val text: String, firstRun: Boolean) :
    Callable<String> {
    override fun call(): String = identifier.identify(text).also { model.d.set(true) }
}
