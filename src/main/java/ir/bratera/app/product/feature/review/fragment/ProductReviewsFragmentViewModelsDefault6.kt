package ir.bratera.app.product.feature.review.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the same fragment instance it was built with on every call.
 */
class ProductReviewsFragmentViewModelsDefault6(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
