/*
 * Backs a ViewPager2 with a list of fragments and builds matching custom tab views for a
 * TabLayout. Callers add every page with addFragment before the adapter is used, and the adapter
 * keeps fragments, titles and badges in three parallel lists indexed by page position. getTabView
 * inflates a tab layout and fills in its title by position, while the two color methods recolor an
 * existing tab's title for its selected or unselected state.
 */
package ir.bratera.app.bazargardi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.internal.HeapInternal
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId

class BazargardiViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val arrayList: ArrayList<Fragment> = ArrayList()
    private val tabTitleList: ArrayList<String> = ArrayList()
    private val tabBadgeList: ArrayList<String> = ArrayList()

    /**
     * Appends to all three lists together, so one index names the same page in each.
     */
    fun addFragment(fragment: Fragment, tabTitle: String, tabBadge: String = "", selected: Boolean = false) {
        this.tabTitleList.add(tabTitle)
        this.arrayList.add(fragment)
        this.tabBadgeList.add(tabBadge)

    }

    fun changeSelectedTabColor(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)
        // The safe calls make this a no-op when the position has no tab or the tab has no custom
        // view.
        val view = tab?.customView?.findViewById<TextView>(R.id.titleTextView)
        view?.setTextColor(context.getColorByResId(R.color.bratera))
    }

    fun changeUnSelectedTabColor(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)
        val view = tab?.customView?.findViewById<TextView>(R.id.titleTextView)
        view?.setTextColor(context.getColorByResId(R.color.mainTextGray))
    }

    override fun createFragment(position: Int): Fragment {
        // Falls back to the first page when the position is out of range
        return try {
            arrayList[position]
        } catch (e: Exception) {
            arrayList[0]
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun getTabView(position: Int, context: Context): View {
        // Inflated without a parent; the caller sets it as the tab's custom view, which the color
        // methods later search for titleTextView.
        val tabView = LayoutInflater.from(context).inflate(R.layout.bazargardi_custom_tab, null)
        HeapInternal.suppress_android_widget_TextView_setText(
            tabView.findViewById(R.id.titleTextView) as TextView,
            tabTitleList[position]
        )
        return tabView
    }
}
