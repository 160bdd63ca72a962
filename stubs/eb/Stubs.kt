// Stand-in for Firebase Functions call internals under obfuscated names: options, provider readiness and call context.
package eb

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.functions.FirebaseFunctions

/** The call's options. */
class l_2

/** i completes once the functions' providers are ready: here at once. */
object g_2 {
    val i = TaskCompletionSource<Any?>().apply { setResult(null) }
}

/** The call's context (auth and App Check tokens): none here. */
class d_2(functions: FirebaseFunctions, options: l_2, kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(null)
}
