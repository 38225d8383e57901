package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner.viewModelStore] of the lazily resolved owner
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Reading value resolves the owner once on first use; later calls reuse that owner.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
