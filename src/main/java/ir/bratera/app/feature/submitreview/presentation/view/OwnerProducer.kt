/*
 * Casts the producer's result to ViewModelStoreOwner; the cast throws on null or any other type.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
