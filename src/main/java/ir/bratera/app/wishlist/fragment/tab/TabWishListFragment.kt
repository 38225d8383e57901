/*
 * Hosts a two-tab screen that pairs a reminder list with a wish list inside a pager. onCreateView
 * builds the tab items and inflates the binding only once, so a recreated view reuses the same
 * root. onViewCreated then posts setupTabs, which runs only while the tab layout is still empty,
 * so tabs are never added twice. setupTabs links the pager and tab layout in both directions,
 * opens the last tab and draws gray dividers between tabs.
 */
package ir.bratera.app.wishlist.fragment.tab

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import adapter.TabPagerAdapter
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.fragment.reminder.ReminderProductsFragment
import ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment
import ir.bratera.app.databinding.TabWishListBinding

class TabWishListFragment : BaseFragment() {
    private lateinit var viewModel: UserViewModel
    /**
     * Kept across view recreation; once non-null it stops the tab items from being added again.
     */
    private var binding: TabWishListBinding? = null

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        fun create(
        ): TabWishListFragment {
            return TabWishListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the user ID comes from a fragment-local view model.
        viewModel =
            ViewModelProvider(this).get(
                UserViewModel::class.java
            )
        fragmentNavigation.setToolbarSubtitle(false, "")
        fragmentNavigation.setToolbarTitle(true, resources.getString(R.string.account_bookmark))
        fragmentNavigation.showBackButton(true)
        // Runs only on the first call; later calls return the same root, so the list stays at two
        // entries.
        if (binding == null) {
            tabItems.add(
                TabPagerAdapter.TabItem(
                    resources.getString(R.string.notifications),
                    0,
                    ReminderProductsFragment()
                )
            )
            tabItems.add(
                TabPagerAdapter.TabItem(
                    resources.getString(R.string.account_bookmark),
                    0,
                    WishListFragment.newInstance(viewModel.getValue("userID"), "")
                )
            )
            binding = TabWishListBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred to a posted runnable; the tabCount check skips setup when a reused binding
        // already has its tabs.
        view.post { 
            if (binding?.tabLayout?.tabCount == 0) {
                setupTabs()
            }
        }
    }
    

    /**
     * List order sets both tab and page order: index 0 is notifications and index 1 is the wish
     * list.
     */
    var tabItems = ArrayList<TabPagerAdapter.TabItem>()
    
    private fun setupTabs() {
        if (!isAdded) return
        for (item in tabItems) {
            val tabLayout = binding?.tabLayout ?: continue
            val tab = tabLayout.newTab().setText(item.title)
            tabLayout.addTab(tab)
        }
        // The adapter gets the same list, so page i always matches tab i.
        binding?.viewPager?.adapter = TabPagerAdapter(childFragmentManager, tabItems)
        // Swiping the pager moves the tab indicator; the tab listener below handles the reverse
        // direction.
        binding?.let { nonNullBinding ->
            nonNullBinding.viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(nonNullBinding.tabLayout))
        }
        
        val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.setCurrentItem(tab.position)
            }
    
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }
    
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        }
        binding?.tabLayout?.addOnTabSelectedListener(onTabSelectedListener)
        
        // Select the last tab
        binding?.viewPager?.setCurrentItem(tabItems.size - 1)
        
        binding?.tabLayout?.let {
            val container: View = it.getChildAt(0)
            // Dividers are styled only when the first child is a LinearLayout; otherwise this
            // block is skipped.
            if (container is LinearLayout) {
                container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val drawable = GradientDrawable()
                val gray = it.resources.getColor(R.color.gray_tabview)
                drawable.setColor(gray)
                // 131 of 255 gives roughly 51% opacity.
                drawable.alpha = 131
                drawable.setSize(2, 1)
                // Insets each divider by 24 px at both ends, so the lines do not span the full tab
                // height.
                container.dividerPadding = 24
                container.dividerDrawable = drawable
            }
        }
    }
}
