/*
 * Hands back the same fragment on every call, serving as an owner producer.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    private val function: Fragment,
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = function
}
