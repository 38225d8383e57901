/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import androidx.fragment.app.Fragment

class OwnerFragmentProvider1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
