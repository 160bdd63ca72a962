// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under a made-up name.
package coroutine

typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
