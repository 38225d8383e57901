/*
 * Backs a ViewPager2 with one page per category tab, each an ExploreMoreFragment built from that
 * tab's category name.
 */
package ir.bratera.app.explore.ui.dailyoff.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ir.bratera.app.explore.ui.dailyoff.model.CategoryTabsEnum
import ir.bratera.app.explore.ui.more.ExploreMoreFragment

class CategoryProductsPagerAdapter(f: Fragment) : FragmentStateAdapter(f) {
    override fun getItemCount(): Int = CategoryTabsEnum.values().size

    /**
     * Position follows enum declaration order, so reordering the constants reorders the pages.
     */
    override fun createFragment(pos: Int): Fragment =
        ExploreMoreFragment.newInstance(CategoryTabsEnum.values()[pos].categoryName, false)
}
