/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
