/*
 * Lazily supplies a view-model store, read from whichever owner the producer returns when invoked.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
