/*
 * Shows the user's announcements in a fragment, with a sign-up prompt for logged-out users and a
 * tabbed, paged list for logged-in users. onViewCreated picks between the sign-up view and
 * renderState, then sends SetupTabs. The state collector reacts to SetUpTabs by wiring the
 * recycler view and building tabs, and later states load, append, mark read, or show empty and
 * error views. User actions such as item clicks, swipe refresh, reaching the list end and retry go
 * back to the view model as intents, most paired with an analytics event through eventHelper. The
 * tab strip's scroll offset is saved in onPause and restored in onResume.
 */
package ir.bratera.app.announcements.presenter.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.app.announcements.presenter.intent.AnnouncementsUiIntent
import ir.bratera.app.announcements.presenter.listener.AnnouncementEventListener
import ir.bratera.app.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.app.announcements.presenter.state.AnnouncementsUiState
import ir.bratera.app.announcements.presenter.vm.AnnouncementsViewModel
import ir.bratera.app.common.extension.copyToClipboard
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.isVisible
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.FragmentAnnouncementsBinding
import ir.bratera.app.LoginActivity
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.HorizontalSelectableTabsView
import javax.inject.Inject

/**
 * Implements both adapter listener interfaces and the swipe-refresh listener, so item clicks,
 * coupon copies, icon and avatar clicks, analytics calls and pull-to-refresh all arrive here.
 */
