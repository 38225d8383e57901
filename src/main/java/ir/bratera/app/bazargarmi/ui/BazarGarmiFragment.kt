/*
 * Shows an event screen that loads page blocks through ExploreViewModel and renders a header, a
 * tab pager, a professionals list or a past list, chosen by each block's itemUI. While the event
 * is live, a main-looper Handler polls a count endpoint every refreshDelayMillis and shows a
 * banner when the total grows; clicking the banner reloads the page. The fragment, its handler
 * runnable and its click listeners share the binding, pagerAdapter, currentData and lastItemCount.
 * The order of calls matters: showHomePageTabs stores currentData before refreshNewItems reads it,
 * onResume restarts polling and onPause stops it, and onStop detaches the adapter that onResume
 * attaches again.
 */
package ir.bratera.app.bazargarmi.ui

import adapter.BazarGarmiPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bazargarmimodel.BazarGarmiMetaResponse
import bazargarmimodel.BazarGarmiPageItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentBazarGarmiBinding
import exploremodel.BazarGarmiMetaData
import exploremodel.BazarGarmiPageBlock
import extensions.fadeIn
import ir.bratera.app.common.extension.getColorCompat
import extensions.getStringCompat
import com.bratera.app.uikit.extension.gone
import extensions.popIn
import extensions.slideIn
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.R
import ir.bratera.app.bazargarmi.bottom.BazarGarmiHelpBottomSheetDialog
import ir.bratera.app.bazargarmi.model.BazarGarmiStatus
import ir.bratera.app.bazargarmi.model.BazarGarmiUiType
import ir.bratera.app.bazargarmi.tab.ui.BazarGarmiTabFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.common.baseold.utils.DateUtils
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.data.ExploreTabNameEnum
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.ItemUI
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listener.BazarGarmiEventListener
import ir.bratera.app.common.base.Resource
import tracking.BazarGarmiViewModel

@AndroidEntryPoint
class BazarGarmiFragment : Hilt_BazarGarmiFragment() , BazarGarmiEventListener {
    /**
     * Kept across view recreation. onCreateView inflates only when this is null, so a fragment
     * returning from the back stack reuses its existing views and tabs.
     */
    private var binding: FragmentBazarGarmiBinding? = null
    private var pagerAdapter: BazarGarmiPagerAdapter? = null

    /**
     * Delay between count polls, just under ten seconds. It is used both for the first post and
     * for every repost.
     */
    private val refreshDelayMillis = 9999L
    private var refreshHandler: Handler? = null
    private var refreshRunnable: Runnable? = null
    /**
     * Baseline total from the count endpoint. Zero means no baseline yet, so the next response
     * sets it instead of showing the banner.
     */
    private var lastItemCount: Int = 0
    /**
     * The tabs block last passed to showHomePageTabs. refreshNewItems force-unwraps it, so it must
     * be set before polling starts.
     */
    private var currentData: BazarGarmiPageBlock? = null
    /**
     * The mediator and the listener are kept so they can be detached or removed before
     * replacements are added. Otherwise each reload would stack extra callbacks.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectionListener: TabSelectionListener? = null

    /**
     * Assigned only in configureTab, and only for the main tab while the event is live.
     */
    private lateinit var bazarGarmiMainTabTitleText: AppCompatTextView
    private lateinit var bazarGarmiMainTabCountText: AppCompatTextView

    private val exploreViewModel by viewModels<ExploreViewModel>()

    private val mainViewModel by viewModels<BazarGarmiViewModel>()

    /**
     * Both values are read lazily from the arguments that newInstance writes. loadData
     * force-unwraps them.
     */
    private val userId by lazy { arguments?.getString(ARG_USER_ID) }
    private val tabName by lazy { arguments?.getString(ARG_TAB_NAME) }

