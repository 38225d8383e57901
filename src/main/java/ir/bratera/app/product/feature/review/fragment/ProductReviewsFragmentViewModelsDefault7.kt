/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner on every
 * invoke.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ProductReviewsFragmentViewModelsDefault7(
    private val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    /**
     * A result that is not an owner throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
