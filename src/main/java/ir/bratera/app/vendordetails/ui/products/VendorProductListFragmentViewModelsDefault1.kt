/*
 * Returns the given fragment as the owner each time a view model lookup asks for one.
 */
package ir.bratera.app.vendordetails.ui.products

import androidx.fragment.app.Fragment

internal class VendorProductListFragmentViewModelsDefault1(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
