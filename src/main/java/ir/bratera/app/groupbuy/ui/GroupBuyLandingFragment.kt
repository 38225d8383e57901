/*
 * Builds the group-buy landing screen for one user: it loads explore items, shows an onboarding
 * banner and a tab row over a ViewPager2 of ExploreFragment pages, and switches between loading,
 * error and content states. Control starts in onViewCreated, which calls getData; a successful
 * result goes through handleItems to showTabs, which creates the adapter, attaches the tab
 * mediator, adds the selection listener and animates the tabs. The mediator callback sets each
 * tab's plain title and starts a fetch of the not-bought count that later swaps in a custom tab
 * view with a badge. The selected index lives in currentTab, which the listener, the mediator and
 * onResume all use, while onStop and onResume detach and reattach the adapter.
 */
package ir.bratera.app.groupbuy.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.animateIn
import ir.bratera.app.common.extension.getColorCompat
import ir.bratera.app.common.extension.getStringRes
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.groupbuy.model.GroupBuyOnBoardingExplore
import ir.bratera.app.groupbuy.model.GroupBuyTabsExplore
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.story.stories.ViewPager2Adapter as ProductPagerAdapter
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.databinding.GroupBuyLandingBinding
import modules.app.main.components.product.listener.ProductItemListener as ProductActionListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Calendar

@AndroidEntryPoint
class GroupBuyLandingFragment : Hilt_GroupBuyLandingFragment(), ProductActionListener {
    /**
     * Stays null until showTabs creates it, so onResume before the first successful load gives the
     * pager a null adapter.
     */
    private var pagerAdapter: ProductPagerAdapter? = null
    /**
     * Reassigned by every setupTabView call, so it and groupBuyTabTitleText refer to the views of
     * whichever tab was built last.
     */
    private lateinit var bottomNavigationBadgeTp: AppCompatTextView
    private lateinit var groupBuyTabTitleText: AppCompatTextView
    private val exploreViewModel: ExploreViewModel by viewModels()
    private lateinit var binding: GroupBuyLandingBinding
    /**
     * Falls back to "0" when the fragment was created without a user_id argument.
     */
    private val userId: String by lazy { arguments?.getString("user_id") ?: "0" }
    private var tpCount: Int = 0
    /**
     * Index of the selected page, written by the tab listener and setupTabMediator and restored in
     * onResume.
     */
    private var currentTab = 0
    /**
     * A value of 0 means no preset tab, so setupTabMediator leaves the pager on its default page.
     */
    private val currentTabArg: Int by lazy { arguments?.getInt("current_tab") ?: 0 }
    private val groupBuyViewModel: GroupBuyViewModel by viewModels()
    private val tabViewModel: TrackersViewModel by viewModels()

