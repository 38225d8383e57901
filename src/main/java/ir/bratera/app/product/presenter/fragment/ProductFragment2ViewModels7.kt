package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ProductFragment2ViewModels7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
