/*
 * Serves fragments that a caller has added to a list to a ViewPager2 through FragmentStateAdapter,
 * which asks for one by position.
 */
package ir.bratera.app.story.stories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val arrayList: ArrayList<Fragment> = ArrayList()
    override fun createFragment(position: Int): Fragment {
        // A position outside the list falls back to the first fragment. If the list is empty, that
        // fallback throws as well.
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
     * Appends to the end, and getItemCount counts it at once.
     */
    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }
}
