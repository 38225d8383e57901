package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the current fragment for delegated resolvers.
 */
class VendorReviewFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    /**
     * Every call returns the same fragment instance given at construction.
     */
    override fun invoke(): Fragment = fragment
}
