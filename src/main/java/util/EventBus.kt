package util

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries the sheets' choices to the main screen. */
object EventBus {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}
