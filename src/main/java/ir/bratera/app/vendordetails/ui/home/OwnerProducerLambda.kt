/*
 * Casts the producer's result to ViewModelStoreOwner; a null or any other type makes the cast
 * throw.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
