/*
 * Produces the CreationExtras for ViewModel creation, taking them from the caller's producer
 * whenever that producer is not null.
 */
package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ProductFragment2ViewModels9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With a null producer, the owner resolves lazily and gives its default extras if it
        // implements HasDefaultViewModelProviderFactory; otherwise the result is
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
