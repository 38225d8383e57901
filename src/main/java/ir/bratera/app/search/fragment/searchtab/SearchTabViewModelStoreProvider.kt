/*
 * Gives the ViewModelStore of the current owner, calling ownerProducer on each invoke; a result
 * that is not an owner fails the cast.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchTabViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.let {
            (it() as ViewModelStoreOwner).viewModelStore
        }
    }
}
