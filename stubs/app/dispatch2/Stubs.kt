// Stand-in for unheld siblings of app.dispatch2 (library pieces of merged code) and obfuscated members it calls on served classes: only the members this project calls.
package app.dispatch2

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

abstract class n0_2 {
    abstract val a: () -> File

    companion object {
        val k = LinkedHashSet<String>()
        val l = Any()
    }
}

open class i_2

interface f0_2

object h_2 {
    val a: Any? = null
}

object j_2 {
    fun a(a: Any?, b: List<*>, c: f0_2) {}
}

abstract class StateHolder {
    abstract val state: StateFlow<Any?>
    abstract val events: Events

    interface Events {
        fun post(e: UiEvent)
    }
}

interface LoadingState

class UiEvent(a: Any?)

class InitialStateOperation(a: Any?, b: Any?)

class StateFlowAdapter(a: Any?, b: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

fun NavigatorProvider.a(n: Any?) {
    if (n is Navigator<*>) addNavigator(n)
}

var NavHostFragment.d: Int
    get() = 0
    set(v) {}
