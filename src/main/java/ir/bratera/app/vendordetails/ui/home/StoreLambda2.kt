/*
 * Gives the Lazy owner's ViewModelStore; the owner is resolved on first access and reused
 * afterwards.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
