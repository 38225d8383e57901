/*
 * Supplies CreationExtras for creating a view model. A non-null result from the optional producer
 * wins. Otherwise the owner's default extras are used, or empty extras if the owner has none.
 */
package ir.bratera.app.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            it()?.let {
                return it
            }
        }

        // Fall back to the owner's default extras, or empty ones.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
