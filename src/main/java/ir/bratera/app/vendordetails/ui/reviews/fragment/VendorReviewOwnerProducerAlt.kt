/*
 * Exposes an owner lambda as a Function0; nothing is cached, so each invoke calls the lambda
 * again.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner provider for the ViewModel.
 */
class VendorReviewOwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
