/*
 * Returns the ViewModelStore of the owner produced at each call, resolving the owner lazily.
 */
package ir.bratera.app.search2.products.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerOne(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override operator fun invoke() = ownerProducer().viewModelStore
}
