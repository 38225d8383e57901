/*
 * Resolves the ViewModel store lazily, calling the owner producer again on every invoke.
 */
package ir.bratera.app.product.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
