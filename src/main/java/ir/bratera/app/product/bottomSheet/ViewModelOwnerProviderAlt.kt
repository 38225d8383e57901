package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store owner lambda of a second `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelOwnerProviderAlt(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * Same unchecked cast; any other producer result throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
