/*
 * Resumes a suspended coroutine from either a Retrofit call callback or a Task completion, with
 * type choosing how the outcome becomes a value or an exception. For Retrofit, type 0 requires a
 * non-null body, type 1 passes the body on even if it is null, and any other type resumes with the
 * whole Response. Transport failures resume with the thrown error. For tasks, type 0 expects a
 * callable-function result map, while any other type mirrors the task's exception, cancellation or
 * result.
 */
package unnamed

import com.zalrerel.typingassistant.network.models.OpenAIResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import java.io.IOException
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Callback for retrofit and firebase callbacks.
 */
@Suppress("UNCHECKED_CAST")
class ResponseCallback(
    val continuation: CancellableContinuation<Any?>,
    val type: Int,
) : OnCompleteListener<Any?>, Callback<Any?> {

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>,
    ) {
        when (type) {
            TYPE_RETROFIT_BODY -> {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The null-body error names the service interface and method taken from
                        // the request's Invocation tag, which the !! requires to be present.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val method = invocation.method()
                        val e = KotlinNullPointerException(
                            "Response from " +
                                invocation.service().name +
                                '.' +
                                method.name +
                                " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWithException(e)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            TYPE_RETROFIT_NULLABLE_BODY -> {
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            else -> { // Whole response
                continuation.resume(response)
            }
        }
    }

    override fun onFailure(
        call: Call<Any?>,
        t: Throwable,
    ) {
        continuation.resumeWithException(t)
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            TYPE_FIREBASE_FUNCTION -> {
                if (task.isSuccessful) {
                    // A non-map payload, or a "result" entry that is missing, not a string or
                    // empty, resumes with the same IOException. A valid result has every triple
                    // backtick removed, so "```x```" becomes "x".
                    val data = (task.result as HttpsCallableResult?)?.data as? Map<String, Any>
                    (data?.get("result") as? String)?.takeIf { it.isNotEmpty() }?.let {
                        continuation.resume(OpenAIResponse(it.replace("```", "")))
                    } ?: continuation.resumeWithException(IOException("Invalid data format"))
                } else {
                    continuation.resumeWithException(task.exception ?: IOException("Invalid data format"))
                }
            }

            else -> { // Other tasks
                // The exception is checked first, so a failed task never reaches the cancellation
                // check. A cancelled task cancels the continuation instead of resuming it.
                task.exception?.let { e ->
                    continuation.resumeWithException(e)
                } ?: if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(task.result)
                }
            }
        }
    }

    private companion object {
        const val TYPE_FIREBASE_FUNCTION = 0
        const val TYPE_RETROFIT_BODY = 0
        const val TYPE_RETROFIT_NULLABLE_BODY = 1
    }
}
