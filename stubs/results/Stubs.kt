// Stand-in for kotlin.ResultKt and a WorkManager settable future (made-up package results): only the members this project calls.
@file:JvmName("ResultKt")
package results

fun createFailure(exception: Throwable): Any = stdlib.ResultFailure(exception)

interface ResultFuture : java.util.concurrent.Future<Any?> {
    fun setException(t: Throwable?): Boolean
    fun setFuture(future: Any?): Boolean
}
