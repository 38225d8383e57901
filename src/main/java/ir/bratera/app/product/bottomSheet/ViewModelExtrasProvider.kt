/*
 * Supplies the CreationExtras that a viewModels delegate uses when it builds its ViewModel.
 */
package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Creation extras lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                              private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Tries the caller's producer first, then the owner's default extras when the owner provides a
     * default factory, else CreationExtras.Empty; reading ownerLazy.value resolves the owner at
     * this point.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
