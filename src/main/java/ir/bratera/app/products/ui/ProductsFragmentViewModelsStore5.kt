package ir.bratera.app.products.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductsFragmentViewModelsStore5(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStore> {
    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
