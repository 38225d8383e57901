/*
 * Casts whatever the producer returns to a ViewModelStoreOwner, so a result of another type throws
 * ClassCastException.
 */
package ir.bratera.app.account

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
