/*
 * Exposes the ViewModelStore of a lazily held owner as a Function0.
 */
package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserReviewHistoryBottomSheetViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The first call resolves the Lazy.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
