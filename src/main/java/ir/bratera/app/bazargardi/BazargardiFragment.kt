/*
 * Hosts a two-page view pager, with the story feed at position 0 and product discovery at position
 * 1, under a tab layout. onCreateView inflates the binding once and reuses it. onViewCreated
 * defers tab and pager setup until after layout and picks the starting page from either a flag set
 * by setStoryActiveTab or a feature value fetched asynchronously. A one-time tooltip is shown and
 * then hidden after a delay or when the current page's list scrolls; a shared-preferences flag
 * records this. Back presses and scroll-to-top requests are routed to the page for the selected
 * tab.
 */
package ir.bratera.app.bazargardi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.feature.discovery.presentation.ui.discovery.DiscoveryFragment
import com.bratera.app.feature_story.feed.presentation.ui.FeedStoriesFragment
import com.bratera.app.uikit.extension.gone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.addDivider
import com.bratera.app.feature_story.utils.extenstion.getSharedPreferences
import ir.bratera.app.common.extension.onScroll
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentBazargardiBinding

@AndroidEntryPoint
class BazargardiFragment : Hilt_BazargardiFragment() {
    /**
     * Read lazily from the arguments written by newInstance; it is false when the arguments or the
     * key are absent.
     */
    private val showBackPress by lazy { arguments?.getBoolean(SHOW_BACK_PRESS) ?: false }

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later call
     * returns the same view tree again.
     */
    var binding: FragmentBazargardiBinding? = null

    /**
     * Set by setStoryActiveTab so that a pending page choice goes to the story page at index 0
     * instead of following the fetched feature value; it is cleared once a page is chosen.
     */
    private var isStoryActiveTabFromEmptyState = false
    private val growthBookFeatureName = "discovery_story_feed"
    /**
     * The story page opens first only when the fetched value equals this string; any other value,
     * or null, opens the products page.
     */
    private val growthBookFeedVar = "story_feed"
    /**
     * Preferences key that stays false until the tooltip has been hidden once.
     */
    private val showTooltipKey = "showTooltip1"

    /**
     * The order of the addFragment calls fixes the positions: story feed at 0 and discovery at 1.
     * The currentItem values and setStoryActiveTab rely on these indices.
     */
    private val viewPagerAdapter by lazy {
        val adapter = BazargardiViewPagerAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(
            fragment = FeedStoriesFragment.newInstance(0, null , true),
            tabTitle = remoteConfig?.story_customer?.feed?.title ?: "استوری",
            tabBadge = "جدید"
        )
        adapter.addFragment(
            fragment = DiscoveryFragment.newInstance(),
            tabTitle = "محصولات"
        )
        adapter
    }

