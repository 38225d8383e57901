/*
 * Holds the pages of a ViewPager2 in an internal list, which addFragment fills and createFragment
 * and getItemCount read, so fragments must be added before the pager asks for pages. It also
 * builds custom tab views and recolors their label: brand color for the selected tab, gray for
 * unselected ones.
 */
package ir.bratera.app.vendordetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import ir.bratera.app.R

class VendorPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val arrayList: ArrayList<Fragment> = arrayListOf()

    /**
     * With a position, the fragment is inserted there and later ones shift right, which requires 0
     * <= position <= size; without one it is appended.
     */
    fun addFragment(fragment: Fragment, position: Int? = null) {
        position?.apply {
            arrayList.add(position, fragment)
        } ?: arrayList.add(fragment)
    }

    fun changeSelectedTabColor(tablayout: TabLayout, position: Int, context: Context) {
        tablayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.activity_center_tab_name)
          ?.setTextColor(context.resources.getColor(R.color.bratera))
    }

    fun changeUnSelectedTabColor(tablayout: TabLayout, position: Int, context: Context) {
        tablayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.activity_center_tab_name)
          ?.setTextColor(context.resources.getColor(R.color.mainTextGray))
    }

    /**
     * An index the list rejects falls back to the first fragment; for example, with three
     * fragments, position 5 yields arrayList[0].
     */
    override fun createFragment(position: Int): Fragment {
        return try {
            arrayList[position]
        } catch (e: Exception) {
            arrayList[0]
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Only tab 0 starts in the selected color; the other tabs keep the layout's color until
     * changeSelectedTabColor or changeUnSelectedTabColor runs.
     */
    fun getTabView(position: Int, context: Context, text: String): View {
        val v: View = LayoutInflater.from(context)
          .inflate(R.layout.activity_center_custom_tab, null)
        val tabTextView = v.findViewById<TextView>(R.id.activity_center_tab_name)
        tabTextView.text = text
        if (position == 0) {
            tabTextView.setTextColor(context.resources.getColor(R.color.bratera))
        }
        return v
    }
}
