package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Looks the store up through the lazy owner, creating the owner on first use.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
