/*
 * Resolves a ViewModelStore from the produced owner on each call.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchTabViewModelsStoreSource(private val ownerProducer: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A producer returning anything other than a ViewModelStoreOwner makes this cast throw
        // ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
