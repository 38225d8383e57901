/*
 * Picks the CreationExtras used to build a ViewModel. An optional producer wins when it gives
 * non-null extras. Otherwise the lazily resolved owner's default extras are used, or Empty when
 * the owner has no default factory.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ProductReviewsFragmentViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A local copy lets the nullable property be smart-cast before it is called.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = (extrasProducer)()
            // A producer that returns null falls through to the owner instead of ending the
            // lookup.
            if (extras != null) {
                return extras
            }
        }
        // Falls back to the owner's default extras, or empty ones if it has no default factory
        val owner = ownerDelegate.value
        val result = owner as? HasDefaultViewModelProviderFactory
        return if (result != null) {
            result.defaultViewModelCreationExtras
        }
        else {
            CreationExtras.Empty
        }
    }
}
