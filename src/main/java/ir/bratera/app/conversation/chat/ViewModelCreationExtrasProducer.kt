/*
 * Produces CreationExtras for view model creation when invoked.
 */
package ir.bratera.app.conversation.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The extras are chosen in this order: the explicit producer's extras, then the owner's
        // default extras if the owner offers them, and otherwise CreationExtras.Empty. A null
        // extrasProducer skips straight to the owner.
        return extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
