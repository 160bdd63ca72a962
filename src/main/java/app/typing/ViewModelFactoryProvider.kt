/*
 * Chooses the factory for a view model when invoked. It uses the owner's default factory when the
 * owner provides one, and otherwise the fragment's default factory. Reading lazy.value here
 * creates the owner on first use.
 */
package app.typing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val lazy: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        val ownerFactory: ViewModelProvider.Factory?
        if (factoryOwner != null) {
            ownerFactory = factoryOwner.defaultViewModelProviderFactory
        } else {
            ownerFactory = null
        }
        val result: ViewModelProvider.Factory
        if (ownerFactory != null) {
            result = ownerFactory
        } else {
            result = fragment.defaultViewModelProviderFactory
        }
        return result
    }
}
