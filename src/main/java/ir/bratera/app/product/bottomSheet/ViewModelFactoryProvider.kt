/*
 * Picks the ViewModel factory for a viewModels delegate. It uses the store owner's default factory
 * when the owner provides one. Otherwise it falls back to the fragment's own default factory.
 */
package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value creates the owner on the first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
