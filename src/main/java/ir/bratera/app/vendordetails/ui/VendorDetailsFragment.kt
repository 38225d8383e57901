/*
 * Shows one vendor's page: it resolves route parameters, loads the vendor by numeric id or by
 * identifier, and then fills the header, the stories row, the products and reviews tabs and the
 * follow, chat and badge controls. Loading, error, empty and no-connection states are shown by
 * toggling the same set of panels, and each error screen's retry calls getVendor again. Most
 * helpers read the shared vendor field, and several dereference it with !!, so they assume a
 * vendor has already been set. The owner of the vendor can drag highlight stories to reorder them,
 * and each drop sends the new id order to the stories view model. Follow state, badges and
 * highlights come back through collector objects that call back into this fragment's public
 * methods.
 */
package ir.bratera.app.vendordetails.ui

import androidx.core.os.bundleOf
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DateUtils
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.BazargardiRoute
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.StoriesManagementPreviewRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.VendorBadgesRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.component.core.button.BSButtonType
import com.bratera.app.uikit.component.core.button.BSDualButton
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel.UserItem
import ir.bratera.app.common.base.Resource
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.setBestPerformance
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.mapToNavigationData
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.databinding.FragmentVendorDetailsBinding
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.loadAvatar
import ir.bratera.app.vendordetails.adapter.VendorInfoAdapter
import ir.bratera.app.vendordetails.adapter.VendorInfoAdapterListener
import ir.bratera.app.vendordetails.adapter.VendorPagerAdapter
import ir.bratera.app.vendordetails.model.VendorResponseModel
import ir.bratera.app.vendordetails.ui.highlightstory.stories.adapter.RealStoriesAdapter
import ir.bratera.app.vendordetails.ui.highlightstory.stories.callback.StoriesListener
import ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel
import ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoryViewModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import ir.bratera.app.vendordetails.ui.home.models.VendorStoriesDataModel
import ir.bratera.app.vendordetails.ui.products.VendorProductListFragment
import ir.bratera.app.vendordetails.ui.products.model.VendorProductListInitialModel
import ir.bratera.app.vendordetails.ui.reviews.fragment.VendorReviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import javax.inject.Inject

@AndroidEntryPoint
class VendorDetailsFragment : Hilt_VendorDetailsFragment(), StoriesListener, VendorInfoAdapterListener {


    /**
     * Scoped to this fragment by viewModels(), so follow, vendor, badge and experiment calls share
     * one instance for the fragment's lifetime.
     */
    internal val viewModel by viewModels<VendorDetailsViewModel>()
    private val storyViewModel by viewModels<StoryViewModel>()
    /**
     * Owns highlight paging; isEndedHighlights stops onLoadMoreStory once the last page has
     * arrived.
     */
    internal val storiesViewModel by viewModels<StoriesViewModel>()
    /**
     * Null until a vendor is loaded; loadedVendorId, ownership checks and most navigation actions
     * read it.
     */
    var vendor: VendorResponseModel? = null
    /**
     * The vendor owner's active stories. When it is null and the viewer owns the vendor, tapping
     * the avatar opens story creation instead of a preview.
     */
    var userStoryItem: UserItem? = null
    private var chatRemoteConfig: ChatRemoteConfig? = null
    /**
     * Set when the avatar is tapped, so that onResume refetches stories once after the user
     * returns from a story screen.
     */
    private var storyClicked: Boolean = false

