/*
 * Builds the feed screen: a row of feed tabs, with one FeedFragment per tab, which a
 * FeedPageController swaps inside feedContainer. After the view is created, ensureTabsShown calls
 * loadTabs. loadTabs either collects a tabs flow from FeedViewModel and builds the tabs in
 * initView, or, when App.feedTabsEnabled is false, installs a single feed with no tabs. The
 * initialized flag, the fragments list and currentTab are shared by these paths, and onPause
 * clears the flag when nothing loaded so a later view creation retries. While started, the
 * fragment takes sticky FeedCreatedEvent posts from EventBus and moves to the last tab to show the
 * new activity.
 */
package ir.bratera.app.feed2.ui.tab

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FeedTabBinding
import feedevent.FeedCreatedEvent
import feedtabs.FeedTabsResponse
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.dimenPx
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.explore.model.view.HiddenHashTag
import ir.bratera.app.feed.data.viewmodel.FeedViewModel
import ir.bratera.app.feed2.ui.feed.FeedFragment
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pagecontroller.FeedPageController
import tracking.TrackersViewModel

@AndroidEntryPoint
class FeedTabFragment : BaseFragment() {

    /**
     * Kept across onCreateView calls so the same view is returned after the view is recreated;
     * resetViews clears rootView when the fragment is destroyed.
     */
    private var binding: FeedTabBinding? = null
    private var rootView: View? = null

    private val feedViewModel by viewModels<FeedViewModel>()
    private val trackersViewModel by lazy {
        ViewModelProvider(this).get(TrackersViewModel::class.java)
    }
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Read once, lazily; falls back to "0" when nothing is saved under "userID", so later changes
     * to the saved id are not seen by this instance.
     */
    private val userIdKey by lazy {
        if (userViewModel.getSavedValue("userID") != null) userViewModel.getSavedValue("userID") else "0"
    }

    /**
     * Child feeds in the order they were added; refreshCurrentFeed and showCreatedFeedTab index it
     * by currentTab.
     */
    private var fragments = ArrayList<Fragment>()

    private var tabAdapter: FeedPageController? = null
    var currentTab = 0
    /**
     * Set as soon as a load starts or the single feed is installed; ensureTabsShown only loads
     * while this is false.
     */
    private var initialized = false
    /**
     * When empty, initView picks the current tab from each tab's own selected flag instead of
     * matching by name.
     */
    private var selectedTab: String = ""

    override fun showBottomNavigation() = true

    override fun showToolbar() = true

    /**
     * Does nothing until at least one child feed exists.
     */
    override fun refreshCurrentFeed() {
        if (fragments.isNotEmpty()) {
            val fragment = fragments[currentTab]
            (fragment as FeedFragment).resetScrollAdapters()
        }
    }

