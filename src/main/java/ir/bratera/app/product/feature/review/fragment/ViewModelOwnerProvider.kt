/*
 * Calls the producer and casts its result to ViewModelStoreOwner, which must be what it returns.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val function: () -> Any?,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = function() as ViewModelStoreOwner
}
