/*
 * Shows a mixed home and discovery feed in a two-column staggered RecyclerView, driven by a
 * MixedDiscoveryViewModel that takes intents and sends back states and one-off effects.
 * onViewCreated reads the story-editor flag and starts the state and effect collectors. The Idle
 * state then sets up the toolbar, swipe refresh and list, and asks for the first page. Later
 * states append home or discovery pages, request the stories row once, and keep loading home pages
 * until they end. The adapter's storiesItem and the view model's clickStoryPosition and
 * userStories carry story state between a story click and the StoryEvent that comes back over the
 * EventBus. Pause and resume stop and restart videos and sliders in the visible rows.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.FragmentNewDiscoveryBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.mapToNavigationData
import com.bratera.app.feature.discovery.domain.repository.model.story.mapToRealStoryUiModel
import com.bratera.app.feature.discovery.presentation.effect.MixedDiscoveryEffect
import com.bratera.app.feature.discovery.presentation.event.EventHomeItemClick
import com.bratera.app.feature.discovery.presentation.intent.MixedDiscoveryIntent
import com.bratera.app.feature.discovery.presentation.state.MixedDiscoveryStates
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.adapter.MixedDiscoveryAdapter
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.StoriesViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.adsbanner.HomeAdsBannerViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.image.HomeBillboardImageViewHolder
import com.bratera.app.feature.discovery.presentation.viewmodel.MixedDiscoveryViewModel
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.route.BazargardiRoute
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.navigation.route.ImageSearchRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.StoriesManagementPreviewRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.VideoBottomSheetRoute
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.bratera.app.common.features.R as FeaturesR

/**
 * The adapter is built with this fragment as its MixedDiscoveryListener, so every item click lands
 * in one of the on...Click overrides below. The fragment is registered as the swipe-refresh
 * listener only when the Idle state is handled.
 */
