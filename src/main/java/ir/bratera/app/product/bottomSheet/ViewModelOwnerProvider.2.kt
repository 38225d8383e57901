package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store owner lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * Unchecked cast: a producer result that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
