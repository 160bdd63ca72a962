/*
 * Reads the lazily held owner when invoked and returns its view model store.
 */
package app.typing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val lazy: Lazy<ViewModelStoreOwner>, val kind: Int) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = lazy.value
        return owner.viewModelStore
    }
}
