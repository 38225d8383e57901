package ir.bratera.app.login.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Derives `ownerProducer().viewModelStore`.
 */
internal class ViewModelStoreFromOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    /**
     * Calls ownerProducer on every invoke, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
