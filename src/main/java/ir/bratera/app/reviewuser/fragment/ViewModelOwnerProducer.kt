/*
 * Adapts a plain owner lambda into a callable that calls it again on every invoke.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by [ownerProducer]
 */
class ViewModelOwnerProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
