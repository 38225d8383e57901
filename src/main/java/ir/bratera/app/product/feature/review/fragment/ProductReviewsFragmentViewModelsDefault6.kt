/*
 * Supplies a fixed Fragment on demand: each invoke returns the same instance captured at
 * construction.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ProductReviewsFragmentViewModelsDefault6(
    private val fragment: Fragment,
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
