package ir.bratera.app.chat_notification_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.feature.chat.chat_list.presentation.ChatListFragment
import com.bratera.app.feature.chat.notifications.presentation.NotificationsFragment
import com.bratera.app.tracker.common.EventHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.chat_notification_screen.adapter.ChatNotificationScreenViewPagerAdapter
import ir.bratera.app.databinding.FragmentActivityCenterBinding
import javax.inject.Inject

/**
 * The chat tab of the old MainActivity: notifications and conversations as two tabs of one pager.
 */
@AndroidEntryPoint
class ActivityCenterFragment : Hilt_ActivityCenterFragment() {
    @Inject
    lateinit var eventHelper: EventHelper

    private var binding: FragmentActivityCenterBinding? = null
    private var selectedTab = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivityCenterBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = ChatNotificationScreenViewPagerAdapter(childFragmentManager)
        adapter.addFragment(NotificationsFragment())
        adapter.addFragment(ChatListFragment())
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        for (i in 0 until adapter.count) {
            binding.tabLayout.getTabAt(i)?.customView = adapter.getTabView(i, requireContext())
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                adapter.changeSelectedTabColor(binding.tabLayout, tab.position, requireContext())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                adapter.changeUnSelectedTabColor(binding.tabLayout, tab.position, requireContext())
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        setSelectedTab(selectedTab)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the page at [position]; before the view exists it is kept for onCreateView. */
    fun setSelectedTab(position: Int) {
        selectedTab = position
        binding?.viewpager?.currentItem = position
    }
}
