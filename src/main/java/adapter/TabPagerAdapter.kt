package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tabbed screen: one fragment per [TabItem], in list order, so a tab's position is its
 * page's index. Only the current page is resumed.
 */
class TabPagerAdapter(fragmentManager: FragmentManager, private val tabItems: List<TabItem>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** A tab's title, its icon (0 for none) and the fragment of its page. */
    class TabItem(val title: String, val icon: Int, val fragment: Fragment)

    override fun getCount(): Int = tabItems.size

    override fun getItem(position: Int): Fragment = tabItems[position].fragment

    override fun getPageTitle(position: Int): CharSequence = tabItems[position].title
}
