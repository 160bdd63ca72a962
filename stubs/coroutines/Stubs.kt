// Stand-in for Kotlin's coroutine internals (kotlin.coroutines.jvm.internal, made-up package coroutines) as Java-facing classes: only the members this project calls.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion) {
    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
}
