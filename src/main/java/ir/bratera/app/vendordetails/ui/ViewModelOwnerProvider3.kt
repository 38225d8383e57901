package ir.bratera.app.vendordetails.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