@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment(),
    AnnouncementItemListener,
    AnnouncementEventListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept after the first inflation, so onCreateView hands back the same view tree on later
     * calls; every use goes through ?. so calls made while it is null do nothing.
     */
    var binding: FragmentAnnouncementsBinding? = null

    @Inject
    lateinit var eventHelper: EventHelper
    /**
     * Set through setOnSuccessReadListener; it receives 0 after all items are read and null after
     * a single item is read, and it is skipped while unset.
     */
    private var onReadSuccess: ((Int?) -> Unit)? = null

    @Inject
    lateinit var urlNavigator: UrlNavigator

    private val viewModel by viewModels<AnnouncementsViewModel>()

    /**
     * Created on first use with this fragment as both item listener and event listener; the same
     * instance serves Loading, Data, MoreData and refresh.
     */
    private val announcementAdapter by lazy { AnnouncementAdapter(this, this) }
    /**
     * Read once on first access, so a login that happens later does not change isUserLogin for
     * this fragment instance.
     */
    private val userLoggedIn by lazy {
        userViewmodel.isLogin()
    }

    /**
     * Replaced by addTabs; setUnreadCountOfTabs changes these same Tab objects and pushes them
     * back to tabsView by index.
     */
    private var tabs = emptyList<HorizontalSelectableTabsView.Tab>()
    /**
     * Holds [scrollX, scrollY] of the tab strip's scroll view, written in onPause and read in
     * onResume; it starts as 0, 0.
     */
    private val scrollViewScrollState = mutableListOf(0, 0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists yet, so state held in the old views is kept across
        // view recreation.
        if (binding == null) {
            binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(this)
        // A logged-out user gets only the sign-up prompt; the uiState collector is started only
        // for a logged-in user.
        if (!isUserLogin()) {
            setInAppSignUpView()
        } else {
            renderState()
        }

        // Sent in both branches, but only the collector started in renderState handles the
        // resulting SetUpTabs state.
        viewModel.sendIntent(AnnouncementsUiIntent.SetupTabs)
    }

    /**
     * Clears the tab strip first, so updateTabsView never adds tabs on top of an older set.
     */
    private fun addTabs() {
        val announcementsConfigs =
            viewModel.getAnnouncementsConfigs()
        binding?.let {
            it.tabsView.clear()
            // tabs is reassigned inside this callback, so it keeps its previous value until the
            // callback runs.
            viewModel.getCurrentUser { user ->
                tabs = viewModel.setupTabs(user.vendor != null, announcementsConfigs, this)
                Log.d("ACFR", "tabs: ${tabs}")
                // With at least one tab, updateTabsView selects the first one; otherwise
                // announcements are requested without a tab and the page load is logged with
                // whatever currentTab the strip reports.
                if (tabs.isNotEmpty()) {
                    updateTabsView()
                } else {
                    tabs = viewModel.setupTabs(user.vendor != null || false, announcementsConfigs, this)
                    if (tabs.isNotEmpty()) {
                        updateTabsView()
                    } else {
                        viewModel.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                        sendEventNotificationPageLoad(binding?.tabsView?.currentTab, viewModel.pageNumber)
                    }
                }
            }
        }
    }


    /**
     * Navigates only while the fragment has an activity, passing "announcements" as the source
     * label.
     */
    private fun openWebLinkOrDeepLink(weblinkOrDeepLink: String) {
        if (activity != null) {
            urlNavigator.navigate(weblinkOrDeepLink, "announcements")

        }
    }

    private fun isUserLogin(): Boolean {
        return userLoggedIn
    }

    /**
     * Both the login and enter buttons start LoginActivity with the same come_from extra marking
     * the notification page as the origin.
     */
    private fun setInAppSignUpView() {
        binding?.apply {
            inAppSignUpView.root.visible()
            inAppSignUpView.inAppSignUpViewConstraintLayout.visible()
            inAppSignUpView.InAppSignUpImageView.apply {
                setImageDrawable(context.getDrawableByResId(R.drawable.ic_activity_center_notifications))
            }
            inAppSignUpView.InAppSignUpTitleTextView.apply {
                text =
                    this@AnnouncementsFragment.context.getStringByResId(R.string.in_app_sing_up_notification_title)
            }

            inAppSignUpView.InAppSignUpDescTextView.apply {
                text =
                    this@AnnouncementsFragment.context.getStringByResId(R.string.in_app_sing_up_notification_desc)
            }

            inAppSignUpView.inAppSignUpLoginTextView.setOnClickListener {
                Intent(
                    context,
                    LoginActivity::class.java
                ).let {
                    it.putExtra("come_from", ComesFromModel("notification", "", ""))
                    startActivity(it)
                }
            }
            inAppSignUpView.inAppSignUpEnterTextView.setOnClickListener {
                Intent(
                    context,
                    LoginActivity::class.java
                ).apply {
                    this.putExtra("come_from", ComesFromModel("notification", "", ""))
                    startActivity(this)
                }
            }
        }
    }

    /**
     * Maps each state emitted by viewModel.uiState to view changes; Idle, Initial, LoadingItem and
     * ReadAllItemsError leave the screen unchanged.
     */
    private fun renderState() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            Log.d("ACFR", "renderState: $it")
            when (it) {
                AnnouncementsUiState.Idle -> {
                }
                is AnnouncementsUiState.AllItemsRead -> {
                    onReadSuccess?.invoke(0)
                }
                is AnnouncementsUiState.ApiError -> {
                    hideSwipeLoading()
                    showErrorView(
                        retryButtonClick = {
                            viewModel.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                            sendEventNotificationPageLoad(
                                binding?.tabsView?.currentTab,
                                viewModel.pageNumber
                            )
                        }
                    )
                }
                AnnouncementsUiState.Empty -> {
                    hideSwipeLoading()
                    showEmptyView()
                }
                is AnnouncementsUiState.ItemRead -> {
                    // findIndex returns -1 when the announcement is no longer in the adapter.
                    // After the row is refreshed, its link opens if present and the listener gets
                    // null.
                    announcementAdapter.refreshItem(findIndex(it.announcement), it.announcement)
                    val webLinkOrDeepLink = it.announcement.rowWebLinkOrDeepLink
                    if (webLinkOrDeepLink != null) {
                        openWebLinkOrDeepLink(webLinkOrDeepLink)
                    }
                    onReadSuccess?.invoke(null)
                    viewModel.idealUIState()
                }
                is AnnouncementsUiState.LocalError -> {
                    hideSwipeLoading()
                    showErrorView(
                        retryButtonClick = {
                            viewModel.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                            sendEventNotificationPageLoad(
                                binding?.tabsView?.currentTab,
                                viewModel.pageNumber
                            )
                        }
                    )
                }
                // Clears the adapter before showing the spinner, so the following Data state fills
                // an empty list instead of adding to old rows.
                AnnouncementsUiState.Loading -> {
                    clearData()
                    hideErrorAndEmpty()
                    showSwipeLoading()
                }
                is AnnouncementsUiState.MoreData -> {
                    // Removes the adapter's loading row before appending the next page.
                    hideAdapterLoading()
                    addItems(ArrayList(it.data.announcements))
                }
                is AnnouncementsUiState.Data -> {
                    // Stops the spinner and hides the error layout; showItems then makes the list
                    // visible and scrolls it to the top.
                    hideSwipeLoading()
                    hideErrorAndEmpty()
                    this@AnnouncementsFragment.showItems(ArrayList(it.data.announcements))
                }
                AnnouncementsUiState.AllDataLoaded -> {
                    hideAdapterLoading()
                }
                is AnnouncementsUiState.ReadAllItemsError -> {}
                AnnouncementsUiState.AdapterLoading -> showAdapterLoading()
                AnnouncementsUiState.Initial -> {}
                is AnnouncementsUiState.LoadingItem -> {}
                // The recycler view gets its adapter before addTabs runs, because addTabs can
                // request announcements right away when no tabs exist.
                AnnouncementsUiState.SetUpTabs -> {
                    sendEventNotificationTabView()
                    setRecyclerView()
                    addTabs()
                }
            }
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.run {
            verticalLinearLayoutManager(context)
            adapter = announcementAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // Stops after the last page and while the adapter's loading row is shown, so one
                // scroll does not send duplicate MoreAnnouncements requests.
                if (!viewModel.isLastPageLoaded() && !announcementAdapter.isLoading) {
                    viewModel.sendIntent(AnnouncementsUiIntent.MoreAnnouncements)
                    // Logs viewModel.pageNumber as it reads right after the intent is sent.
                    sendEventNotificationPageLoad(
                        binding?.tabsView?.currentTab,
                        viewModel.pageNumber
                    )
                }
            }
        }
    }

    /**
     * Matches only Announcement entries by id, skipping other row types such as the loading row;
     * it gives -1 when nothing matches.
     */
    private fun findIndex(announcement: Announcement) =
        announcementAdapter.items.indexOfFirst { it is Announcement && it.id == announcement.id }

    private fun showAdapterLoading() {
        announcementAdapter.showLoading()
    }

    private fun hideAdapterLoading() {
        announcementAdapter.hideLoading()
    }

    /**
     * Hides the list and the retry button and shows the error layout with the given message and
     * image; this is the empty-result form of the error layout.
     */
    fun showEmptyView(
        errorMessage: String = getString(R.string.nothing_to_show),
        @DrawableRes errorImage: Int = R.drawable.ic_empty_state_announcements,
        removeMargin: Boolean = false
    ) {
        binding?.recyclerview?.gone()
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.visible()
        binding?.notSuccessResultTextView?.setText(errorMessage)
        if (removeMargin) {
            tryCatch {
                // New LayoutParams replace the layout's existing ones entirely, with width
                // MATCH_PARENT, height WRAP_CONTENT and every margin 0.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    0, 0, 0, 0
                )
                binding?.errorLinearlayout?.layoutParams = params
            }
        }
        binding?.notSuccessIcon?.run {
            visible()
            setImageResource(errorImage)
        }
    }

    /**
     * Same layout as showEmptyView, but the retry button is shown; its click listener is replaced
     * on each call, so only the latest retryButtonClick runs.
     */
    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false
    ) {
        binding?.errorLinearlayout?.visible()
        binding?.recyclerview?.gone()
        binding?.notSuccessResultTextView?.setText(errorMessage)
        binding?.notSuccessIcon?.run {
            visible()
            setImageResource(errorImage)
        }
        if (removeMargin) {
            tryCatch {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    0, 0, 0, 0
                )
                binding?.errorLinearlayout?.layoutParams = params
            }
        }

        binding?.retryButton?.visible()
        binding?.retryButton?.setOnClickListener {
            retryButtonClick()
        }
    }

    private fun hideSwipeLoading() {
        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun showSwipeLoading() {
        binding?.swipeRefresh?.isRefreshing = true
    }

    /**
     * Hides only the error layout; the recycler view becomes visible again through showItems or
     * the error views' counterparts.
     */
    private fun hideErrorAndEmpty() {
        binding?.errorLinearlayout?.gone()
    }

    fun clearData() {
        announcementAdapter.clearItems()
    }


    /**
     * Appends through the adapter's range-change path, used for later pages.
     */
    fun addItems(data: ArrayList<Any>) {
        announcementAdapter.addItemsRangeChange(data)
    }

    /**
     * Hides retry, shows the list, adds the first page and scrolls to the top.
     */
    fun showItems(data: ArrayList<Any>) {
        binding?.retryButton?.gone()
        binding?.recyclerview?.visible()
        announcementAdapter.addItems(data)
        scrollToTop()
    }


    /**
     * Adds the current tabs, makes the strip visible, selects index 0 and scrolls the strip to its
     * start.
     */
    private fun updateTabsView() {
        binding?.also {
            tabs.forEach { tab ->
                it.tabsView.addItem(tab)
            }
            if(!it.tabsView.isVisible()) it.tabsView.visible()
            it.tabsView.clickTab(0)
            it.tabsView.scrollToFirst()
        }

    }

    /**
     * Registers the single read listener; a later call replaces the earlier one.
     */
    fun setOnSuccessReadListener(onReadSuccess: (Int?) -> Unit) {
        this.onReadSuccess = onReadSuccess
    }

    /**
     * Copies the code to the clipboard under the label "coupon", shows a toast, then logs the
     * copy.
     */
    override fun onCopyCouponClick(coupon: String) {
        context.copyToClipboard("coupon", coupon)
        ToastUtils.toastf(context, R.string.coupon_code_copied)
        sendEventNotificationCouponCopy(coupon)
    }

    /**
     * Logs the click with its tab and position, then asks the view model to mark the item read;
     * the answer comes back as the ItemRead state.
     */
    override fun onItemClick(pos: Int, announcement: Announcement) {
        this.sendEventNotificationItemView(binding?.tabsView?.currentTab, pos)
        viewModel.sendIntent(AnnouncementsUiIntent.ReadAnnouncement(announcement))
    }

    override fun onIconClickHandleByIconLink(linkOrDeepLink: String) {
        openWebLinkOrDeepLink(linkOrDeepLink)
    }

    /**
     * Null hashes are ignored; for a hash "abc" the route URL is PROFILE_URL + "/abc".
     */
    override fun onAvatarClickHandleByHashId(userHash: String?) {
        userHash?.let {
            findNavController().navigate(
                WebViewRoute(
                    WebViewRoute.Params(
                        WebViewRoutes.PROFILE_URL + "/" + userHash
                    )
                )
            )
        }
    }

    /**
     * Pull-to-refresh reloads from the first request path, GetAnnouncements, and logs a page load.
     */
    override fun onRefresh() {
        viewModel.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
        sendEventNotificationPageLoad(binding?.tabsView?.currentTab, viewModel.pageNumber)
    }

    /**
     * Public entry point for callers outside the fragment; it does nothing unless the fragment is
     * added and not detached.
     */
    fun readAllAnnouncements() {
        if (!isDetached && isAdded)
            viewModel.sendIntent(AnnouncementsUiIntent.ReadAllAnnouncements)
    }

    /**
     * Marks every shown announcement as read locally and rebuilds the adapter from the same
     * objects without any request; other row types pass through unchanged.
     */
    fun refresh() {
        if (!isDetached && isAdded) {
            // map returns the same objects after isRead is set, so the flag is changed in place on
            // the adapter's items.
            val items = announcementAdapter.items.map {
                (it as? Announcement)?.isRead = true
                return@map it
            }
            // The list copied through map stays valid after clearItems, so it can be added back
            // straight away.
            announcementAdapter.clearItems()
            announcementAdapter.addItems(ArrayList(items))
            sendEventNotificationPageLoad(binding?.tabsView?.currentTab, viewModel.pageNumber)
        }
    }


    /**
     * Waits 100 ms on the main thread so the scroll runs after the adapter has taken the new
     * items; binding is read when the task runs, so a cleared view is skipped.
     */
    fun scrollToTop() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.recyclerview?.scrollToPosition(0)
        }, 100)
    }

    override fun onPause() {
        super.onPause()
        // Idle is handled as a no-op by renderState.
        viewModel.updateState(AnnouncementsUiState.Idle)
        binding?.let {
            it.tabsView.let {

                // Saves the tab strip's offset so onResume can put it back.
                it.scrollView?.let {
                    scrollViewScrollState[0] = it.scrollX
                    scrollViewScrollState[1] = it.scrollY
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.tabsView?.let {

            // The first tab simply scrolls to the start; for any other tab the saved offset is
            // applied after layout through post, so the scroll view has its size first.
            if (it.tabIndex == 0) {
                it.scrollToFirst()
            } else {
                it.scrollView.post {
                    it.scrollView.scrollTo(
                        scrollViewScrollState[0],
                        scrollViewScrollState[1]
                    )
                }
            }

        }

    }

    /**
     * Every tracking method below fills its map inside the getCurrentUser callback with user id,
     * order count and user type, plus fields for its own event.
     */
    override fun sendEventNotificationCategoryView(tab: HorizontalSelectableTabsView.Tab) {
        eventHelper.trackEvent(
            EVENT_NOTIFICATION_CATEGORY_VIEW,
            HashMap<String, Any?>().apply {
                viewModel.getCurrentUser {
                    put("user_id", it.currentUserId)
                    put("order_count", userViewmodel.getOrderCount())
                    put("type_of_user", userViewmodel.getTypeOfUser())
                    put("category_name", tab.title)
                    put("count_unseen", tab.unreadCount)
                }
            }
        )
    }

    override fun sendEventNotificationCouponCopy(coupon: String) {
        eventHelper.trackEvent(
            EVENT_NOTIFICATION_COUPON_COPY,
            HashMap<String, Any?>().apply {
                viewModel.getCurrentUser {
                    put("user_id", it.currentUserId)
                    put("order_count", userViewmodel.getOrderCount())
                    put("type_of_user", userViewmodel.getTypeOfUser())
                    put("coupon", coupon)
                }
            }
        )
    }

    override fun sendEventNotificationItemView(
        tab: HorizontalSelectableTabsView.Tab?,
        positionInTab: Int
    ) {
        eventHelper.trackEvent(
            EVENTS_NOTIFICATION_ITEM_VIEW,
            HashMap<String, Any?>().apply {
                viewModel.getCurrentUser {
                    put("user_id", it.currentUserId)
                    put("order_count", userViewmodel.getOrderCount())
                    put("type_of_user", userViewmodel.getTypeOfUser())
                    // An empty string stands in for the category when no tab is selected.
                    put("category_name", tab?.title ?: "")
                    put("rank", positionInTab)
                    put("comes_from", "notification_tab")
                }
            }
        )
    }

    /**
     * The page number is passed in by the caller, and every caller here passes
     * viewModel.pageNumber.
     */
    override fun sendEventNotificationPageLoad(tab: HorizontalSelectableTabsView.Tab?, pageNumber: Int) {
        eventHelper.trackEvent(
            EVENT_NOTIFICATION_PAGE_LOAD,
            HashMap<String, Any?>().apply {
                viewModel.getCurrentUser {
                    put("user_id", it.currentUserId)
                    put("order_count", userViewmodel.getOrderCount())
                    put("type_of_user", userViewmodel.getTypeOfUser())
                    put("category_name", tab?.title ?: "")
                    put("page_number", pageNumber)
                }
            }
        )
    }

    override fun sendEventNotificationTabView() {
        eventHelper.trackEvent(
            EVENT_NOTIFICATION_TAB_VIEW,
            HashMap<String, Any?>().apply {
                viewModel.getCurrentUser {
                    put("user_id", it.currentUserId)
                    put("order_count", userViewmodel.getOrderCount())
                    put("type_of_user", userViewmodel.getTypeOfUser())
                }
            }
        )
    }

    /**
     * Sums every entry whose tabIdentifier matches a tab, with 0 when the list is null; for
     * entries (A,2), (B,1) and (A,3), tab A gets 5, B gets 1 and any other tab gets 0.
     */
    fun setUnreadCountOfTabs(unreadAnnouncementsCount: UnreadAnnouncementsCount) {
        tabs.forEach {

            val count = unreadAnnouncementsCount.tabsUnreadCount?.filter { tabUnreadCount ->
                tabUnreadCount.tabIdentifier == it.identifier
            }?.sumOf { it.count } ?: 0
            it.setUnreadCount(count)
        }
        binding?.let {
            // Updates the strip by index, which relies on tabs still being in the order
            // updateTabsView added them.
            tabs.forEachIndexed { index, tab ->
                it.tabsView.updateTab(index, tab)
            }
        }
    }

    /**
     * Event names sent to eventHelper.trackEvent by the tracking methods above.
     */
    companion object {
        private const val EVENT_NOTIFICATION_CATEGORY_VIEW = "notification_category_view"
        private const val EVENTS_NOTIFICATION_ITEM_VIEW = "notification_item_view"
        private const val EVENT_NOTIFICATION_COUPON_COPY = "notification_coupon_copy"
        private const val EVENT_NOTIFICATION_PAGE_LOAD = "notification_page_load"
        private const val EVENT_NOTIFICATION_TAB_VIEW = "notification_tab_view"
    }


}
