/*
 * Calls the wrapped owner producer on every invoke and does no caching, so each call may return a
 * different owner.
 */
package ir.bratera.app.conversation.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
