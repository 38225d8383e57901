/*
 * Builds the CreationExtras for a ViewModel. An explicit producer takes priority, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Resolves creation extras using owner defaults and optional custom producer.
 */
class VendorReviewExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer short-circuits the lookup, so the owner is not resolved on this
        // path.
        extrasProducer?.invoke()?.let { return it }

        // The owner comes from the Lazy, so it is created once and shared by every later call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without default-factory support get no extras rather than an error.
            CreationExtras.Empty
        }
    }
}
