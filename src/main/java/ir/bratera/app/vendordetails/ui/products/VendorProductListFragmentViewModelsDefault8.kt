package ir.bratera.app.vendordetails.ui.products

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class VendorProductListFragmentViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading owner resolves the lazy delegate once; later calls reuse that owner's store.
        val owner: ViewModelStoreOwner by ownerDelegate
        return owner.viewModelStore
    }
}
