package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store owner lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every call, with no caching.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
