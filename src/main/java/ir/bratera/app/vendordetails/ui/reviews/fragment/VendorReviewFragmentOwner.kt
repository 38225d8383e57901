/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import androidx.fragment.app.Fragment

internal class VendorReviewFragmentOwner(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
