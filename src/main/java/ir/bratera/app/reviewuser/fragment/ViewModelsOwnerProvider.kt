package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for [androidx.fragment.app.viewModels] in [UserReviewsFragment]
 * that returns the [ViewModelStoreOwner] from the given producer.
 */
internal class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Nothing is cached here; each invoke calls the producer again.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
