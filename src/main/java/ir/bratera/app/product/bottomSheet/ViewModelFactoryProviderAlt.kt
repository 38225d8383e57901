/*
 * Picks the ViewModelProvider.Factory that the second viewModels delegate builds its ViewModel
 * with.
 */
package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Factory lambda of a second `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelFactoryProviderAlt(private val fragment: Fragment,
                                  private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Prefers the store owner's default factory when the owner offers one; any other owner falls
     * back to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