@AndroidEntryPoint
class MixedDiscoveryFragment :
    Hilt_MixedDiscoveryFragment<MixedDiscoveryViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    MixedDiscoveryListener {

    /**
     * Created only when null in onCreateView and cleared only in onDestroy. The same view tree is
     * therefore returned again whenever the fragment's view is recreated while the fragment
     * instance lives.
     */
    var binding: FragmentNewDiscoveryBinding? = null

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    override val viewModel: MixedDiscoveryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError: Boolean = false

    @Inject
    lateinit var urlNavigator: UrlNavigator

    /**
     * Created as a field initializer when the fragment is constructed. It is used only by the
     * image-search toolbar action in initToolbar.
     */
    private val permissionManager = PermissionManager.from(this)

    /**
     * Computed on first access, which is in onCreateView, and cached for the fragment's lifetime.
     * It compares the simple name of the nav controller's current route with BazargardiRoute's
     * class simple name, so this screen knows whether it was opened as that route.
     */
    private val isBazargardiRoute: Boolean by lazy {
        findNavController().getCurrentRouteSimpleName() == BazargardiRoute::class.java.simpleName
    }
    /**
     * Stays true until getStoryFixedWidgetFlag runs in onViewCreated. Its value is passed to
     * CreateStoryRoute when the user starts a new story.
     */
    private var isNewModeStoryEditorEnabled = true

    override fun showBottomNavigation(): Boolean = true

    /**
     * Jumps to the first item without animation when the bottom-navigation tab is tapped again.
     */
    override fun onBottomNavigationClick() {
        try {
            binding?.recyclerview?.scrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before any GetMixedDiscovery intent is sent. The first intent is sent
        // from the Idle state, whose collector starts only in onViewCreated, which runs after
        // this.
        viewModel.loadJustBazargardi = isBazargardiRoute
        // The EventBus subscription is launched in the same branch as the inflate, so only one
        // collector exists per fragment instance. It runs in the fragment's lifecycleScope, not
        // the view's, so story events are still handled while the view is gone. collectLatest
        // cancels an unfinished handler when a newer StoryEvent arrives.
        if (binding == null) {
            binding = FragmentNewDiscoveryBinding.inflate(inflater, container, false)
            lifecycleScope.launch {
                EventBus.events.filterIsInstance<StoryEvent>().collectLatest {
                    handleEventBusStories(it)
                }
            }
        }
        return binding?.root
    }

    /**
     * Lives as long as the fragment, so loaded items survive view recreation. Only onRefresh and
     * onDestroy clear it.
     */
    private val recyclerviewAdapter: MixedDiscoveryAdapter by lazy {
        MixedDiscoveryAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read first so that isNewModeStoryEditorEnabled already holds its final value
        // before any list item can be clicked. The page-view event is sent each time a view is
        // created.
        getStoryFixedWidgetFlag()
        callStateHandler()
        callEffectHandler()
        viewModel.sendPageViewEvent()
    }

    /**
     * Handles only the stories row. StoriesLoading shows a placeholder only when no row exists
     * yet. ShowStories with refresh and an existing row removes the row if vendorIds is empty;
     * otherwise it replaces the row's user list, sets isLoadMore to true and rebinds it. If the
     * adapter then has no stories row, the effect's stories are added as a new one, and the list
     * scrolls to the top. For example, refresh=true with vendorIds [5, 7] keeps the row and swaps
     * its users, while refresh=true with no ids removes it.
     */
    private fun callEffectHandler() {
        safeCollectLatestLifecycleFlow(viewModel.effect) { effect ->
            when (effect) {
                is MixedDiscoveryEffect.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }
                is MixedDiscoveryEffect.StoriesLoading -> {
                    if (recyclerviewAdapter.storiesItem == null)
                        recyclerviewAdapter.showStoriesLoading()
                }
                is MixedDiscoveryEffect.ShowStories -> {
                    recyclerviewAdapter.removeStoriesLoading()
                    if (effect.refresh && recyclerviewAdapter.storiesItem != null) {
                        if (effect.vendorIds.isEmpty())
                            recyclerviewAdapter.removeStoriesView()
                        else {
                            recyclerviewAdapter.storiesItem?.apply {
                                storyUiModel.userItemStories =
                                    effect.userStories.storyUiModel.userItemStories
                                storyUiModel.userMetaData.isLoadMore =
                                    true
                                recyclerviewAdapter.updateStoriesView(this)
                            }
                        }
                    }
                    if (recyclerviewAdapter.storiesItem == null) {
                        recyclerviewAdapter.addStoriesView(effect.userStories)
                    }
                    binding?.recyclerview?.scrollToPosition(0)
                }
                is MixedDiscoveryEffect.EmptyStories -> {
                    recyclerviewAdapter.removeStoriesLoading()
                    recyclerviewAdapter.storiesItem?.apply {
                        storyUiModel.userItemStories = arrayListOf()
                        storyUiModel.userMetaData.isLoadMore = true
                        recyclerviewAdapter.updateStoriesView(this)
                    }
                }
                is MixedDiscoveryEffect.ErrorStories -> {
                    recyclerviewAdapter.removeStoriesLoading()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The Idle branch runs all view setup, not onViewCreated, so it can run again on a retained
     * view. setRecyclerView checks the decoration count for that reason. If the discovery, story
     * and explore flags are all false, the empty view is shown and no request is made. Otherwise
     * the first GetMixedDiscovery intent is sent.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is MixedDiscoveryStates.Pause -> {
                    logD(
                        "create pause state after on click item because viewLifeCycle reStart"
                    )
                }
                is MixedDiscoveryStates.Idle -> {
                    getInProgressOrderCount()
                    initToolbar()
                    binding?.swipeRefresh?.setOnRefreshListener(this)
                    setRecyclerView()
                    if (!viewModel.homePageFeatureFlag.discovery &&
                        !viewModel.homePageFeatureFlag.story &&
                        !viewModel.homePageFeatureFlag.explore
                    ) {
                        showEmptyView()
                    } else {
                        viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
                    }
                }
                is MixedDiscoveryStates.Loading -> {
                    // The full shimmer shows only when the adapter has no items. When items are
                    // already shown, the adapter's own loader appears after them instead.
                    showLoading()
                    if (recyclerviewAdapter.itemCount == 0) {
                        showDiscoveryShimmer()
                    } else recyclerviewAdapter.showLoading()
                }
                is MixedDiscoveryStates.DiscoveryItems -> {
                    hideShimmer()
                    recyclerviewAdapter.hideLoading()
                    // The discovery title is inserted before this page of discovery items is
                    // appended.
                    recyclerviewAdapter.addDiscoveryTitle()
                    showItems(state.discoveryItems)
                    getStories()
                }
                is MixedDiscoveryStates.HomeItems -> {
                    hideShimmer()
                    // Stories are requested after the first items arrive. The next home page is
                    // requested right away, so home pages load one after another without waiting
                    // for a scroll, until homeItemIsEnd reports true.
                    showItems(state.discoveryItems)
                    getStories()
                    fetchUntilEndsHomeItems()
                }
                is MixedDiscoveryStates.Empty -> {
                    hideShimmer()
                    showEmptyView()
                }
                is MixedDiscoveryStates.HomeEmpty -> {
                    recyclerviewAdapter.hideLoading()
                    hideShimmer()
                    // No home items came back. The same intent is sent again, and the view model
                    // decides what to load next.
                    viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
                }
                is MixedDiscoveryStates.Error -> {
                    hideShimmer()
                    // A null message falls back to the default server-error text. Retry sends
                    // GetMixedDiscovery again. The error layout only appears if the adapter is
                    // empty (see showErrorView).
                    showErrorView(state.errorMessage ?: getString(FeaturesR.string.default_server_error_message)) {
                        viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
                    }
                }
            }
        }
    }

    /**
     * Each HomeItems state calls this, which makes the loop that keeps fetching home pages. It
     * stops once the view model reports that the home items have ended.
     */
    private fun fetchUntilEndsHomeItems() {
        if (viewModel.homeItemIsEnd().not()) {
            viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
        }
    }

    /**
     * The tracker is hidden before each request, so a stale count is not shown while a new one
     * loads. Results are handed to InProgressOrderEmitter, which is given this fragment. This runs
     * on Idle and on every swipe refresh.
     */
    private fun getInProgressOrderCount() {
        binding?.layoutTrackOrder?.hide()
        lifecycleScope.launch {
            viewModel.getInProgressOrderCount()
                // on failure the order tracker simply stays hidden
                .catch(InProgressOrderCountErrorHandler())
                .collect(InProgressOrderEmitter(this@MixedDiscoveryFragment))
        }
    }

    /**
     * Only requests stories when the adapter has no stories row, so later pages do not reload it.
     * Reloading the row goes through StoryEvent.RefreshStories or onUserStoriesLoadMore instead.
     */
    private fun getStories() {
        if (recyclerviewAdapter.storiesItem == null) {
            viewModel.sendIntent(MixedDiscoveryIntent.GetUserStories())
        }
    }

    // Falls back to the new story editor when the flag is missing or unreadable
    private fun getStoryFixedWidgetFlag() {
        // The GrowthBook feature value is turned into a string and parsed as a Boolean with Gson.
        // For example, a value of true gives "true" and then true. A missing feature, a null value
        // or a JsonSyntaxException leaves this null, and it falls back to true below.
        var storyFixedWidget: Boolean? = null
        featureFlagHelper.growthBookSDK.getFeature(STORY_FIXED_WIDGET)?.let { result ->
            if (result.value != null) {
                val json = result.value.toString()
                try {
                    val type = object : TypeToken<Boolean>() {}.type
                    storyFixedWidget = featureFlagHelper.gson.fromJson<Boolean>(
                        json,
                        type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        isNewModeStoryEditorEnabled = storyFixedWidget ?: true
    }

    /**
     * UpdateHomeStories is acted on only while clickStoryPosition is not 0, which
     * onUserStoryClicked sets. The list saved in viewModel.userStories is restored, then each
     * entry whose itemId matches an event item is replaced by it. For example, saved ids [3, 8, 9]
     * and an event holding item 8 replace index 1. Adapter position 0 is then rebound. After 500
     * ms both click positions go back to 0, so later update events are ignored until the next
     * story click.
     */
    internal fun handleEventBusStories(storyEvent: StoryEvent) {
        when (storyEvent) {
            is StoryEvent.UpdateHomeStories -> {
                if (viewModel.clickStoryPosition != 0) {
                    val realActionStories = storyEvent.stories.mapToRealStoryUiModel()
                    recyclerviewAdapter.storiesItem?.let { storiesItem ->
                        storiesItem.storyUiModel.userMetaData.currentPositionClicked =
                            viewModel.clickStoryPosition
                        storiesItem.storyUiModel.userMetaData.isLoadMore =
                            false
                        storiesItem.storyUiModel.userItemStories =
                            viewModel.userStories
                        storiesItem.storyUiModel.userItemStories.forEachIndexed { index, userItem ->
                            realActionStories.forEach { eventUserItem ->
                                if (userItem.itemId == eventUserItem.itemId) {
                                    storiesItem.storyUiModel.userItemStories[index] = eventUserItem
                                }
                            }
                        }
                        recyclerviewAdapter.updateItem(0, this)
                        lifecycleScope.launch {
                            delay(500)
                            viewModel.clickStoryPosition = 0
                            storiesItem.storyUiModel.userMetaData.currentPositionClicked =
                                0
                        }
                    }
                }
            }
            is StoryEvent.RefreshStories -> {
                // Requests a refreshed stories list. The ShowStories effect that follows carries
                // refresh=true and goes through the update-or-remove branch in callEffectHandler.
                viewModel.sendIntent(MixedDiscoveryIntent.GetUserStories(true))
            }
            else -> {
            }
        }
    }

    private fun hideShimmer() {
        binding?.baseSimpleFragmentShimmer?.gone()
        binding?.baseSimpleFragmentShimmer?.stopShimmer()
    }

    /**
     * The update icon's visibility is read from NewAppVersionInfo.hasUpdate only when this runs.
     * The three lambdas go to the toolbar in order: open search suggestions with an empty query,
     * open image search once the image-search permission check passes, and open the update bottom
     * sheet.
     */
    private fun initToolbar() {
        binding?.toolbar?.apply {
            setUpdateIconVisibility(NewAppVersionInfo.hasUpdate)
            viewModel.toolbarLogoUrl?.let { setLogo(it) }
            setOnClickListener(
                {
                    findNavController().navigate(
                        SearchSuggestionRoute(SearchSuggestionRoute.Params(""))
                    )
                },
                {
                    permissionManager.request(Permission.ImageSearchPermissions)
                        .checkPermission {
                            findNavController().navigate(ImageSearchRoute)
                        }
                },
                {
                    findNavController().navigate(UpdateAppBottomSheetRoute)
                }
            )
        }
    }

    /**
     * The spacing decoration is added only when none exists, because this can run again on the
     * retained view. The layout manager gets recyclerViewRewCount (2) columns. On scrolling near
     * the end, a page is requested only if the adapter is not already loading and an enabled
     * section still has pages. For example, with explore enabled and home items not ended, a page
     * is requested; with home items ended and discovery disabled, nothing is sent.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    SpaceItemDecorator(
                        resources.getDimensionPixelSize(
                            R.dimen.mixedDiscovery_SpaceItemDecorator
                        )
                    )
                )
            }
            verticalStaggeredGridLayoutManager(recyclerViewRewCount)
            adapter = recyclerviewAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                val exploreItemsIsNotFinal =
                    (viewModel.homePageFeatureFlag.explore && viewModel.homeItemIsEnd().not())
                val discoverItemsIsNotFinal =
                    (viewModel.homePageFeatureFlag.discovery && viewModel.itemIsEnd().not())
                if (recyclerviewAdapter.isLoading.not() &&
                    (exploreItemsIsNotFinal || discoverItemsIsNotFinal)
                ) {
                    viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
                }
            }
        }
    }

    private fun showDiscoveryShimmer() {
        binding?.baseSimpleFragmentShimmer?.visible()
        binding?.baseSimpleFragmentShimmer?.startShimmer()
    }

    /**
     * The empty message replaces the list only when the adapter has no items. Otherwise this just
     * stops the refresh spinner and the loader and keeps what is shown. The retry button is hidden
     * here.
     */
    private fun showEmptyView(
        errorMessage: String = getString(FeaturesR.string.default_empty_message),
        @DrawableRes errorImage: Int = FeaturesR.drawable.ic_no_item_found
    ) {
        binding?.apply {
            swipeRefresh.isRefreshing = false
            recyclerviewAdapter.hideLoading()
            if (recyclerviewAdapter.items.isEmpty()) {
                recyclerview.gone()
                errorLayoutView.tryButton.gone()
                errorLayoutView.root.visible()
                errorLayoutView.resultTextView.text = errorMessage
                errorLayoutView.iconImageView.visible()
                errorLayoutView.iconImageView.setImageResource(errorImage)
            }
        }
    }

    /**
     * Like showEmptyView, the error layout and retry button appear only when the adapter is empty.
     * With items already shown, an error only stops the spinners.
     */
    private fun showErrorView(
        errorMessage: String = getString(FeaturesR.string.default_server_error_message),
        @DrawableRes errorImage: Int = FeaturesR.drawable.ic_error_500,
        retryButtonClick: () -> Unit
    ) {
        binding?.apply {
            swipeRefresh.isRefreshing = false
            recyclerviewAdapter.hideLoading()
            if (recyclerviewAdapter.items.isEmpty()) {
                errorLayoutView.root.visible()
                recyclerview.gone()
                errorLayoutView.resultTextView.text = errorMessage
                errorLayoutView.iconImageView.visible()
                errorLayoutView.iconImageView.setImageResource(errorImage)
                errorLayoutView.tryButton.visible()
                errorLayoutView.tryButton.setOnClickListener { retryButtonClick() }
            }
        }
    }

    /**
     * The error layout is hidden and the list shown before adding items. A non-empty adapter gets
     * a range insert after its current items. An empty one, such as after a refresh, is filled
     * with addItems.
     */
    private fun showItems(data: ArrayList<MixedDiscoveryUiModel.Item>) {
        binding?.apply {
            swipeRefresh.isRefreshing = false
            errorLayoutView.tryButton.gone()
            errorLayoutView.root.gone()
            recyclerview.visible()
            recyclerviewAdapter.hideLoading()
            if (recyclerviewAdapter.itemCount != 0) {
                recyclerviewAdapter.addItemsRangeChange(data)
            } else recyclerviewAdapter.addItems(data)
        }
    }

    /**
     * The swipe spinner is shown only for an empty list. With items present, the Loading branch
     * shows the adapter's loader instead.
     */
    private fun showLoading() {
        binding?.apply {
            swipeRefresh.isRefreshing = recyclerviewAdapter.items.isEmpty()
            errorLayoutView.root.gone()
        }
    }

    /**
     * The mapped stories go to the view model first. Navigation happens only in the callback,
     * starting the preview at index 0 with DISCOVERY as the source.
     */
    override fun onStoryClick(story: MixedDiscoveryUiModel.Item.Story) {
        viewModel.cacheStoriesData(
            story.storyUiModel.userItemStories.mapToNavigationData()
        ) {
            findNavController().navigate(
                StoriesPreviewRoute(
                    StoriesPreviewRoute.Params(
                        0,
                        ComesFrom.DISCOVERY
                    )
                )
            )
        }
    }

    override fun onVendorClick(vendor: MixedDiscoveryUiModel.Item.Vendor) {
        findNavController().navigate(VendorRoute(VendorRoute.Params(vendor.vendorId.toString())))
    }

    override fun onHashtagClick(hashtag: MixedDiscoveryUiModel.Item.Hashtag.HashtagItem) {
        findNavController().navigate(
            FeedStoryRoute(
                FeedStoryRoute.Params(
                    hashtag.id,
                    hashtag.title
                )
            )
        )
    }

    /**
     * Items are cleared before the page is reset and the request sent. The new first page
     * therefore goes through addItems, and the empty-list checks in showLoading, showEmptyView and
     * showErrorView apply again.
     */
    override fun onRefresh() {
        getInProgressOrderCount()
        binding?.swipeRefresh?.isRefreshing = true
        recyclerviewAdapter.clearItems()
        viewModel.resetPage()
        viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
    }

    override fun onProductClick(product: MixedDiscoveryUiModel.Item.Product) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    product.id.toString(),
                    "discovery",
                    "discovery"
                )
            )
        )
    }

    /**
     * A position of -1 means the market-tour item is not in the list, so nothing is logged or
     * scrolled. SNAP_TO_START makes the smooth scroll stop with the target item at the top edge
     * instead of just bringing it into view.
     */
    override fun onGoMarketTourClicked() {
        val tourMarketPosition = recyclerviewAdapter.getTourMarketPosition()
        if (tourMarketPosition != -1) {
            viewModel.sendDiscoveryMoreBtnClickedEvent()
            val recyclerLayoutManager =
                binding?.recyclerview?.layoutManager
            // Scrolls so that the market tour item lands at the top
            val smoothScroller =
                object : LinearSmoothScroller(binding?.recyclerview?.context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
            smoothScroller.targetPosition = tourMarketPosition
            recyclerLayoutManager?.startSmoothScroll(
                smoothScroller
            )
        }
    }

    override fun onCreateStoryClicked() {
        // Banned users only see an error snackbar. Everyone else opens the story editor with the
        // mode chosen in getStoryFixedWidgetFlag.
        if (viewModel.isUserBanned) {
            BSSnackbar(requireContext()).create(
                getString(R.string.block_send_story),
                BSSnackbarType.ERROR,
                BSSnackbarLength.LONG
            ).show()
        } else {
            findNavController().navigate(CreateStoryRoute(CreateStoryRoute.Params(isNewModeStoryEditorEnabled)))
        }
    }

    override fun onUserStoryClicked(
        storyArray: ArrayList<StoryUiModel.UserItem>,
        showStoryArray: ArrayList<StoryUiModel.UserItem>,
        showStoryPosition: Int,
        clickStoryPosition: Int
    ) {
        // The full list and the clicked position are kept in the view model so that
        // handleEventBusStories can rebuild the row when the preview sends back UpdateHomeStories.
        // Only showStoryArray is passed to the preview, opened at showStoryPosition.
        viewModel.clickStoryPosition = clickStoryPosition
        viewModel.userStories = storyArray
        viewModel.cacheStoriesData(showStoryArray.mapToNavigationData()) {
            findNavController().navigate(
                StoriesPreviewRoute(
                    StoriesPreviewRoute.Params(
                        showStoryPosition,
                        ComesFrom.HOME
                    )
                )
            )
        }
    }

    override fun onVendorStoryClicked(vendorStoryItem: StoryUiModel.UserItem) {
        findNavController().navigate(
            StoriesManagementPreviewRoute(
                StoriesManagementPreviewRoute.Params(vendorStoryItem.mapToNavigationData())
            )
        )
    }

    override fun onUserStoriesLoadMore(vendorIds: ArrayList<Long>) {
        // Passing refresh=true with the vendor ids makes the resulting ShowStories effect replace
        // the existing row's users, because vendorIds is not empty.
        viewModel.sendIntent(MixedDiscoveryIntent.GetUserStories(true, vendorIds))
    }

    override fun onHomeAdsBannerClick(banner: MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner) {
        // Like the other link-based handlers below, a click whose link is empty or fails
        // URLUtil.isValidUrl is ignored: no event is logged and nothing is opened. Otherwise the
        // click event is sent before navigating.
        if (banner.link.isNotEmpty() && URLUtil.isValidUrl(banner.link)) {
            viewModel.sendHomeItemClickEvent(
                EventHomeItemClick(
                    componentName = banner.componentEventName,
                    item = banner.id.toString()
                )
            )
            urlNavigator.navigate(url = banner.link, comesFrom = "")
        }
    }

    override fun onHomeBillboardImageClick(billboardImage: MixedDiscoveryUiModel.Item.HomeBillboardImage.Image) {
        if (billboardImage.link.isNotEmpty() && URLUtil.isValidUrl(billboardImage.link)) {
            viewModel.sendHomeItemClickEvent(
                EventHomeItemClick(
                    componentName = billboardImage.componentEventName,
                    item = billboardImage.id.toString()
                )
            )
            urlNavigator.navigate(url = billboardImage.link, comesFrom = "")
        }
    }

    override fun onHomeBillboardVideoClick(billboardVideo: MixedDiscoveryUiModel.Item.HomeBillboardVideo) {
        if (billboardVideo.link.isNotEmpty() && URLUtil.isValidUrl(billboardVideo.link)) {
            // Billboard videos have no id here, so "0" is logged as the item.
            viewModel.sendHomeItemClickEvent(
                EventHomeItemClick(
                    componentName = billboardVideo.componentEventName,
                    item = 0.toString()
                )
            )
            urlNavigator.navigate(url = billboardVideo.link, comesFrom = "")
        }
    }

    override fun onHomeCategoryClick(category: MixedDiscoveryUiModel.Item.HomeCategories.Category) {
        // Categories log their title as the event item, not an id.
        if (category.link.isNotEmpty() && URLUtil.isValidUrl(category.link)) {
            viewModel.sendHomeItemClickEvent(
                EventHomeItemClick(
                    componentName = category.componentEventName,
                    item = category.title
                )
            )
            urlNavigator.navigate(url = category.link, comesFrom = "")
        }
    }

    /**
     * No link check is done here; the video sheet gets the link as it is. The event item is the
     * video title.
     */
    override fun onHomeVideoHorizontalClick(video: MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video) {
        viewModel.sendHomeItemClickEvent(
            EventHomeItemClick(
                componentName = video.componentEventName,
                item = video.title
            )
        )
        findNavController().navigate(
            VideoBottomSheetRoute(
                VideoBottomSheetRoute.Params(
                    title = video.title,
                    description = video.description,
                    videoUrl = video.url,
                    link = video.link,
                    actionTitle = video.bottomTitle
                )
            )
        )
    }

    /**
     * The vertical sheet gets an empty title and description, and isVertical=true.
     */
    override fun onHomeVideoVerticalClick(video: MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video) {
        viewModel.sendHomeItemClickEvent(
            EventHomeItemClick(
                componentName = video.componentEventName,
                item = video.id.toString()
            )
        )
        findNavController().navigate(
            VideoBottomSheetRoute(
                VideoBottomSheetRoute.Params(
                    title = "",
                    description = "",
                    videoUrl = video.url,
                    link = video.link,
                    actionTitle = video.bottomTitle,
                    isVertical = true
                )
            )
        )
    }

    override fun onHomeDailyOfProductClick(product: MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    product.id.toString(),
                    "dailyof",
                    "dailyof"
                )
            )
        )
    }

    /**
     * Only the link is checked; no click event is sent. It navigates with "dailyof" as its source.
     */
    override fun onHomeDailyOfAllProductClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            urlNavigator.navigate(url = link, comesFrom = "dailyof")
        }
    }

    override fun onHomePostClick(post: MixedDiscoveryUiModel.Item.HomeBlogPost.Post) {
        if (post.link.isNotEmpty() && URLUtil.isValidUrl(post.link)) {
            viewModel.sendHomeItemClickEvent(
                EventHomeItemClick(
                    componentName = post.componentEventName,
                    item = post.title
                )
            )
            urlNavigator.navigate(url = post.link, comesFrom = "")
        }
    }

    /**
     * Stops the adapter's videos, then the videos or sliders of each child view currently attached
     * to the RecyclerView. Rows that are not attached are not visited. PauseState is sent last;
     * the Pause branches in both handlers only log.
     */
    override fun onPause() {
        super.onPause()
        recyclerviewAdapter.stopVideos()
        binding?.recyclerview?.let { recyclerView ->
            if (recyclerView.childCount > 0) {
                (0 until recyclerView.childCount).forEach { index ->
                    when (val viewHolder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(index))) {
                        is StoriesViewHolder -> viewHolder.stopVideos()
                        is HomeBillboardImageViewHolder -> viewHolder.stopSlider()
                        is HomeAdsBannerViewHolder -> viewHolder.stopSlider()
                    }
                }
            }
        }
        viewModel.sendIntent(MixedDiscoveryIntent.PauseState)
    }

    /**
     * Mirrors onPause for the attached child views but sends no intent to the view model.
     */
    override fun onResume() {
        super.onResume()
        recyclerviewAdapter.startVideos()
        binding?.recyclerview?.let { recyclerView ->
            if (recyclerView.childCount > 0) {
                (0 until recyclerView.childCount).forEach { index ->
                    when (val viewHolder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(index))) {
                        is StoriesViewHolder -> viewHolder.startVideos()
                        is HomeBillboardImageViewHolder -> viewHolder.startSlider()
                        is HomeAdsBannerViewHolder -> viewHolder.startSlider()
                    }
                }
            }
        }
    }

    /**
     * The adapter is emptied and the binding dropped only here. Until then, the view and items are
     * kept and reused by onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        recyclerviewAdapter.clearItems()
        binding = null
    }

    companion object {
        /**
         * The GrowthBook feature key read in getStoryFixedWidgetFlag.
         */
        const val STORY_FIXED_WIDGET = "story_fixed_widget"
        @JvmStatic
        fun newInstance() = MixedDiscoveryFragment()
        /**
         * The number of columns in the staggered grid set in setRecyclerView.
         */
        private const val recyclerViewRewCount = 2
    }
}
