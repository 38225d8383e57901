/*
 * Supplies CreationExtras for building a ViewModel: the caller's producer wins when it returns a
 * value, else the owner's defaults, else an empty set.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelCreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        if (function != null) {
            // A producer that returns null falls through to the owner's defaults.
            function?.invoke()?.let { return it }
        }
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
