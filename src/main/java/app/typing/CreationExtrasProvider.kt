/*
 * Supplies the creation extras for a view model. On each call it reads the lazily held owner and
 * returns that owner's default extras, or CreationExtras.Empty when the owner has no default
 * factory.
 */
package app.typing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val lazy: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