    // Reads the route params from the "paramsJson" argument when present, otherwise from the
    // VendorRoute entry of the back stack
    private val params: VendorRoute.Params? by lazy {
        // An explicit "paramsJson" argument (set by the companion factories) wins, and return@lazy
        // ends the lazy block with its parsed value.
        arguments?.getString("paramsJson")?.let {
            return@lazy routeParamsMapperGson.fromJson<VendorRoute.Params>(
                it,
                object : TypeToken<VendorRoute.Params>() {}.type
            )
        }
        // getBackStackEntry throws IllegalArgumentException when no VendorRoute entry exists on
        // the back stack, so this path relies on arriving through navigation.
        val backStackEntry = findNavController().getBackStackEntry<VendorRoute>()
        // Reduces a qualified route string to its bare class name, e.g.
        // "a.b.VendorRoute/{paramsJson}" becomes "VendorRoute" after the "." and "/" splits.
        val routeName = backStackEntry.destination.route
            ?.split(".")?.last()
            ?.split("/")?.first()
        if (routeName != null && VendorRoute::class.java.simpleName == routeName) {
            // Decodes the typed route from the same back-stack entry to reach its paramsJson
            // string.
            val route = findNavController().getBackStackEntry<VendorRoute>().toRoute<VendorRoute>()
            routeParamsMapperGson.fromJson<VendorRoute.Params>(
                route.paramsJson,
                object : TypeToken<VendorRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Empty when params are missing; getVendor then tries vendorIdentifier instead.
     */
    internal val vendorId: String by lazy {
        params?.vendorId ?: ""
    }
    private val vendorIdentifier: String by lazy {
        params?.vendorIdentifier ?: ""
    }
    private val showTabReview: Boolean by lazy {
        params?.showReviewTab ?: false
    }

    /**
     * Defaults to 0L when no story was requested; openShareStory compares it with each story's id.
     */
    internal val storyId: Long by lazy {
        params?.storyId ?: 0L
    }
    /**
     * Lazy so the adapter is created on first use, with this fragment as its StoriesListener.
     */
    internal val realStoryAdapter by lazy { RealStoriesAdapter(this) }

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var networkChecker: NetworkChecker

    private var vendorInfoAdapter: VendorInfoAdapter? = null

    private var adapterItems = ArrayList<VendorHomeItemDataModel>()

    /**
     * Passed into CreateStoryRoute; getStoryFixedWidgetFlag overwrites it before getVendor runs.
     */
    private var isNewModeStoryEditorEnabled = true

    /**
     * Reads the STORY_FIXED_WIDGET feature value and parses its string form as a Boolean with
     * Gson. A missing feature, a null value or unparsable JSON leaves storyFixedWidget null, so
     * the flag falls back to true; a value of false turns it off.
     */
    private fun getStoryFixedWidgetFlag() {
        val featureValue = featureFlagHelper.growthBookSDK.getFeature(STORY_FIXED_WIDGET)?.value
        var storyFixedWidget: Boolean? = null
        if (featureValue != null) {
            try {
                storyFixedWidget = featureFlagHelper.gson.fromJson<Boolean>(
                    featureValue.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        isNewModeStoryEditorEnabled = storyFixedWidget ?: true
    }

    /**
     * Drag-only helper: horizontal drag directions with swipe directions 0. setUpRecyclerView
     * hands it to the adapter only when the viewer owns this vendor.
     */
    private val touchHelper =
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                firstItem: RecyclerView.ViewHolder,
                secondItem: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item inside the adapter while it is being dragged; returning true
                // tells ItemTouchHelper the move was accepted.
                realStoryAdapter.onItemMove(firstItem.adapterPosition, secondItem.adapterPosition)
                return true
            }

            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Nothing can be dropped onto position 0, so whatever sits first stays first.
                return target.absoluteAdapterPosition != 0
            }

            override fun getDragDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Position 0 reports no drag directions, so it cannot be picked up at all.
                return if (viewHolder.absoluteAdapterPosition == 0) 0
                else super.getDragDirs(recyclerView, viewHolder)
            }

            // Dragging starts with a long press on an item.
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            // Left empty because swipe directions were set to 0, so no swipe is ever reported.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Runs after a move completes. It walks the adapter's items in their new order,
            // collects the itemId of each UserItem and hands the list to reRank.
            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                val reRankIds = arrayListOf<Long>()
                realStoryAdapter.items.forEach {
                    if (it is UserItem) {
                        // Items whose itemId is -1 are left out of the ranking list.
                        if (it.itemId != -1L) {
                            reRankIds.add(it.itemId)
                        }
                    }
                    reRank(reRankIds)
                }
            }
        })

