/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer wins whenever it
 * returns non-null extras. Otherwise it uses the lazily resolved owner's default extras, or empty
 * extras if that owner has no default factory.
 */
package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VendorInfoBottomSheetCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only here, after the explicit producer was absent or returned
        // null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
