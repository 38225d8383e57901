package ir.bratera.app.vendordetails.ui.products

import androidx.lifecycle.ViewModelStoreOwner

internal class VendorProductListFragmentViewModelsDefault7(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
