/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
