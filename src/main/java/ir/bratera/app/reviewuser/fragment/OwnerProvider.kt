/*
 * Wraps an owner-producing function as a function object, and each call runs the producer again.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
