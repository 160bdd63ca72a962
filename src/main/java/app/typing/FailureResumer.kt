/*
 * Resumes the suspended String continuation with the fixed value "und" when the Play services task
 * it listens to fails, so the exception itself is not passed on.
 */
package app.typing

import com.google.android.gms.tasks.OnFailureListener
import coroutine.ResumableContinuation
import kotlin.coroutines.Continuation

class FailureResumer(
    continuation: ResumableContinuation<String>,
) : OnFailureListener {
    @JvmField
    val continuation: Continuation<String> = continuation

    override fun onFailure(exception: Exception) {
        val resuming = "und"
        continuation.resumeWith(Result.success(resuming))
    }
}
