/*
 * Resolves the factory that creates the ViewModel. It prefers the owner's default factory and
 * falls back to the fragment's default.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Resolves factory from owner when available, then falls back to fragment defaults.
 */
class VendorReviewFactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read from the Lazy, so it is resolved at most once across calls.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // Returning early means the fragment factory is consulted only for owners without a
            // default factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
