/*
 * Wraps an owner producer as a function object and calls it anew on every invocation, with no
 * caching.
 */
package ir.bratera.app.explore.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
