package ir.bratera.app.onboarding.showProducts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default store producer for viewModels().
 * It returns the ViewModelStore of the provided owner.
 */
internal class ShowProductsViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved again on each call, not cached.
        return ownerProducer.invoke().viewModelStore
    }
}
