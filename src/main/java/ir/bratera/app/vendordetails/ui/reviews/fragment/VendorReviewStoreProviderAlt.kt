/*
 * Provides the ViewModelStore of an owner that the Lazy resolves on first use.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Resolves [ViewModelStore] from the lazily resolved owner.
 */
class VendorReviewStoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    /**
     * Each call reads the store from the same cached owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
