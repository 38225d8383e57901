/*
 * Chooses the ViewModelProvider.Factory to use: the owner's default factory when the owner
 * supplies one, otherwise the fragment's own default factory.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ProductsWishListFragmentViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs on every invoke; if its result does not implement
        // HasDefaultViewModelProviderFactory, the safe cast yields null and the fragment's factory
        // is returned.
        return ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
    }
}