    override fun showBottomNavigation() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setToolbarVisible(true)
        fragmentNavigation.setToolbarTitle(
            true,
            context.getStringCompat(R.string.bazar_garmi)
        )
        if (binding == null) {
            binding = FragmentBazarGarmiBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * When tabs already exist they stay visible during a reload, so only the progress bar appears
     * over them. The content is hidden only when there are zero tabs.
     */
    fun showLoadingState() {
        val binding = binding ?: return
        binding.notSuccessLinearLayout.gone()
        binding.bazarGarmiPast.gone()
        if (binding.bazarGarmiTabTabLayout.tabCount == 0) {
            binding.toolbar.gone()
            binding.bazarGarmiTabViewPager.gone()
            binding.bazarGarmiTabTabLayout.gone()
        }
        binding.loadingProgressbar.visible()
    }

    /**
     * With connectionError true, a retry button hides the error layout and calls loadData again.
     * With false, a not-found message is shown and there is no retry.
     */
    private fun showNotSuccessState(connectionError: Boolean) {
        val binding = binding ?: return
        binding.loadingProgressbar.gone()
        binding.toolbar.gone()
        binding.bazarGarmiTabTabLayout.gone()
        binding.bazarGarmiTabViewPager.gone()
        binding.bazarGarmiPast.gone()
        binding.notSuccessLinearLayout.visible()
        if (connectionError) {
            binding.notSuccessText.text =
                context.getStringCompat(R.string.error_connection_and_try_again)
            binding.retryButton.visible()
            binding.retryButton.setOnClickListener {
                binding.notSuccessLinearLayout.gone()
                loadData()
            }
        } else {
            binding.notSuccessText.text =
                context.getStringCompat(R.string.data_not_found)
            binding.retryButton.gone()
        }
    }

    /**
     * Builds a fresh adapter on every call, then fills it, attaches the mediator and listener and
     * animates the tabs. currentData is stored before refreshNewItems runs because that method
     * dereferences it.
     */
    fun showHomePageTabs(data: ArrayList<BazarGarmiPageItem>, c: BazarGarmiPageBlock) {
        val binding = binding ?: return

        binding.bazarGarmiTabViewPager.visible()
        binding.bazarGarmiTabTabLayout.visible()

        pagerAdapter = BazarGarmiPagerAdapter(childFragmentManager, lifecycle)

        setupTabAdapter(c, data)

        setupTabMediator(c, data)

        setupTabListener(context)

        addTabAnimations()

        setCurrentData(c, data)

        refreshNewItems()
    }

    fun setupTabListener(context: Context?) {
        // Removes the previous listener first, so repeated SUCCESS results never leave more than
        // one listener registered.
        tabSelectionListener?.let { binding?.bazarGarmiTabTabLayout?.removeOnTabSelectedListener(it) }
        tabSelectionListener = TabSelectionListener(context, this)
        binding?.bazarGarmiTabTabLayout?.addOnTabSelectedListener(tabSelectionListener!!)
    }

    fun setupTabMediator(c: BazarGarmiPageBlock, data: ArrayList<BazarGarmiPageItem>) {
        val binding = binding ?: return
        val fragment = this
        // attach() creates one tab per adapter position and calls configureTab for each of them.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.bazarGarmiTabTabLayout,
            binding.bazarGarmiTabViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(data, c, fragment, binding, tab, position)
        }
        tabMediator?.attach()
    }

    private fun configureTab(
        data: ArrayList<BazarGarmiPageItem>,
        c: BazarGarmiPageBlock,
        fragment: BazarGarmiFragment,
        binding: FragmentBazarGarmiBinding,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // For the main tab during a live event, inflates a custom view with a title and a hidden
        // count text and stores both views in the lateinit fields; updateTabCounts shows the count
        // later. Every tab also gets plain text, which TabSelectionListener logs.
        val isMainTab = data[position].info.config.uiType ==
                BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB
        val isLive = fragment.getStatus(
            c.metaData.startDate,
            c.metaData.endDate
        ) == BazarGarmiStatus.LIVE
        if (isMainTab && isLive) {
            val mainTabView = LayoutInflater.from(fragment.context)
                .inflate(R.layout.bazar_garmi_main_tab, null)
            fragment.bazarGarmiMainTabTitleText = mainTabView
                .findViewById(R.id.bazarGarmiMainTabTitleText)
            fragment.bazarGarmiMainTabCountText = mainTabView
                .findViewById(R.id.bazarGarmiMainTabCountText)
            fragment.bazarGarmiMainTabTitleText.text = data[position].info.title
            fragment.bazarGarmiMainTabCountText.gone()
            tab.customView = mainTabView
        }
        tab.text =
            data[position].info.title
        binding.bazarGarmiTabViewPager.setCurrentItem(
            tab.position,
            true
        )
    }

