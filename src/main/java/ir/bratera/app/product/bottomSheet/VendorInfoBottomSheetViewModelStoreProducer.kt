/*
 * Each call hands back the ViewModelStore of a lazily resolved owner. That owner is first resolved
 * on the first call, not at construction.
 */
package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VendorInfoBottomSheetViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
