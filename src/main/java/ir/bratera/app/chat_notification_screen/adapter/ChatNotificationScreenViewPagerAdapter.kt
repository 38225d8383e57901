/*
 * Supplies a ViewPager with fragments in the order they were added, and builds custom tab views
 * whose titles come from a fixed two-entry array. Callers add the fragments first, then inflate
 * each tab's view with getTabView. When the selection changes, they recolor the tab titles with
 * the two change methods, which reach the TextView inside each tab's custom view.
 */
package ir.bratera.app.chat_notification_screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import ir.bratera.app.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other pages stay
 * started.
 */
class ChatNotificationScreenViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()
    private val tabNameList = arrayOf("اعلان‌ها","گفت‌و‌گو")

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Position indexes tabNameList, so only 0 and 1 are valid here; position 1 starts in the
     * highlight color.
     */
    fun getTabView(position: Int, context: Context): View? {
        val v = LayoutInflater.from(context).inflate(R.layout.activity_center_custom_tab, null)
        val tv = v.findViewById<TextView>(R.id.activity_center_tab_name)
        tv.text = tabNameList[position]
        if(position == 1){
            tv.setTextColor(context.resources.getColor(R.color.bratera))
        }
        return v
    }

    fun changeSelectedTabColor(tablayout: TabLayout, position: Int, context: Context) {
        val tv = tablayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.activity_center_tab_name)
        tv?.setTextColor(context.resources.getColor(R.color.bratera))
    }

    /**
     * Does nothing if the tab or its custom view is missing, because of the safe calls.
     */
    fun changeUnSelectedTabColor(tablayout: TabLayout, position: Int, context: Context) {
        val tv = tablayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.activity_center_tab_name)
        tv?.setTextColor(context.resources.getColor(R.color.mainTextGray))
    }
}