    /**
     * Pop-in delays are staggered by position: tab i waits 200 × (i + 1) ms, so three tabs start
     * at 200, 400 and 600 ms. The tab views are read from the TabLayout's first child.
     */
    fun addTabAnimations() {
        val binding = binding ?: return

        if (binding.bazarGarmiTabTabLayout.tabCount > 0) {
            val tabCount = binding.bazarGarmiTabTabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = (binding.bazarGarmiTabTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tab.popIn(200 * (i + 1))
            }
        }
    }

    fun setCurrentData(c: BazarGarmiPageBlock, data: ArrayList<BazarGarmiPageItem>) {
        c.id
        currentData = c
    }

    /**
     * Adds one BazarGarmiTabFragment per entry of c.data, each given tabName, the item's config
     * id, the event status and its ui type. Indices come from c.data but index into data, so data
     * needs at least as many entries. An upcoming event adds none and hides the pager and the
     * tabs.
     */
    fun setupTabAdapter(c: BazarGarmiPageBlock, data: ArrayList<BazarGarmiPageItem>) {
        val binding = binding ?: return
        if (getStatus(c.metaData.startDate, c.metaData.endDate) != BazarGarmiStatus.UP_COMING) {
            for (i in (c.data?.indices)!!) {
                pagerAdapter?.addFragment(
                    BazarGarmiTabFragment.instance(
                        tabName!!, data[i].info.config.id,
                        getStatus(
                            c.metaData.startDate,
                            c.metaData.endDate
                        ),
                        data[i].info.config.uiType
                    )
                )
            }
        } else {
            binding.bazarGarmiTabViewPager.gone()
            binding.bazarGarmiTabTabLayout.gone()
        }
        // Assigns the adapter only when the pager has none. onNewItemsClick and onStop clear it,
        // so a later call attaches the fresh adapter.
        if (binding.bazarGarmiTabViewPager.adapter == null) {
            binding.bazarGarmiTabViewPager.adapter = pagerAdapter
        }
    }

    /**
     * Acts only during a live event. It starts the polling loop and also runs one count fetch
     * right away, rather than waiting for the first delay.
     */
    fun refreshNewItems() {
        if (getStatus(currentData?.metaData?.startDate!!, currentData?.metaData?.endDate!!) == BazarGarmiStatus.LIVE) {
            scheduleNewItemUpdate(
                currentData?.data as ArrayList<BazarGarmiPageItem>,
                currentData!!
            )
            loadNewItems(
                currentData?.data as ArrayList<BazarGarmiPageItem>,
                currentData!!
            )
        }
    }

    /**
     * Converts start, end and the current time to timestamps through DateUtils and compares them
     * over an inclusive range. With start 100 and end 200, a current time of 200 gives LIVE, 201
     * gives PAST and 99 gives UP_COMING.
     */
    fun getStatus(start: String, end: String): BazarGarmiStatus {

        val startDate = DateUtils.toTimestamp(start)
        val endDate = DateUtils.toTimestamp(end)

        val currentDate = DateUtils.toTimestamp(Calendar.getInstance().time.toString())

        return when {
            currentDate in startDate..endDate -> BazarGarmiStatus.LIVE
            currentDate < startDate -> BazarGarmiStatus.UP_COMING
            currentDate > endDate -> BazarGarmiStatus.PAST
            else -> BazarGarmiStatus.LIVE
        }
    }

