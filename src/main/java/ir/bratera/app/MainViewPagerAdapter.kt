/*
 * Backs a ViewPager2 with five pages that start as placeholders, and each can be replaced once by
 * a web view or a chat list page. Each page's Long id in ids runs parallel to its entry in
 * pageStates. submitData swaps both, and because getItemId and containsItem then report the new
 * id, FragmentStateAdapter builds a fresh fragment through createFragment.
 */
package ir.bratera.app

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bratera.app.feature.chat.chat_list.presentation.ChatListFragment
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment

class MainViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * Must stay the same length as pageStates and hold distinct values, since each id also forms
     * the page's fragment tag.
     */
    private val ids = mutableListOf<Long>(1000,1001,1002,1003,1004)

    private val pageStates = mutableListOf<PageState>(
        PageState.Temp,
        PageState.Temp,
        PageState.Temp,
        PageState.Temp,
        PageState.Temp
    )

    override fun getItemCount(): Int {
        return pageStates.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return ids.contains(itemId)
    }

    override fun getItemId(position: Int): Long = ids[position]

    override fun createFragment(position: Int): Fragment {
        return when (val pageState = pageStates[position]) {
            is PageState.Temp -> TempFragment()
            is PageState.WebViewFragment -> WebViewFragment().apply {
                setUrl(pageState.url)
            }
            is PageState.ChatFragment -> ChatListFragment()
        }
    }

    fun getFragmentByIndex(index: Int): Fragment? {
        // Returns null until the page at index has been created.
        return fragmentManager.findFragmentByTag("f${getItemId(index)}")
    }

    fun submitData(index: Int, id: Long, pageState: PageState) {
        // Out-of-range indexes and already filled pages are ignored; for example, submitData(2,
        // 2000, state) on placeholder page 2 changes its id from 1002 to 2000.
        if (index >= 0 && index < pageStates.size && pageStates[index] is PageState.Temp) {
            Log.d("RAM_SFHRGWrw","submitData page state: $pageState")

            pageStates[index] = pageState
            ids[index] = id


            // The new id makes the adapter drop the old fragment and create one for the new state.
            notifyItemChanged(index)
        }
    }
}