    /**
     * Runs 50 ms after onMessageEvent; it acts on the last tab of the row, then asks the feed at
     * currentTab to scroll to the activity carried by the event.
     */
    private fun showCreatedFeedTab(createNotifier: FeedCreatedEvent) {
        binding?.tabLayout?.let {
            binding?.tabLayout?.getTabAt(it.tabCount - 1)?.m()
        }
        val fragment = fragments[currentTab]
        (fragment as FeedFragment).scrollToActivity(createNotifier.activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation?.setBottomNavigationVisible(false)
        fragmentNavigation?.setToolbarVisible(true, "")
        // Inflates only on the first call; later calls return the kept view, so tabs and child
        // feeds survive view recreation.
        if (rootView == null) {
            binding = FeedTabBinding.inflate(inflater, container, false)
            rootView = binding?.root
        }
        return rootView
    }

    /**
     * A lambda so it can be posted from onViewCreated; skipped while activity is null. It loads
     * only when not initialized and either no tabs exist or loading is still visible; with 3 tabs
     * and loading gone, nothing happens.
     */
    private val ensureTabsShown = {
        if (activity != null) {
            lifecycleScope.launch() {
                if (binding?.tabLayout?.tabCount == 0 && !initialized) {
                    loadTabs()
                } else if (binding?.loading?.visibility == View.VISIBLE && !initialized) {
                    loadTabs()
                }
            }
        }
    }

    private fun loadTabs() {
        // Hidden first; animateTabsIn shows the row again unless exactly one tab arrives.
        binding?.tabLayout?.gone()
        if (App.feedTabsEnabled) {
            lifecycleScope.launch {
                val tabs = feedViewModel.getFeedTabs(userIdKey)
                initView(tabs)
            }
        } else {
            // Single-feed path: one fragment and no tabs, and initialized is set at once since
            // nothing loads asynchronously.
            val fragment = FeedFragment.newFeedInstance()
            fragments.add(fragment)
            tabAdapter = FeedPageController.create()
            tabAdapter?.apply {
                setFragmentManager(childFragmentManager)
                setContainerId(R.id.feedContainer)
                setFragments(fragments)
            }
            // Posted so the selection runs after the current layout pass, with the controller
            // already holding its fragments.
            binding?.tabLayout?.post { selectFirstTab() }
            initialized = true
        }
    }

    private fun selectFirstTab() {
        tabAdapter?.selectTab(0)
    }

    /**
     * Reset happens in onDestroy rather than onDestroyView, so the kept view outlives view
     * destruction until the fragment itself goes.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetViews()
    }

    /**
     * Sticky, so an event posted before onStart registers this fragment is still delivered. It
     * acts only when child feeds exist, but the sticky event is removed either way, so it is
     * handled once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(createNotifier: FeedCreatedEvent) {
        if (fragments.isNotEmpty()) {
            binding?.tabLayout?.let {
                tabAdapter?.selectTab(it.tabCount - 1)
            }
            // The scroll runs 50 ms later, after the controller has been asked to select the last
            // tab.
            Handler().postDelayed({
                showCreatedFeedTab(createNotifier)
            }, 50)
        }

        // Remove the sticky event after processing it
        val stickyEvent = EventBus.getDefault().getStickyEvent(FeedCreatedEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onPause() {
        super.onPause()
        // When leaving with nothing shown (loading visible or no tabs) and no child feeds,
        // clearing the flag lets the next onViewCreated retry.
        if ((binding?.loading?.visibility == View.VISIBLE || binding?.tabLayout?.tabCount == 0) && fragments.isEmpty()) {
            initialized = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun animateTabsIn(
        tabs: Resource<FeedTabsResponse>,
    ) {
        // Selects currentTab in the controller. Each tab view then starts at scale 0 and grows to
        // full size over 450 ms.
        tabAdapter?.selectTab(currentTab)
        Handler().postDelayed({
            binding?.tabLayout?.getTabAt(currentTab)?.m()
        }, 50)
        if (binding?.tabLayout?.tabCount!! > 0) {
            for (i in 0 until binding?.tabLayout?.tabCount!!) {
                // Tab views are read as children of the tab row's first child.
                val vg = binding?.tabLayout?.getChildAt(0) as ViewGroup
                val tabView = vg.getChildAt(i)
                tabView.scaleX = 0f
                tabView.scaleY = 0f
                // The selected tab waits 50 ms, and others wait 700/(i+1) ms by integer division:
                // index 0 waits 700, 1 waits 350, 2 waits 233 and 6 waits 100, so later tabs start
                // sooner.
                val duration = if (i == currentTab) 50 else 700 / (i + 1)
                val delay = duration.toLong()
                tabView.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setStartDelay(delay)
                            .setInterpolator(i2.a_2())
                            .setDuration(450)
                            .start()
                            // Update tab height
                binding?.tabLayout?.layoutParams?.height = dimenPx(context, R.dimen.feed_tab_height)
                // Each tab view gets the row's height plus 6 px side margins and 4 px top and
                // bottom margins, since setMargins takes pixels.
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = dimenPx(context, R.dimen.feed_tab_height)
                val margin = 6
                val topBottomMargin = 4
                layoutParams.setMargins(margin, topBottomMargin, margin, topBottomMargin)
                tabView.requestLayout()
            }
        }

        // Exactly one tab hides the row; any other count, including null data, shows it.
        if (tabs.data?.tabs?.size == 1) {
            binding?.tabLayout?.gone()
        } else {
            binding?.tabLayout?.visible()
        }
    }

    private fun initView(tabs: Flow<Resource<FeedTabsResponse>>) {
        // Set before collecting so a repeated ensureTabsShown cannot start a second load.
        initialized = true
        binding?.loading?.visible()
        binding?.errorLayout?.gone()
        lifecycleScope.launch() {
            // Exceptions thrown by the flow end collection silently, leaving the loading view
            // visible; statuses other than SUCCESS and ERROR are ignored.
            tabs.catch {
                // errors of the tabs flow are ignored
            }
            .collect { value ->
                when (value.status) {
                    Status.SUCCESS -> {
                        val tabsResponse = value.data
                        tabsResponse?.tabs?.let {
                            for ((index, tab) in (it.withIndex())) {
                                // With no selectedTab, currentTab ends at the last tab whose
                                // selected flag is true; otherwise it ends at the tab whose name
                                // equals selectedTab.
                                if (selectedTab.isEmpty()) {
                                    if (tab.selected) {
                                        currentTab = index
                                    }
                                    binding?.tabLayout?.newTab()?.v(tab.title)?.let { newTab ->
                                        binding?.tabLayout?.addTab(newTab.t(tab.name), tab.selected)
                                    }
                                } else {
                                    if (tab.name == selectedTab) {
                                        currentTab = index
                                    }
                                    binding?.tabLayout?.newTab()?.v(tab.title)?.let { newTab ->
                                        binding?.tabLayout?.addTab(newTab.t(tab.name), tab.name == selectedTab)
                                    }
                                }

                                // A tab gets a feed only when an explore item's key equals the
                                // tab's name; that feed is built from the item's first tag, cast
                                // to HiddenHashTag, whose meta name is required non-null.
                                value.data?.exploreItems?.let { exploreItems ->
                                    for (exploreTab in exploreItems) {
                                        // key is tab's name
                                        if (exploreTab.key == tab.name) {
                                            fragments.add(
                                                FeedFragment.newParallelInstance(
                                                    (exploreTab.tags?.get(0) as HiddenHashTag).meta?.name!!,
                                                    (exploreTab.tags?.get(0) as HiddenHashTag).meta?.id.toString(),
                                                    tab.name, false
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // A new controller over all child feeds collected from this response.
                        tabAdapter = FeedPageController.create()
                        tabAdapter?.apply {
                            setFragmentManager(childFragmentManager)
                            setContainerId(R.id.feedContainer)
                            setFragments(fragments)
                        }
                        binding?.tabLayout?.d(object : TabLayout.d_2 {
                            // Selecting a tab updates currentTab, switches the shown feed and
                            // reports the tab to the trackers; any exception is swallowed, leaving
                            // the state as it stood.
                            override fun a(tab: TabLayout.Tab) {
                                try {
                                    currentTab = tab.g()
                                    tabAdapter?.selectTab(tab.g())
                                    trackersViewModel.sendTabSelected(tab.i().toString(), tab.j().toString())
                                } catch (e: Exception) {
                                }
                            }

                            @SuppressLint("ResourceAsColor")
                            override fun b(tab: TabLayout.Tab) {
                            }

                            override fun c(tab: TabLayout.Tab) {
                            }
                        })

                        // Posted so the animation runs after the new tabs are laid out and have
                        // child views.
                        binding?.tabLayout?.post {
                            animateTabsIn(value)
                        }
                        binding?.loading?.gone()
                    }

                    // Shows only the error layout; retry calls loadTabs, which requests and
                    // collects a new tabs flow.
                    Status.ERROR -> {
                        binding?.loading?.gone()
                        binding?.errorLayout?.visible()
                        binding?.tabLayout?.gone()
                        binding?.feedContainer?.gone()
                        binding?.retryButton?.setOnClickListener { view ->
                            loadTabs()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Clears rootView, the child list and the flag, so a later onCreateView inflates and loads
     * everything again.
     */
    private fun resetViews() {
        binding?.tabLayout?.D()
        tabAdapter?.reset()
        rootView = null
        fragments = ArrayList()
        initialized = false
    }

    companion object {

        @JvmStatic
        fun newInstance(): FeedTabFragment {
            return FeedTabFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so tab loading starts after the new view is attached and laid out.
        rootView?.post { ensureTabsShown() }
    }
}
