/*
 * Builds the shop page's tab listener: selection recolours the new tab and, in the fragment's
 * lifecycle scope, reports the loaded vendor id with a tab name; unselection restores the old
 * tab's colour.
 */
package ir.bratera.app.vendordetails.ui

import com.google.android.material.tabs.TabLayout
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentVendorDetailsBinding
import ir.bratera.app.vendordetails.adapter.VendorPagerAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private class TabSelectionListener(
    private val pagerAdapter: VendorPagerAdapter,
    private val binding: FragmentVendorDetailsBinding,
    private val fragment: VendorDetailsFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The selected tab is assumed non-null; a null tab throws here.
        this.pagerAdapter.changeSelectedTabColor(this.binding.tabLayout, tab!!.position, this.fragment.requireContext())
        fragment.lifecycleScope.launch {
            // The tab name comes from matching the localized title in tabs at the same position,
            // e.g. the Products title gives product_tab; any unmatched title counts as review_tab,
            // so tabs must mirror tab order.
            fragment.viewModel.vendorTabClick(fragment.loadedVendorId.toString(), when(fragment.tabs[tab.position]){
                fragment.getString(R.string.products)->{"product_tab"}
                fragment.getString(R.string.home)->{"home_tab"}
                else->{"review_tab"}
            })
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { this.pagerAdapter.changeUnSelectedTabColor(this.binding.tabLayout, it.position, this.fragment.requireContext()) }
    }

}

/** The listener that recolours the shop page's tabs and reports the chosen tab. */
internal fun VendorPagerAdapter.tabSelectedListener(
    binding: FragmentVendorDetailsBinding,
    fragment: VendorDetailsFragment
): TabLayout.OnTabSelectedListener = TabSelectionListener(this, binding, fragment)
