package ir.bratera.app.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies `viewModels {}` with the default [ViewModelProvider.Factory] of
 * [ownerProducer]'s owner, falling back to the fragment's own default factory.
 * Use as a `factoryProducer` argument.
 */
internal class ViewModelFactoryFromOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on each call, not cached.
        val owner = ownerProducer()
        // An owner without a default factory, such as a plain ViewModelStoreOwner, yields the
        // fragment's default factory instead.
        val base = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        return base
    }
}
