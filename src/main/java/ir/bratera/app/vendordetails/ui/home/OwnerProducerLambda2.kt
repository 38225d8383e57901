/*
 * Adapts an untyped producer to a ViewModelStoreOwner by casting; a null or non-owner result
 * throws.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
