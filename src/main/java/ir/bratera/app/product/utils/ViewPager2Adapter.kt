/*
 * Serves fragments to a ViewPager2 from an in-memory list filled by addFragment. The page count is
 * the list size, so fragments must be added before the pager asks for pages.
 */
package ir.bratera.app.product.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val arrayList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }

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

}