    companion object {

        // Of the four arguments stored here, only user_id and current_tab are read in this class,
        // through the lazy fields above.
        @JvmStatic
        fun newInstance(userId: String?, tabName: String, currentTab: Int) =
            GroupBuyLandingFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId)
                    putString("tab_name", tabName)
                    putBoolean("isBackPress", true)
                    putInt("current_tab", currentTab)
                }
            }

    }

    /**
     * Adds one ExploreFragment per tab in metadata order, and throws if metadata is null. The
     * adapter is set only when the pager has none, so an adapter that is already attached is not
     * replaced.
     */
    private fun setupPagerAdapter(groupBuyTabsExplore: GroupBuyTabsExplore) {
        for (i in groupBuyTabsExplore.metadata!!.tabs) {
            pagerAdapter?.addFragment(ExploreFragment.newInstance(i.id, i.type, false))
        }
        if (binding.groupBuyTabViewPager.adapter == null) {
            binding.groupBuyTabViewPager.adapter = pagerAdapter
        }
    }

    /**
     * Starts one collection per tab. Only SUCCESS builds the custom view, and the empty catch
     * swallows errors, so on failure the tab keeps its plain text title. A null count throws.
     */
    private fun checkTpNotBoughtData(tab: TabLayout.Tab, position: Int, groupBuyTabsExplore: GroupBuyTabsExplore) {
        if (!::binding.isInitialized) {
            return
        }
        lifecycleScope.launch {
            groupBuyViewModel.getTeamPurchaseNotBought().catch { }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        tpCount = it.data?.count!!
                        setupTabView(tab, position, groupBuyTabsExplore, tpCount)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs for each position while the mediator builds tabs. The plain title is set at once so the
     * tab has text until the count arrives and setupTabView replaces it with the custom view.
     */
    private fun setupTabLayout(tab: TabLayout.Tab, position: Int, groupBuyTabsExplore: GroupBuyTabsExplore) {
        checkTpNotBoughtData(tab, position, groupBuyTabsExplore)
        tab.text = groupBuyTabsExplore.metadata!!.tabs[position].title
        binding.groupBuyTabViewPager.setCurrentItem(tab.position, true)
    }

    /**
     * Only the onboarding and tab item types are handled, and each reads just the first element of
     * its data. The casts are unchecked, so data of a different type fails here.
     */
    private fun handleItems(it: List<ExploreItem>?) {
        it?.forEach { exploreItem ->
            when (exploreItem.ui) {
                ItemUI.TP_LANDING_ON_BOARDING -> {
                    binding.toolbar.show()
                    binding.groupBuyUnBoarding.showContent(
                        (exploreItem.data as List<GroupBuyOnBoardingExplore>)[0].metadata!!.isVisible,
                        (exploreItem.data as List<GroupBuyOnBoardingExplore>)[0].metadata!!.text
                    )
                }
                ItemUI.TP_LANDING_ON_TABS -> showTabs(
                    (exploreItem.data?.get(0) as GroupBuyTabsExplore),
                    exploreItem.meta.active
                )
                else -> {}
            }
        }
    }

    /**
     * Swipe is turned off, so changing pages goes only through the tabs. The adapter must be set
     * before setupTabMediator, because TabLayoutMediator.attach throws if the pager has no
     * adapter. animateTabs runs last because it needs the tab views that attach creates.
     */
    private fun showTabs(groupBuyTabsExplore: GroupBuyTabsExplore, active: Boolean) {
        with(binding) {
            groupBuyTabViewPager.show()
            groupBuyTabTabLayout.show()
            groupBuyTabViewPager.isUserInputEnabled = false
        }
        pagerAdapter = ProductPagerAdapter(childFragmentManager, lifecycle)
        setupPagerAdapter(groupBuyTabsExplore)
        setupTabMediator(groupBuyTabsExplore, active)
        setupTabListener(context)
        animateTabs()
    }

    /**
     * Inflates a fresh custom view with no parent each time the count arrives. The title colour
     * follows the tab's current selection state.
     */
    private fun setupTabView(
        tab: TabLayout.Tab,
        position: Int,
        groupBuyTabsExplore: GroupBuyTabsExplore,
        tpCount: Int
    ) {
        if (!::binding.isInitialized) {
            return
        }
        val tabView = LayoutInflater.from(context).inflate(R.layout.group_buy_tab_not_bought, null)
        bottomNavigationBadgeTp = tabView.findViewById(R.id.bottomNavigationBadgeTp)
        groupBuyTabTitleText = tabView.findViewById(R.id.groupBuyTabTitleText)
        groupBuyTabTitleText.apply {
            text = groupBuyTabsExplore.metadata!!.tabs[position].title.trim()
            // The selected tab starts in the selected colour and the others in gray; the tab
            // listener swaps colours as the selection changes.
            if (tab.isSelected) {
                setTextColor(
                    this@GroupBuyLandingFragment.context.getColorCompat(R.color.teaberry)
                )
            } else {
                setBackgroundColor(Color.TRANSPARENT)
                this@GroupBuyLandingFragment.context?.let {
                    setTextColor(
                        it.getColorCompat(R.color.medium_gray)
                    )
                }
            }
        }
        // The second tab shows the count of not-bought group purchases
        if (position == 1) {
            if (tpCount != 0) {
                bottomNavigationBadgeTp.apply {
                    show()
                    this.text = tpCount.toString()
                }
            }
        }
        groupBuyTabTitleText = tabView.findViewById(R.id.groupBuyTabTitleText)
        tab.customView = tabView
    }

    /**
     * The toolbar and tabs are hidden only when no tabs exist yet, so a reload after content has
     * shown keeps them visible under the progress bar.
     */
    fun showLoading() {
        if (!::binding.isInitialized) {
            return
        }
        with(binding) {
            notSuccessLinearLayout.hide()
            if (groupBuyTabTabLayout.tabCount == 0) {
                toolbar.hide()
                groupBuyTabViewPager.hide()
                groupBuyTabTabLayout.hide()
            }
            loadingProgressbar.show()
        }
    }

    /**
     * Connection errors show a retry button that hides the message and calls getData again; an
     * empty result shows the not-found text without a retry.
     */
    private fun showError(isConnectionError: Boolean) {
        if (!::binding.isInitialized) {
            return
        }
        with(binding) {
            loadingProgressbar.hide()
            toolbar.hide()
            groupBuyTabTabLayout.hide()
            groupBuyTabViewPager.hide()
            notSuccessLinearLayout.show()
            if (isConnectionError) {
                errorText.text = context.getStringRes(R.string.error_connection_and_try_again)
                retryButton.show()
                binding.retryButton.setOnClickListener {
                    notSuccessLinearLayout.hide()
                    getData()
                }
            } else {
                errorText.text = context.getStringRes(R.string.data_not_found)
                retryButton.hide()
            }
        }
    }

    /**
     * The binding is inflated only once, so a recreated view reuses the same root and keeps the
     * tabs that were already built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = GroupBuyLandingBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Reattaches the adapter that onStop removed and jumps back to currentTab without animation.
     */
    override fun onResume() {
        super.onResume()
        TrackerEvent.getInstance().groupBuyLandingEnterEvent(
            Calendar.getInstance().time.toString()
        )
        binding.groupBuyTabViewPager.adapter = pagerAdapter
        binding.groupBuyTabViewPager.setCurrentItem(currentTab, false)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass wrote into outState as well.
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
        TrackerEvent.getInstance().groupBuyLandingExitEvent(
            Calendar.getInstance().time.toString()
        )
        // The adapter is detached here and restored in onResume.
        binding.groupBuyTabViewPager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is fetched only while no tabs exist, so returning to a reused binding does not
        // reload the screen.
        if (::binding.isInitialized && binding.groupBuyTabTabLayout.tabCount == 0) {
            getData()
        }
    }

    private fun animateTabs() {
        if (!::binding.isInitialized) {
            return
        }
        if (binding.groupBuyTabTabLayout.tabCount > 0) {
            for (i in 0 until binding.groupBuyTabTabLayout.tabCount) {
                // Child 0 of the TabLayout is the row that holds the tab views. The delay grows
                // with position, so three tabs get 200, 400 and 600.
                val tab = (binding.groupBuyTabTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tab.animateIn((i + 1) * 200)
            }
        }
    }

    private fun getData() {

        // Any exception from the flow is shown as a connection error, and each status is mapped to
        // a screen state.
        lifecycleScope.launch {
            exploreViewModel.getExploreItems(
                userId
            ).catch {
                showError(true)
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.loadingProgressbar.hide()
                        binding.notSuccessLinearLayout.hide()
                        // Layout transitions are turned off before handleItems changes visibility.
                        binding.container.layoutTransition = null
                        handleItems(it.data)
                    }
                    Status.ERROR -> showError(true)
                    Status.LOADING -> showLoading()
                    Status.EMPTY -> showError(false)
                    else -> {}
                }
            }
        }
    }


    /**
     * On selection the listener stores the index, colours the title and logs the tab text; on
     * unselection it turns the title gray. It reads the title from the custom view, so tabs still
     * showing plain text are not recoloured.
     */
    private fun setupTabListener(context: Context?) {
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { currentTab = it }
                val tabView = tab?.customView
                val tabTitle = tabView?.findViewById<AppCompatTextView>(R.id.groupBuyTabTitleText)
                context?.let {
                    tabTitle?.setTextColor(
                        it.getColorCompat(R.color.teaberry)
                    )
                }
                tab?.let {
                    TrackerEvent.getInstance().groupBuyLandingTabEvent(
                        it.text.toString()
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                val tabTitle = tabView?.findViewById<AppCompatTextView>(R.id.groupBuyTabTitleText)
                context?.let {
                    tabTitle?.setTextColor(
                        it.getColorCompat(R.color.medium_gray)
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }

        binding.groupBuyTabTabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * The configuration callback runs once per page when attach is called. After that, a nonzero
     * current_tab argument selects its page and sets currentTab to match.
     */
    private fun setupTabMediator(
        groupBuyTabsExplore: GroupBuyTabsExplore, active: Boolean
    ) {
        TabLayoutMediator(
            binding.groupBuyTabTabLayout, binding.groupBuyTabViewPager
        ) { tab, position ->
            setupTabLayout(tab, position, groupBuyTabsExplore)
        }.attach()
        if (currentTabArg != 0) {
            currentTab = currentTabArg
            binding.groupBuyTabViewPager.setCurrentItem(currentTabArg, false)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

}
