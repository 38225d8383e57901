package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Store lambda of a `viewModels` delegate in [VendorInfoBottomSheet].
 */
class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * ownerLazy resolves the owner on first read; later calls reuse that instance.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
