/*
 * Turns one of four Firebase-qualified Executor components into a coroutine dispatcher, picked by
 * an integer kind. The companion instances fix kinds 0 to 3. The component runtime calls create,
 * which looks up the Executor qualified by the matching annotation in the container and wraps it
 * with asCoroutineDispatcher.
 */
package app.support

import com.google.firebase.annotations.concurrent.Background as BackgroundExecutor
import com.google.firebase.annotations.concurrent.Blocking as BlockingExecutor
import com.google.firebase.annotations.concurrent.Lightweight as LightweightExecutor
import com.google.firebase.annotations.concurrent.UiThread as UiExecutor
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.ComponentContainer
import java.util.concurrent.Executor

@Suppress("unused")
class DispatcherFactory(
    val kind: Int
) : ComponentFactory<CoroutineDispatcher> {
    /**
     * Any kind outside 0 to 2, such as 7 or -1, falls to the else branch and yields the UI
     * executor's dispatcher.
     */
    fun createDispatcher(c: ComponentContainer): CoroutineDispatcher = when (kind) {
        0 -> c.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> c.get(Qualified(LightweightExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> c.get(Qualified(BlockingExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> c.get(Qualified(UiExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    override fun create(c: ComponentContainer) = createDispatcher(c)

    companion object {
        val Background = DispatcherFactory(0)
        val Lightweight = DispatcherFactory(1)
        val Blocking = DispatcherFactory(2)
        val Ui = DispatcherFactory(3)
    }
}
