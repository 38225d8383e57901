/*
 * Feeds a ViewPager2 with fragments that callers build up front and add in page order. The pager
 * reads the page count and each page's fragment from the same list, so pages appear in the order
 * they were added.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerStoriesManagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Page order equals insertion order.
     */
    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        // Falls back to the first page when the position is out of range
        return try {
            fragments[position]
        } catch (e: Exception) {
            // If the list is empty, this second lookup throws as well.
            fragments[0]
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Replaces an existing page only, so an index outside zero until size throws, then asks the
     * pager to rebind it.
     */
    fun updateFragment(position: Int, fragment: Fragment) {
        fragments[position] = fragment
        notifyItemChanged(position)
    }
}