    /**
     * Collects getBazarGarmi in lifecycleScope. The empty catch swallows flow exceptions, so the
     * screen keeps its current state.
     */
    fun loadData() {
        lifecycleScope.launch {
            exploreViewModel
                .getBazarGarmi(userId!!, tabName!!)
                .catch { }
                .collect {
                    when (it.status) {
                        Status.LOADING -> showLoadingState()
                        Status.ERROR -> showNotSuccessState(true)
                        Status.EMPTY -> showNotSuccessState(false)
                        Status.SUCCESS -> {
                            binding?.loadingProgressbar?.gone()
                            binding?.notSuccessLinearLayout?.gone()
                            binding?.toolbar?.visible()
                            // Removes the container's automatic layout animations before the
                            // blocks are rendered.
                            binding?.bazarGarmiContainer?.layoutTransition = null
                            renderItems(it.data as List<BazarGarmiPageBlock>?)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Runs one count request per call. Only a SUCCESS response is acted on; other statuses are
     * ignored.
     */
    fun loadNewItems(d: ArrayList<BazarGarmiPageItem>, c: BazarGarmiPageBlock) {
        lifecycleScope.launch {
            exploreViewModel.getBazarGarmiCount(c.id).catch { }.collect {
               when(it.status)
               {
                   Status.SUCCESS -> {applyNewItemData(d,it,c)}
                   else -> {}
               }
            }
        }
    }

    /**
     * The first response fills the main-tab count and sets the baseline. A later response with a
     * larger total shows the banner with the difference, for example baseline 40 and total 55
     * shows "15", while any gap above 99 shows the fixed cap label. An equal or smaller total
     * changes nothing.
     */
    private fun applyNewItemData(
        d: ArrayList<BazarGarmiPageItem>,
        it: Resource<BazarGarmiMetaResponse>,
        c: BazarGarmiPageBlock
    ) {
        if (lastItemCount == 0) {
            updateTabCounts(d, it, c)
            lastItemCount = it.data?.countInfo?.total!!
        } else if (lastItemCount < it.data?.countInfo?.total!!) {
            binding?.bazarGarmiNewItemCount?.text = if (it.data!!.countInfo!!.total!! - lastItemCount <= 99
            ) (it.data!!.countInfo!!.total!! - lastItemCount).toString() else "+۹۹"
            // The click listener captures this particular response, so a click applies the counts
            // from the latest poll that showed the banner.
            binding?.newItemsLayout?.setOnClickListener { _ ->
                onNewItemsClick(this, d, it, c)
            }
            binding?.newItemsBanner?.visible()
            if (binding?.newItemsBanner != null) binding?.newItemsBanner?.slideIn(500L)
        }
    }

    /**
     * Resets the baseline to zero so that the first poll after the reload becomes the new
     * baseline. The adapter is cleared synchronously, before the asynchronous reload succeeds, so
     * setupTabAdapter then attaches the newly built adapter.
     */
    private fun onNewItemsClick(
        fragment: BazarGarmiFragment,
        d: ArrayList<BazarGarmiPageItem>,
        it: Resource<BazarGarmiMetaResponse>,
        c: BazarGarmiPageBlock
    ) {
        fragment.updateTabCounts(d, it, c)
        fragment.mainViewModel.logNewItemsClick()
        fragment.lastItemCount = 0
        fragment.loadData()
        fragment.fadeInHeader()
        fragment.binding?.bazarGarmiTabViewPager?.adapter = null
    }

    fun fadeInHeader() {
        val binding = binding ?: return
        binding.newItemsBanner.fadeIn(300L)
    }

    /**
     * For each item that is the main tab while live, and when the response's count is not 0, shows
     * that count in the tab's custom view. Tabs without a custom view are skipped by the safe
     * calls.
     */
    fun updateTabCounts(
        d: ArrayList<BazarGarmiPageItem>,
        resource: Resource<BazarGarmiMetaResponse>,
        tabData: BazarGarmiPageBlock
    ) {
        d.forEachIndexed { index, _ ->
            val hasCount = resource.data?.countInfo?.count != 0
            val isMainTab = d[index].info.config.uiType == BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB
            val isLive = getStatus(
                tabData.metaData.startDate,
                tabData.metaData.endDate
            ) == BazarGarmiStatus.LIVE
            if (hasCount && isMainTab && isLive) {
                binding?.bazarGarmiTabTabLayout?.getTabAt(
                    index
                )?.customView?.findViewById<AppCompatTextView>(
                    R.id.bazarGarmiMainTabCountText
                )?.visible()
                binding?.bazarGarmiTabTabLayout?.getTabAt(
                    index
                )?.customView?.findViewById<AppCompatTextView>(
                    R.id.bazarGarmiMainTabCountText
                )?.text =
                    resource.data?.countInfo?.count
                        .toString()
            }
        }
    }

    fun scheduleNewItemUpdate(
        d: ArrayList<BazarGarmiPageItem>,
        c: BazarGarmiPageBlock
    ) {
        // Cancels any posted runnable before replacing the handler, so only one polling loop runs
        // at a time.
        refreshRunnable?.let { refreshHandler?.removeCallbacks(it) }

        refreshHandler = Handler(Looper.getMainLooper())
        // Reschedules itself before each refresh so new items are polled periodically
        refreshRunnable =
            Runnable {
                refreshHandler?.postDelayed(refreshRunnable!!, refreshDelayMillis)
                loadNewItems(d, c)
            }
        refreshHandler?.postDelayed(
            refreshRunnable ?: return,
            refreshDelayMillis
        )
    }

    /**
     * Logs the click according to the item kind, then pushes a new instance of this screen for the
     * clicked tabName with the same userId.
     */
    override fun onItemClick(tabName: String, ui: ItemUI) {
        when (ui) {
            ItemUI.BAZAR_GARMI_LIST_PAST -> {
                mainViewModel.logPastClick(tabName)
            }
            ItemUI.BAZAR_GARMI_HOME_PAGE -> {
                mainViewModel.logHomePageClick(tabName)
            }
            ItemUI.BAZAR_GARMI_INACTIVE_HOME_PAGE,
            ItemUI.BAZAR_GARMI_LIST_UPCOMING -> {
                mainViewModel.logUpcomingClick(tabName)
            }
            else -> {}
        }

        fragmentNavigation.pushFragment(newInstance(userId, tabName))
    }

    override fun onShareClick(tabName: String) {
        mainViewModel.logShareClick(tabName)
        ShareBottomSheet.with(this).setShareText(tabName).show()
    }

    override fun onShowAllClick() {
        fragmentNavigation.pushFragment(
            ExploreFragment.newInstance(
                ExploreCategoryEnum.BAZARGARMI,
                ExploreTabNameEnum.BAZARGARMI.tabName
            )
        )
    }

    /**
     * Restarts polling only once data has loaded, then reattaches the adapter that onStop
     * detached.
     */
    override fun onResume() {
        super.onResume()
        if (currentData != null) {
            refreshNewItems()
        }
        binding?.bazarGarmiTabViewPager?.adapter = pagerAdapter
    }

    /**
     * Stops the self-reposting loop, so no count requests run while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        refreshRunnable?.let { refreshHandler?.removeCallbacks(it) }
    }

    /**
     * Header and professionals blocks are bound only while there are zero tabs, so a reload after
     * a banner click leaves them as they are. The tabs block rebuilds the tabs every time. The
     * header binds the first element of its data.
     */
    private fun renderItems(items: List<BazarGarmiPageBlock>?) {
        items ?: return
        for (item in items) {
            when (item.itemUI) {
                ItemUI.BAZAR_GARMI_HEADER -> {
                    if (binding?.bazarGarmiTabTabLayout?.tabCount == 0) {
                        binding?.bazarGarmiHeader?.bind(
                            item.data?.get(0) as BazarGarmiPageItem,
                            item,
                            activity,
                            this
                        )
                    }
                }
                ItemUI.BAZAR_GARMI_TABS -> {
                    showHomePageTabs(
                        item.data as ArrayList<BazarGarmiPageItem>, item
                    )
                }
                ItemUI.BAZAR_GARMI_PROFESSIONALS -> {
                    if (binding?.bazarGarmiTabTabLayout?.tabCount == 0) {
                        binding?.bazarGarmiProfessionals?.bind(
                            item,
                            this,
                            this
                        )
                    }
                }
                ItemUI.BAZAR_GARMI_LIST_PAST -> {
                    showPastList(item)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Hides the tabs. An empty past block also shows the not-found state, but the list is still
     * bound.
     */
    fun showPastList(tabData: BazarGarmiPageBlock) {
        binding?.bazarGarmiTabViewPager?.gone()
        binding?.bazarGarmiTabTabLayout?.gone()
        if (tabData.data.isNullOrEmpty()) {
            showNotSuccessState(false)
        }
        binding ?.bazarGarmiPast?.bind(tabData, this, this)
    }

    /**
     * Logs the help click and builds the sheet from the metadata texts, the seller logo and the
     * document address. The sheet is shown in the child fragment manager.
     */
    override fun showHelpSheet(metaData: BazarGarmiMetaData) {
        mainViewModel.logHelpClick()
        val bottomSheet = BazarGarmiHelpBottomSheetDialog.newInstance(
            metaData.introText,
            metaData.descriptionText,
            metaData.sellerText,
            metaData.sellerLogo,
            metaData.documentAddress,
            this
        )
        bottomSheet?.show(childFragmentManager, "TAG")
    }

    /**
     * Passes the link to DeepLinkResolver under the "uri_inside_app" extra.
     */
    override fun onLinkClick(link: String) {
        val intent = Intent(context, DeepLinkResolver::class.java)
        intent.putExtra("uri_inside_app", link)
        startActivity(intent)
    }

    /**
     * Clears everything super wrote, so nothing from this fragment's saved state is restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Detaches the adapter while stopped; onResume attaches pagerAdapter again.
     */
    override fun onStop() {
        super.onStop()
        binding ?.bazarGarmiTabViewPager?.adapter = null
    }

    companion object {

        /**
         * Writes the user id, the tab name and a boolean "isBackPress" flag into the arguments
         * that the lazy properties read.
         */
        @JvmStatic
        fun newInstance(userId: String?, tabName: String) = BazarGarmiFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER_ID, userId)
                putString(ARG_TAB_NAME, tabName)
                putBoolean("isBackPress",true)
            }
        }
        private const val ARG_USER_ID = "user_id"
        private const val ARG_TAB_NAME = "tab_name"
    }

    override fun showToolbar() = true

    override fun onProfileClick(hashID: String) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(hashID))
    }

    /**
     * Loads only when there are no tabs yet. A retained binding returning from the back stack
     * keeps its tabs without a new fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        if(binding?.bazarGarmiTabTabLayout?.tabCount == 0)
        {
            loadData()
        }

    }

    /**
     * Logs the text of each selected tab. Only position 0 is recolored: its custom title turns
     * teaberry when selected and medium_gray when unselected.
     */
    private class TabSelectionListener(
        private val context: Context?,
        private val fragment: BazarGarmiFragment
    ) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            fragment.mainViewModel.logTabSelected(tab?.text.toString())
            if (tab?.position == 0) {
                tab.customView?.findViewById<AppCompatTextView>(
                    R.id.bazarGarmiMainTabTitleText
                )?.setTextColor(context?.getColorCompat(R.color.teaberry)!!)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab?.position == 0) {
                tab.customView?.findViewById<AppCompatTextView>(
                    R.id.bazarGarmiMainTabTitleText
                )?.setTextColor(context?.getColorCompat(R.color.medium_gray)!!)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