    /**
     * Banned users who do not own this vendor get no stories row; everyone else gets a Stories
     * item backed by realStoryAdapter, and highlight loading starts. It must run before
     * setUpRecyclerView, which copies adapterItems into the adapter.
     */
    private fun addStoryAdapterItem(adapterItems: ArrayList<VendorHomeItemDataModel>) {
        val isUserBanned = currentUserManager.currentUser?.isSocialBanned ?: false
        val isVendorOwner = currentUserManager.currentUser?.currentUserId == vendor?.id
        if (isUserBanned && !isVendorOwner) {
            return
        } else {
            adapterItems.add(
                VendorHomeItemDataModel(
                    VendorHomeViewType.Stories,
                    VendorStoriesDataModel(
                        realStoriesAdapter = realStoryAdapter
                    ),
                    0
                )
            )
            getHighLightStory()
        }
    }

    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so returning from
     * the back stack reuses the same view tree.
     */
    var binding: FragmentVendorDetailsBinding? = null
    val tabs = ArrayList<String>()
    var isFollowedByCurrentUser: Boolean = false
    /**
     * Shown as the follow button's loading state by updateFollowBtn.
     */
    var isLoadingFollow: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (binding == null) {

            // Inflating and subscribing happen together, so the EventBus collector is launched
            // once per binding. It runs in the fragment's lifecycleScope rather than the view's.
            binding = FragmentVendorDetailsBinding.inflate(inflater, container, false)
            lifecycleScope.launch {
                EventBus.events.collectLatest { event ->
                    // A RefreshStories event (a story was added or removed) resets the highlight
                    // paging and reloads highlights in refresh mode, which replaces the adapter items.
                    handleStoryEvent(event)
                }
            }
        }
        // Returns the existing root when the fragment's view is recreated.
        return binding?.root
    }

    /**
     * A device counts as connected only when a network is present and internet is reachable. An
     * API error while disconnected shows the no-connection screen; every other case, including API
     * errors while online, turns into a message through handleError and is shown in the error
     * view.
     */
    suspend fun analyzeResponseError(it: DataError) {
        var isConnected = networkUtilsKt.isConnectedToANetwork()
        isConnected = isConnected and networkChecker.isInternetAvailable()
        if (it is DataError.API && !isConnected) {
            showNoConnectionScreen()
        } else {
            handleError(it).let { error ->
                showErrorView(error)
            }
        }
    }

    /**
     * Builds the products and reviews pages and their tabs. The pager takes no swipe input, so
     * pages change only through tab taps, and offscreenPageLimit 2 keeps both pages alive. Tab
     * titles are appended to tabs, which the custom-view loop below indexes by position.
     */
    private fun createTabs() {
        if (binding == null) return
        binding!!.tabLayout.visible()
        binding!!.viewpager.visible()
        binding!!.viewpager.isUserInputEnabled = false
        binding!!.viewpager.isSaveEnabled = false
        binding!!.viewpager.offscreenPageLimit = 2
        tabs.add(getString(R.string.products))
        tabs.add(getString(R.string.review2))
        val adapter = VendorPagerAdapter(
            childFragmentManager,
            lifecycle
        )
        // Products go first and reviews second; showTabReview depends on reviews being the last
        // tab.
        adapter.addFragment(
            VendorProductListFragment.newInstance(
                VendorProductListInitialModel(
                    loadedVendorId.toString(),
                    vendor?.identifier ?: "",
                    vendor?.productListVendorSuggestedSortType?.value
                )
            )
        )
        adapter.addFragment(VendorReviewFragment.newInstance(vendor?.identifier ?: ""))
        // The default-tab experiment runs only when the vendor has home tab settings; its result
        // is handed to the adapter's addFragmentForTab.
        if (!vendor?.homeTabSettings.isNullOrEmpty()) {
            viewModel.runExperiment(
                model = ExperimentFeatureModel<String>(
                    "test_default_tab_new_vendor_page",
                    userViewmodel.getOrderCount(),
                    true,
                    resultCallBack = {
                        adapter.addFragmentForTab(this, binding!!)(it)
                    }
                )
            )
        }
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so the adapter
        // must be set first.
        binding!!.viewpager.adapter = adapter
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab?, position: Int ->

            }
        val tabLayoutMediator =
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewpager, tabConfigurationStrategy)
        tabLayoutMediator.attach()
        binding!!.tabLayout.addOnTabSelectedListener(
            adapter.tabSelectedListener(
                binding!!,
                this
            )
        )

        // Assumes tabs holds at least tabCount titles, since tabs[i] is read for every tab.
        for (i in 0 until binding!!.tabLayout.tabCount) {
            val tab = binding!!.tabLayout.getTabAt(i)!!
            tab.customView = adapter.getTabView(i, requireActivity(), tabs[i])
        }

        // Child 0 of a TabLayout is its tab strip; giving it a middle divider draws a thin 2x1
        // gray separator between tabs.
        val firstContainer = binding!!.tabLayout.getChildAt(0)
        if (firstContainer is LinearLayout) {
            firstContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.gray_tabview))
            drawable.alpha = 131
            drawable.setSize(2, 1)
            firstContainer.dividerPadding = 24
            firstContainer.dividerDrawable = drawable
        }

        // Selects the last tab, which is the reviews page added second.
        if (showTabReview) {
            binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt((tabs.size) - 1), true)
        }
    }

    /**
     * Work is posted so it runs after the view is laid out. The tabCount check limits vendor
     * loading to the first creation, because the reused binding still has its tabs when the view
     * returns from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatRemoteConfig = viewModel.getChatRemoteConfig()
        view.post {
            if (binding?.tabLayout?.tabCount == 0)
                if (activity != null) {
                    // The story editor flag is read before loading so later create-story
                    // navigation uses the parsed value.
                    getStoryFixedWidgetFlag()
                    getVendor()
                    // The view may already be gone by the time the posted block runs.
                    if (binding == null) return@post
                    // Chat shows only when both the vendor-page touch point and chat itself are
                    // enabled in remote config.
                    val isChatAvailable =
                        chatRemoteConfig?.chat?.touchPointVendorPage == true && chatRemoteConfig?.chat?.chat == true
                    binding!!.viewInfo.btnChat.isVisible = isChatAvailable
                    binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            setTabLayoutEventTracker(tab?.position ?: 0)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }
            // Set on every posted run, whether or not the vendor was reloaded.
            binding?.toolbarBasketConstrain?.setOnClickListener {
                findNavController().navigate(CartRoute())
            }
        }
    }

    /**
     * Attaches drag reordering only when the current user's vendor has a non-zero, non-null id, is
     * active and matches this.vendor; it reads this.vendor with !!, so a vendor must be loaded.
     * Then it fills the adapter from adapterItems.
     */
    private fun setUpRecyclerView() {
        val vendor = currentUser.vendor
        val touchHelper =
            if (vendor?.id != 0L && vendor?.isActive == true && vendor.id != null && vendor.id == this.vendor!!.id) {
                this.touchHelper
            } else null
        vendorInfoAdapter = VendorInfoAdapter(this, this, touchHelper)
        binding?.viewInfo?.rvStory?.apply {
            // Zero spacing on every side.
            addItemDecoration(SpaceItemDecorator(0, 0, 0, 0))
            adapter = vendorInfoAdapter
            // Without an animator, updateItemData changes are drawn without change animations.
            itemAnimator = null
            setBestPerformance()
        }
        vendorInfoAdapter?.addItems(adapterItems)
    }

    private fun getVendorLastActivity(vendor: VendorResponseModel?) {
        lifecycleScope.launch {
            checkVendorActivity(vendor?.lastActivity)
        }
    }

    /**
     * Takes the minutes since the last activity: under 5 shows the online icon, 5 to 30 shows the
     * recently-online icon, and above 30 hides the icon and shows relative text. For example, 12
     * minutes picks the recently-online case. A null difference just hides the status icon.
     */
    internal fun checkVendorActivity(lastActivity: String?) {
        val differentTime = DateUtils.getDiffrenceTimeFromNow(lastActivity, DateUtils.TimeType.Minute)
        binding?.viewInfo?.imgStatus?.visible()
        binding?.viewInfo?.txtLastActivityloading?.gone()
        binding?.viewInfo?.txtLastActivity?.visible()
        differentTime?.let {
            when {
                differentTime < 5 -> {
                    binding?.viewInfo?.imgStatus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!, R.drawable.ic_online_user
                        )
                    )
                    binding?.viewInfo?.txtLastActivity?.text =
                        context!!.getString(R.string.onlineVendor)

                }
                differentTime in 5..30 -> {
                    binding?.viewInfo?.imgStatus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!, R.drawable.ic_recentlyonline_user
                        )
                    )
                    binding?.viewInfo?.txtLastActivity?.text =
                        context!!.getString(R.string.lastRecentlyVendor)

                }
                differentTime > 30 -> {
                    binding?.viewInfo?.imgStatus?.gone()
                    binding?.viewInfo?.txtLastActivity?.text = getLastActivityString(lastActivity)

                }
            }
        } ?: run { binding?.viewInfo?.imgStatus?.gone() }
    }

    /**
     * Parses the timestamp to millis and asks DateUtils.elevate for relative text; a null time, a
     * null result or an empty result all produce "".
     */
    private fun getLastActivityString(time: String?): String {
        return time?.let {
            val timeInMillis = DateUtils.getTimeInMillis(it)
            DateUtils.elevate(requireContext(), timeInMillis)
                ?.let { if (it.isNotEmpty()) resources.getString(R.string.last_activity_time_title,it) else "" }
        } ?: ""
    }

    /**
     * Counts below 10000 are shown in full; larger ones in thousands with one decimal, so 12345
     * becomes "12.3".
     */
    private fun displayProductCount(productCount: Int) {
        binding?.viewInfo?.let {
            it.txtProductCount.text =
                if (productCount < 10000) context!!.getString(R.string.product_count, productCount)
                else context!!.getString(
                    R.string.product_count_upper_than_ten_thousands,
                    DecimalFormat("##.#").format(productCount / 1000.0)
                )
        }
    }

    /**
     * Null shows "-", 0 to 9 pick a fixed waiting message, and 10 to 99 floor to tens with the
     * plus icon, so 47 shows "40". The plus icon is hidden first so a reused header does not keep
     * it from an earlier value.
     */
    private fun displaySalesCount(salesCount: Int?) {
        binding?.viewInfo?.let { it ->
            it.imgSalesCountPlus.gone()
            it.txtSalesCount.text = when (salesCount) {
                null -> "-"
                0 -> getString(R.string.waiting_for_the_first)
                1 -> getString(R.string.waiting_for_the_second)
                2 -> getString(R.string.waiting_for_the_third)
                3 -> getString(R.string.waiting_for_the_forth)
                4 -> getString(R.string.waiting_for_the_fifth)
                5 -> getString(R.string.waiting_for_the_sixth)
                6 -> getString(R.string.waiting_for_the_seventh)
                7 -> getString(R.string.waiting_for_the_eighth)
                8 -> getString(R.string.waiting_for_the_nineth)
                9 -> getString(R.string.waiting_for_the_ten)
                in 10..99 -> {
                    it.imgSalesCountPlus.visible()
                    (salesCount / 10 * 10).toString()
                }
                in 100..999 -> {
                    // Floors to hundreds, so 345 shows "300".
                    it.imgSalesCountPlus.visible()
                    (salesCount / 100 * 100).toString()
                }
                in 1000..100000 -> {
                    // 1000 to 100000 are shown in thousands with one decimal, so 2500 becomes
                    // "2.5".
                    it.imgSalesCountPlus.visible()
                    val k = DecimalFormat("##.#").format(salesCount / 1000.0)
                    // Falls back to the raw count when the fragment has no context.
                    context?.getString(R.string.sales_k, k) ?: salesCount.toString()
                }
                else -> {
                    // Above 100000 the thousands are whole numbers, so 250000 becomes "250".
                    it.imgSalesCountPlus.visible()
                    context?.getString(R.string.sales_k, (salesCount / 1000).toString())
                        ?: salesCount.toString()
                }
            }
        }
    }

    /**
     * Needs a logged-in user and an owner hashId; without the hashId nothing happens. The request
     * sends "unfollow" when already following and "follow" otherwise. Flow errors are caught and
     * dropped, and FollowStatusCollector handles each emitted result.
     */
    fun onFollowClick() {
        if (userViewmodel.isLogin()) {
            val hashId = vendor?.owner?.hashId ?: return
            lifecycleScope.launch {
                val request = if (isFollowedByCurrentUser) PostFollowRequestModel(hashId, "unfollow")
                else PostFollowRequestModel(hashId, "follow")
                viewModel.follow(request).catch {

                }.collect(FollowStatusCollector(this@VendorDetailsFragment))
            }
        } else {
            // Guests see the sign-up dialog instead of a follow request.
            InAppSignUpDialog(context!!).setTitle(
                resources.getString(R.string.you_need_to_enter_to_follow),
                ComesFromModel("vendor", "", "")
            ).show()
        }
    }

    /**
     * Fills the header from the given vendor and wires the chat, follow and avatar actions; it
     * returns early when the view is gone.
     */
    private fun fillVendorInfo(vendor: VendorResponseModel) {
        if (binding == null) return
        val viewInfo = binding!!.viewInfo
        lifecycleScope.launch {
            viewInfo.txtLastActivityloading.startShimmer()
        }

        // The rating block appears only once the vendor has at least one order.
        viewInfo.layoutVendorRate.isVisible = vendor.orderCount > 0
        binding!!.txtTitle.text = vendor.title
        viewInfo.txtOwnerName.text = vendor.owner?.name
        viewInfo.txtOwnerName.setOnClickListener {
            vendor.owner?.hashId?.let {
                findNavController().navigate(ProfileRoute(ProfileRoute.Params(it)))
            }
        }
        viewInfo.txtFollowerCount.text = "${vendor.owner?.followerCount}"
        viewInfo.txtCity.text =
            context!!.getString(R.string.from_city, vendor.city?.name ?: "")
        // Replaces the "T" separator of an ISO-style timestamp with a space before
        // presenceTimeFromDate parses it; a missing date is passed as "".
        val createdDate =
            DateUtils.presenceTimeFromDate(date = vendor.createdAt?.replace("T", " ") ?: "")
        viewInfo.txtCreatedVendorDate.text = "$createdDate در بازارنمونه"
        displayProductCount(vendor.productCount)
        displaySalesCount(vendor.orderCount)

        viewInfo.btnChat.setOnButtonClickListener {
            goToConversation()
        }

        // Socially banned users get a disabled follow button.
        val isSocialBanned = currentUserManager.getCurrentUser()?.isSocialBanned ?: false
        viewInfo.btnChangeFollowStatus.setDisable(isSocialBanned)
        updateFollowBtn()
        viewInfo.btnChangeFollowStatus.setOnButtonClickListener {
            onFollowClick()
        }
        viewInfo.txtVendorRate.text = vendor.score.toString()
        viewInfo.imgAvatar.loadAvatar(vendor.owner?.avatar?.small)
        viewInfo.imgAvatar.setOnClickListener {
            // Marks the tap so onResume refreshes stories after the story screens close.
            storyClicked = true
            // Ownership needs the current user's vendor to be non-zero, active and equal to this
            // vendor's id.
            var isVendorOwner: Boolean =
                currentUser.vendor?.let { vendorInfo ->
                    vendorInfo.id != 0L && vendorInfo.isActive && vendorInfo.id == vendor.id
                } ?: false
            // An owner with no story goes to story creation, unless banned, which shows a snackbar
            // instead. An owner with a story goes to the management preview, and any other viewer
            // gets the read-only preview. A non-owner with no story gets no action.
            if (userStoryItem == null && isVendorOwner) {
                if (storyViewModel.isUserBanned()) {
                    BSSnackbar(requireContext()).create(
                        getString(R.string.block_send_story),
                        BSSnackbarType.ERROR,
                        BSSnackbarLength.LONG
                    ).show()
                } else {
                    findNavController().navigate(CreateStoryRoute(CreateStoryRoute.Params(isNewModeStoryEditorEnabled)))
                }
            } else {
                userStoryItem?.let {
                    if (isVendorOwner) {
                        findNavController().navigate(
                            StoriesManagementPreviewRoute(
                                StoriesManagementPreviewRoute.Params(
                                    userStoryItem!!.mapToNavigationData()
                                )
                            )
                        )
                    } else {
                        // Navigation waits for the cache callback, so the preview opens only after
                        // the story data is stored.
                        viewModel.cacheStoriesData(userStoryItem!!.mapToNavigationData()) {
                            findNavController().navigate(
                                StoriesPreviewRoute(
                                    StoriesPreviewRoute.Params(
                                        comesFrom = ComesFrom.VENDOR
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers a positive numeric vendorId and otherwise falls back to vendorIdentifier. For
     * example, "abc" or "0" uses the identifier, and when both are unusable the error view is
     * shown. Flow failures also end in the error view.
     */
    private fun getVendor() {
        val vendorIdNow = vendorId.toLongOrNull()
        Log.d("SRBURL","getVendor: vendorIdentifier = $vendorIdentifier")
        // The mapped flows show the vendor, then load its stories and badges.
        if (vendorIdNow != null && vendorIdNow > 0)
            VendorResponseMappedFlow(viewModel.getVendor(vendorIdNow).catch {
                showErrorView()
            }, this).launchIn(lifecycleScope)
        else if (vendorIdentifier.isNotEmpty()) {
            VendorResponseMappedFlow2(viewModel.getVendorByIdentifier(vendorIdentifier).catch {
                showErrorView()
            }, this).launchIn(lifecycleScope)
        } else {
            showErrorView()
        }
    }

    /**
     * Expects the vendor field to be set already, because addStoryAdapterItem and
     * setUpRecyclerView read it. The stories item is added before setUpRecyclerView copies
     * adapterItems, and tabs are created before the header is filled.
     */
    fun showData(vendor: VendorResponseModel) {
        checkFollowed()
        addStoryAdapterItem(adapterItems)
        setUpRecyclerView()
        getVendorLastActivity(vendor)

        binding?.lnlytError?.gone()

        if (binding == null) return
        binding!!.progressBar.gone()
        binding!!.viewNoConnection.root.gone()
        binding!!.viewInfo.lnlytContent.visible()
        createTabs()

        fillVendorInfo(vendor)

        binding!!.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.toolbarMoreImageview.setOnClickListener {
            showMoreOptionsBottomSheet()
        }

        // This status value switches to the deactivated-vendor panel; tabs and pager become
        // invisible, keeping their space, instead of gone.
        if (vendor.status?.value == 2988L) {
            showVendorIsDeActive()
            binding!!.tabLayout.invisible()
            binding!!.viewpager.invisible()
        }
    }

    /**
     * Does nothing until a vendor with an id is loaded.
     */
    private fun showReportBottomSheet() {
        val vendorId: Long = vendor?.id ?: return
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.VENDOR,
                    vendorId
                )
            )
        )
    }

    private fun showMoreOptionsBottomSheet() {
        // The callback is attached right after show, so it is in place before the user can pick an
        // option.
        val moreOption = VendorMoreOptionsBottomSheet()
        moreOption.show(childFragmentManager, "")
        moreOption.setCallback(object : VendorMoreOptionsBottomSheet.VendorMoreOptionCallback {
            override fun onShareClick() {
                val vendorIdentifier = vendor?.identifier ?: return
                findNavController().navigate(
                    ShareBottomSheetRoute(
                        ShareBottomSheetRoute.Params(
                            vendor = ShareBottomSheetRoute.Params.Vendor(vendorIdentifier)
                        )
                    )
                )
            }

            override fun onReportClick() {
                showReportBottomSheet()
            }
        })
    }

    /**
     * In the deactivated panel, the left button opens chat and the right button goes to
     * BazargardiRoute.
     */
    private fun showVendorIsDeActive() {
        if (binding == null) return
        binding!!.layoutDeActiveVendor?.visible()
        binding!!.bsDualButton?.setOnButtonClickListener(object : BSDualButton.Listener {
            override fun onLeftClick() {
                goToConversation()
            }

            override fun onRightClick() {
                findNavController().navigate(BazargardiRoute)
            }

        })
    }

    /**
     * Hides content, tabs, pager and the error panel, then shows the no-connection view on a white
     * background; its retry reloads the vendor.
     */
    private fun showNoConnectionScreen() {
        if (binding == null) return
        binding!!.progressBar.gone()
        binding!!.viewInfo.lnlytContent.gone()
        binding!!.tabLayout.gone()
        binding!!.viewpager.gone()
        binding!!.lnlytError.gone()

        binding!!.viewNoConnection.parentLayout.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                com.bratera.app.api.auth.R.color.white
            )
        )
        binding!!.viewNoConnection.root.visible()
        binding!!.viewNoConnection.retryButtonNoConnection.setOnClickListener {
            getVendor()
        }
    }

    /**
     * Like the error view but with the default empty message and no retry button.
     */
    fun showEmptyView() {
        if (binding == null) return
        binding!!.progressBar.gone()
        binding!!.viewInfo.lnlytContent.gone()
        binding!!.tabLayout.gone()
        binding!!.viewpager.gone()
        binding!!.viewNoConnection.root.gone()
        binding!!.lnlytError.visible()
        binding!!.txtError.text = getString(R.string.default_empty_message)
        binding!!.btnRetry.gone()
    }

    /**
     * Defaults to the generic connection message; retry reloads the vendor through getVendor.
     */
    private fun showErrorView(
        errorMessage: String = getString(R.string.error_connection_and_try_again)
    ) {
        if (binding == null) return
        binding!!.progressBar.gone()
        binding!!.viewInfo.lnlytContent.gone()
        binding!!.tabLayout.gone()
        binding!!.viewpager.gone()
        binding!!.viewNoConnection.root.gone()
        binding!!.lnlytError.visible()
        binding!!.txtError.text = errorMessage
        binding!!.btnRetry.setOnClickListener {
            getVendor()
        }
    }

    /**
     * Leaves tabs and pager as they were, showing only the progress bar over them.
     */
    fun showLoading() {
        if (binding == null) return
        binding!!.lnlytError.gone()
        binding!!.viewInfo.lnlytContent.gone()
        binding!!.viewNoConnection.root.gone()
        binding!!.progressBar.visible()
    }

    /**
     * Asks the view model whether the owner's user id is followed; errors are caught and dropped,
     * and CheckFollowedCollector receives each result. Without an owner nothing is requested.
     */
    private fun checkFollowed() {
        vendor?.owner?.let { owner ->
            val vendorUserId = owner.id
            lifecycleScope.launch {
                viewModel.checkFollowed(vendorUserId).catch {

                }.collect(CheckFollowedCollector(this@VendorDetailsFragment))
            }
        }
    }

    /**
     * The label and style follow isFollowedByCurrentUser: a secondary border while following,
     * primary fill otherwise. isLoadingFollow drives the spinner, so collectors should update
     * those fields before calling this.
     */
    fun updateFollowBtn() {
        if (binding == null) return
        val viewInfo = binding!!.viewInfo
        viewInfo.btnChangeFollowStatus.setText(
            getString(if (isFollowedByCurrentUser) R.string.account_following else R.string.follow)
        )

        if (isFollowedByCurrentUser) {
            viewInfo.btnChangeFollowStatus.setType(BSButtonType.SecondaryBorder)
        } else {
            viewInfo.btnChangeFollowStatus.setType(BSButtonType.PrimaryFill)
        }
        viewInfo.btnChangeFollowStatus.showLoading(isLoadingFollow)
    }

    /**
     * Does nothing until a vendor has loaded, because loadedVendorId is null before that.
     */
    fun showBadges() {
        loadedVendorId?.let {
            // Requests badges first and then collects viewModel.badges; each call launches another
            // collector.
            viewModel.getVendorBadges(it)
            lifecycleScope.launch {
                viewModel.badges.collect(VendorBadgesCollector(this@VendorDetailsFragment))
            }
        }
    }

    /**
     * Even an empty list makes the badge section visible, showing "0".
     */
    fun handleBadges(data: List<VendorBadgeModel>) {
        if (binding == null) return
        binding!!.viewInfo.txtBadgesCount.text = "${data.size}"
        binding!!.viewInfo.layoutVendorBadges.setOnClickListener {
            loadedVendorId?.let {
                findNavController().navigate(VendorBadgesRoute(VendorBadgesRoute.Params(it)))
            }
        }
        binding!!.viewInfo.layoutVendorBadges.visible()
        binding!!.viewInfo.viewSeparator2.visible()
    }

    /**
     * Only an explicitly unbanned user opens the preview; a null current user compares unequal to
     * false and gets the ban sheet too. The tapped position is passed so the preview starts on
     * that highlight.
     */
    override fun onStoryClicked(
        storyArray: ArrayList<UserItem>,
        adapterPosition: Int,
        view: View
    ) {
        if (currentUserManager.getCurrentUser()?.isSocialBanned == false) {
            viewModel.cacheStoriesData(storyArray.mapToNavigationData(), onCached = {
                findNavController().navigate(
                    StoriesPreviewRoute(
                        StoriesPreviewRoute.Params(
                            adapterPosition,
                            ComesFrom.HIGHLIGHT
                        )
                    )
                )
            })
        } else {
            showBanBottomSheet()
        }
    }


    /**
     * The click event is sent whether or not the user is logged in. Guests get the sign-up dialog;
     * logged-in users open chat with the owner's id, or 0L when the owner is missing.
     */
    private fun goToConversation() {
        lifecycleScope.launch {
            viewModel.sendDefaultEvent("vendor_conversation_clicked")
        }
        if (!userViewmodel.isLogin()) {
            InAppSignUpDialog(context!!).setTitle(
                resources.getString(R.string.you_need_to_enter_to_chat),
                ComesFromModel("vendor", "", "")
            ).show()
        } else {
            vendor?.let {
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            userId = it.owner?.id ?: 0L,
                            sourceScreen = ChatRoute.Params.SourceScreen.Vendor
                        )
                    )
                )
            }
        }
    }

    internal fun setTabLayoutEventTracker(position: Int) {
        lifecycleScope.launch {
            trackTabEvent(position)
        }
    }

    /**
     * Sends the story_customer experiment view each time. When highlights are disabled, the
     * Stories row is removed instead of loaded. Reads vendor!!.id, so a vendor must be loaded, and
     * uses owner id 0L when there is no owner.
     */
    fun getHighLightStory(refresh: Boolean = false) {
        val highLightsFlagsData = viewModel.getStoryCustomerFeatureFlag()
        viewModel.sendViewedExperiment(
            "story_customer",
            userViewmodel.getOrderCount()
        )
        if (highLightsFlagsData.enableHighlight) {
            lifecycleScope.launch {
                storiesViewModel.getHighLightStories(vendor?.owner?.id ?: 0L, vendor!!.id)
                    .catch {
                    }
                    // It also ends the row's first loading, so the highlights list shows.
                    .collect(HighLightStoryCollector<Unit>(this@VendorDetailsFragment, refresh))
            }
        } else {
            removeItemView(VendorHomeViewType.Stories)
        }
    }

    /**
     * Owners see the add-story button (blocked with a snackbar when banned) and load their vendor
     * stories; other viewers load the owner's user stories. With no owner and no ownership,
     * nothing is launched.
     */
    internal fun getStories(openStoryFromShareLink: Boolean = true) {
        var storyLiveData: Flow<Resource<UserItem?>>? = null
        val isVendorOwner: Boolean =
            currentUser.vendor?.let { vendorInfo ->
                vendorInfo.id != 0L && vendorInfo.isActive && vendorInfo.id == vendor?.id
            } ?: false
        if (isVendorOwner) {
            binding?.viewInfo?.addStoryImageView?.let {
                it.visible()
                it.setOnClickListener {
                    if (storyViewModel.isUserBanned()) {
                        BSSnackbar(requireContext()).create(
                            getString(R.string.block_send_story),
                            BSSnackbarType.ERROR,
                            BSSnackbarLength.LONG
                        ).show()
                    } else {
                        findNavController().navigate(CreateStoryRoute(CreateStoryRoute.Params(isNewModeStoryEditorEnabled)))
                    }
                }
            }
            storyLiveData = storyViewModel.getVendorStories()
        } else {
            vendor?.owner?.let { owner ->
                storyLiveData = storyViewModel.getUserStories(owner.id)
            }
        }

        storyLiveData?.also {
            // onResume passes false, so returning from story screens does not reopen the shared
            // story. The block also marks the avatar's border as seen or unseen.
            lifecycleScope.launch {
                StoriesLaunchBlock(it, this@VendorDetailsFragment, openStoryFromShareLink)(this)
            }
        }
    }

    /**
     * A missing user is treated the same as a banned one.
     */
    override fun onCreateHighlightClicked() {

        val currentUser = currentUserManager.getCurrentUser()
        if (currentUser == null || currentUser.isSocialBanned) {
            showBanBottomSheet()
        } else {
            findNavController().navigate(CreateHighlightStoryRoute(CreateHighlightStoryRoute.Params()))
        }
    }

    fun showBanBottomSheet() {
        findNavController().navigate(BanBottomSheetRoute(BanBottomSheetRoute.Params(BanBottomSheetRoute.Params.UserBannedType.HIGH_LIGHT)))
    }

    /**
     * Skips the request while a page is loading or after the last page, so scrolling never starts
     * overlapping loads.
     */
    override fun onLoadMoreStory() {
        if (!realStoryAdapter.isLoading && !storiesViewModel.isEndedHighlights)
            getHighLightStory()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after the refetch, so later resumes do not reload stories again.
        if (storyClicked) {
            getStories(false)
            storyClicked = false
        }
    }

    /**
     * Requires it.data to be non-null. When the owner is socially banned, every returned item is
     * flagged banned. A refresh replaces the adapter's items; otherwise the page is appended as a
     * range change.
     */
    fun updateHighLightStory(
        refresh: Boolean,
        it: Resource<RealStoryUiModel?>,
    ) {
        val isVendorOwner: Boolean =
            (currentUserManager.currentUser?.vendor?.id ?: 0L) == vendor!!.id
        val userStories = it.data!!.userItemStories
        if (isVendorOwner && currentUserManager.currentUser?.isSocialBanned == true) {
            userStories.forEach {
                it.isUserBanned = true
            }
        }
        if (!refresh) realStoryAdapter.addItemsRangeChange(userStories)
        else realStoryAdapter.addItems(userStories)
    }

    /**
     * Updates the first row of the given type and notifies the adapter; with no such row it does
     * nothing.
     */
    fun updateAdapterItem(itemData: Any?, type: VendorHomeViewType) {
        val item = adapterItems.firstOrNull { it.viewType == type }
        if (item != null) {
            item.data = itemData
            vendorInfoAdapter?.updateItemData(item)
        }
    }

    /**
     * Hides the whole stories RecyclerView whichever type is removed, then drops the row from both
     * the list and the adapter.
     */
    fun removeItemView(type: VendorHomeViewType) {
        binding?.viewInfo?.rvStory?.gone()
        val item = adapterItems.firstOrNull { it.viewType == type }
        adapterItems.remove(item)
        vendorInfoAdapter?.removeItem(type)
    }

    /**
     * Looks for the shared storyId among the owner's stories. On a match it sets the start
     * position, caches the data, navigates and returns. When no id matches, the snackbar appears
     * on the last index: for ids [5, 7] and storyId 9, it shows after checking 7. An empty or null
     * list shows nothing.
     */
    fun openShareStory() {
        userStoryItem?.stories?.forEachIndexed { index, storyItem ->
            if (storyItem.storyId == storyId) {
                userStoryItem!!.itemUiMetaData.currentStoryPosition = index
                viewModel.cacheStoriesData(userStoryItem!!.mapToNavigationData(), onCached = {
                    findNavController().navigate(
                        StoriesPreviewRoute(
                            StoriesPreviewRoute.Params(
                                comesFrom = ComesFrom.VENDOR
                            )
                        )
                    )
                })
                return
            }
            if (index == userStoryItem!!.stories.size - 1)
                BSSnackbar(context!!).create(
                    "زمان نمایش این استوری تموم شده :(",
                    length = BSSnackbarLength.LONG
                ).show()
        }
    }

    /**
     * Only failures are surfaced to the user, as an error snackbar; loading and success states are
     * ignored.
     */
    private fun reRank(reRankIds: List<Long>) {
        lifecycleScope.launch {
            storiesViewModel.reRankHighlight(reRankIds)
                .collect {
                    when (it) {
                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {

                        }

                        is Resource.Error -> {
                            BSSnackbar(requireContext()).create(
                                getString(R.string.error_connection_and_try_again),
                                BSSnackbarType.ERROR,
                                BSSnackbarLength.LONG
                            ).show()
                        }
                    }
                }
        }
    }

    /**
     * Null until the vendor field is set.
     */
    val loadedVendorId: Long?
        get() = vendor?.id

    /**
     * Null when the Stories row was removed or its data is not a VendorStoriesDataModel.
     */
    fun getVendorStoryDataModel(): VendorStoriesDataModel? {
        return adapterItems.find { it.viewType == VendorHomeViewType.Stories }?.data as? VendorStoriesDataModel
    }


    companion object {
        /**
         * Feature key read by getStoryFixedWidgetFlag.
         */
        const val STORY_FIXED_WIDGET = "story_fixed_widget"

        /** The same "paramsJson" argument a [VendorRoute] gives. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(vendorId: String, showReviewTab: Boolean = false) =
            withParams(VendorRoute.Params(vendorId = vendorId, showReviewTab = showReviewTab))

        /**
         * Leaves vendorId unset, so getVendor falls back to the identifier.
         */
        fun newInstanceWithIdentifier(vendorIdentifier: String) =
            withParams(VendorRoute.Params(vendorIdentifier = vendorIdentifier))

        /**
         * The Int story id is widened to Long to match the storyId param.
         */
        fun newInstanceOpenStory(storyVendorID: String, storyID: Int) =
            withParams(VendorRoute.Params(vendorIdentifier = storyVendorID, storyId = storyID.toLong()))

        /**
         * Stores the params as JSON under "paramsJson", the key the params property checks first.
         */
        private fun withParams(params: VendorRoute.Params) = VendorDetailsFragment().apply {
            arguments = bundleOf("paramsJson" to routeParamsMapperGson.toJson(params))
        }
    }
}
