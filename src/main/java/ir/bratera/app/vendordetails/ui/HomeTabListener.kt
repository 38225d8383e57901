/*
 * Answers the home page's show-all-products request by selecting the first tab, whatever page sits
 * at index 0.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.databinding.FragmentVendorDetailsBinding
import ir.bratera.app.vendordetails.ui.home.VendorHomeFragmentListener

internal class HomeTabListener(
    private val binding: FragmentVendorDetailsBinding
) : VendorHomeFragmentListener {
    override fun onShowAllProductsClick() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0),true)
    }

}
