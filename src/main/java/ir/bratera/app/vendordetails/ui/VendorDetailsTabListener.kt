/*
 * Reports the tab position to the fragment's tab event tracker each time a tab is selected or
 * reselected; unselecting a tab does nothing.
 */
package ir.bratera.app.vendordetails.ui

import com.google.android.material.tabs.TabLayout

private class VendorDetailsTabListener(
    private val fragment: VendorDetailsFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.setTabLayoutEventTracker(tab.position)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setTabLayoutEventTracker(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