    override fun onBackPressed(): Boolean {
        try {
            // Any exception here, including a null binding or tab layout, falls through to the
            // default back handling.
            val fragment = viewPagerAdapter.createFragment(binding!!.tabLayout!!.selectedTabPosition)
            // Only a story page with an active hashtag consumes the back press, and returning true
            // reports it as handled.
            if (fragment is FeedStoriesFragment && fragment.hashtagIsActive()){
                fragment.onBackPressed()
                return true
            }else
                return super.onBackPressed()
        } catch (e: Exception) {
            return super.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        responsibleTeam = Team.ALGORITHM
        fragmentNavigation.setBackVisibility(showBackPress)
        fragmentNavigation.setSearchVisibility(true, "")
        if (binding == null)
            binding = FragmentBazargardiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting runs setup after the view is attached, and the activity check skips setup if the
        // fragment has lost its activity by then.
        view.post {
                if (activity != null) {
                    binding?.apply {
                        // Because the binding is reused, this guard keeps the divider, the
                        // listeners and the mediator from being added again when the view is
                        // recreated with tabs already in place.
                        if (tabLayout?.tabCount == 0) {

                            tabLayout?.let { tab ->
                                tab.addDivider()
                                tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                    override fun onTabSelected(tabView: TabLayout.Tab?) {
                                        tabView?.let {
                                            viewPagerAdapter.changeSelectedTabColor(
                                                tabLayout = tab,
                                                position = tabView.position,
                                                context = requireContext()
                                            )
                                        }
                                    }

                                    override fun onTabUnselected(tabView: TabLayout.Tab?) {
                                        tabView?.let {
                                            viewPagerAdapter.changeUnSelectedTabColor(
                                                tabLayout = tab,
                                                position = tabView.position,
                                                context = requireContext()
                                            )
                                        }
                                    }

                                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                                })
                            }
                            viewpager?.let { pager ->
                                pager.adapter = viewPagerAdapter
                                // Both pages are kept alive, saved pager state is not restored,
                                // and swiping is off, so the page changes only through tabs or
                                // code.
                                binding?.viewpager?.isSaveEnabled = false
                                binding?.viewpager?.offscreenPageLimit = 2
                                binding?.viewpager?.isUserInputEnabled = false
                                // If setStoryActiveTab ran before setup, the story page opens at
                                // once and no fetch is made.
                                if (isStoryActiveTabFromEmptyState){
                                    pager.currentItem = 0
                                    isStoryActiveTabFromEmptyState = false
                                }else{
                                    // The switch waits 200 ms on the main looper, and the flag is
                                    // checked again inside the delay so a later setStoryActiveTab
                                    // still wins. For example, the value "story_feed" gives page 0
                                    // and null gives page 1.
                                    GrowthBookTesting.fetch(growthBookFeatureName) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            pager.currentItem = if (isStoryActiveTabFromEmptyState || (it != null && it == growthBookFeedVar)) 0 else 1
                                            isStoryActiveTabFromEmptyState = false
                                        }, 200L)
                                    }
                                }

                                // Links the tabs to the pager and gives each tab the adapter's
                                // custom view for its position.
                                TabLayoutMediator(binding!!.tabLayout!!, pager) { tab, position ->
                                    tab.customView = viewPagerAdapter.getTabView(
                                        position = position,
                                        context = pager.context
                                    )
                                }.attach()
                            }

                        }
                    }
                }
        }

        // Show the story tooltip once; it is hidden after a delay or on the first scroll
        if (context!!.getSharedPreferences().getBoolean(showTooltipKey, false).not()) {
            // The tooltip appears 500 ms after view creation and hides 4000 ms later. The
            // preference flag is written only in the hide paths.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.storyTooltipImageView?.visible()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.storyTooltipImageView?.gone()
                    context!!.getSharedPreferences().edit().putBoolean(showTooltipKey, true).commit()
                }, 4000)


                // Only the page for the tab selected at the 500 ms mark gets the listener. A
                // non-zero vertical offset means its list has moved off the top.
                val fragment = viewPagerAdapter.createFragment(binding!!.tabLayout!!.selectedTabPosition)
                if (fragment is DiscoveryFragment) {
                    fragment.binding?.recyclerview?.onScroll {
                        if (it.computeVerticalScrollOffset() != 0) {
                            binding?.storyTooltipImageView?.gone()
                            context!!.getSharedPreferences().edit().putBoolean(showTooltipKey, true).commit()
                        }
                    }
                }else if (fragment is FeedStoriesFragment) {
                    fragment.binding?.recyclerview?.onScroll {
                        if (it.computeVerticalScrollOffset() != 0) {
                            binding?.storyTooltipImageView?.gone()
                            context!!.getSharedPreferences().edit().putBoolean(showTooltipKey, true).commit()
                        }
                    }
                }
            }, 500)
        }
    }

    public override fun scrollToTop() {
        // Forwards a bottom-navigation tap to the current page and expands the app bar; tryCatch
        // absorbs failures such as a null binding.
        tryCatch {
            val fragment = viewPagerAdapter.createFragment(binding!!.tabLayout!!.selectedTabPosition)
            if (fragment is DiscoveryFragment)
                fragment.onBottomNavigationClick()
            else if (fragment is FeedStoriesFragment)
                fragment.onBottomNavigationClick()
            binding?.appbar?.setExpanded(true)
        }
    }
 /**
  * Both overrides return true, so the host shows the bottom navigation and the toolbar for this
  * screen.
  */
 override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }
    companion object {
        const val SHOW_BACK_PRESS = "showBackPress"

        @JvmStatic
        @JvmOverloads
        fun newInstance(showBackPress: Boolean = false) = BazargardiFragment().apply {
            // Keeps any existing arguments bundle and adds the back-button flag to it.
            arguments = (arguments ?: Bundle()).apply {
                putBoolean(SHOW_BACK_PRESS, showBackPress)
            }
        }
    }

    /**
     * The flag is set before switching because the binding may still be null, which skips
     * setCurrentItem. In that case the flag alone makes setup open page 0.
     */
    fun setStoryActiveTab() {
        isStoryActiveTabFromEmptyState = true
        binding?.viewpager?.setCurrentItem(0)

    }
}
