/*
 * Gets the ViewModelStore of a lazily resolved owner, and reads the store again on every invoke.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ProductReviewsFragmentViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    /**
     * Reading value forces the Lazy, so the owner is resolved only when a store is first asked
     * for.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
