package app.support

import aa.BackgroundExecutor
import aa.BlockingExecutor
import aa.LightweightExecutor
import aa.UiExecutor
import com.bumptech.glide.c_2
import ia.ComponentFactory
import ia.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import sa.ComponentContainer
import java.util.concurrent.Executor

@Suppress("unused")
class DispatcherFactory(
    val kind: Int
) : ComponentFactory {
    /**
     * Kinds 0–2 select the background, lightweight and blocking executors; any other value,
     * including 3, gets the UI executor.
     */
    fun createDispatcher(c: ComponentContainer): CoroutineDispatcher = when (kind) {
        0 -> c_2.N(c.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)))
        1 -> c_2.N(c.get(Qualified(LightweightExecutor::class.java, Executor::class.java)))
        2 -> c_2.N(c.get(Qualified(BlockingExecutor::class.java, Executor::class.java)))
        else -> c_2.N(c.get(Qualified(UiExecutor::class.java, Executor::class.java)))
    }

    override fun create(c: ComponentContainer) = createDispatcher(c)

    /**
     * One shared instance per kind.
     */
    companion object {
        val Background = DispatcherFactory(0)
        val Lightweight = DispatcherFactory(1)
        val Blocking = DispatcherFactory(2)
        val Ui = DispatcherFactory(3)
    }
}
