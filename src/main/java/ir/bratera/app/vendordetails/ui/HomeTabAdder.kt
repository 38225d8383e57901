/*
 * Builds a callback that, given a default-tab value, inserts the home page into the pager and its
 * title into the fragment's tab list at the same position.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentVendorDetailsBinding
import ir.bratera.app.vendordetails.adapter.VendorPagerAdapter
import ir.bratera.app.vendordetails.ui.home.VendorHomeFragment

private class HomeTabAdder(
    private val pagerAdapter: VendorPagerAdapter,
    private val fragment: VendorDetailsFragment,
    private val binding: FragmentVendorDetailsBinding
) : (String?) -> Unit {
    override fun invoke(defaultTab: String?) {
        // Only "home" gives index 0; null or any other value gives 1.
        pagerAdapter.addFragment(
            VendorHomeFragment.newInstance(fragment.vendor, HomeTabListener(binding)),
            if(defaultTab == "home") 0 else 1
        )
        // Uses the same index as the pager so titles stay aligned with pages.
        fragment.tabs.add(if(defaultTab == "home") 0 else 1, fragment.getString(R.string.home))
    }

}

/** Adds the home tab where the default-tab experiment's value puts it. */
internal fun VendorPagerAdapter.addFragmentForTab(
    fragment: VendorDetailsFragment,
    binding: FragmentVendorDetailsBinding
): (String?) -> Unit = HomeTabAdder(this, fragment, binding)
