/*
 * Shows a paged, two-column staggered grid of user stories, optionally filtered by one hashtag,
 * and sends taps on its toolbar, hashtags and stories to other screens. Data moves one way: the
 * fragment sends intents to FeedStoryViewModel, then collects its uiState and effect flows in
 * callStateHandler and callEffectHandler, which pass story lists and hashtags to the
 * FeedStoryAdapter. searchHashtag is the shared filter: every load request (Idle state, onRefresh
 * and load-more) sends GetStoriesWithHashtag when it is set and GetStories otherwise. The code
 * reads viewModel.nextIdx of zero as a first load and any value above zero as a continued page.
 * Setup in onViewCreated must create the adapter before the flows are collected, because both
 * handlers cast simpleAdapter to FeedStoryAdapter.
 */
package com.bratera.app.feature_story.feed.presentation.ui

import androidx.core.os.bundleOf
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.R as CommonR
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature_story.databinding.FragmentFeedStoriesBinding
import com.bratera.app.feature_story.feed.presentation.effect.FeedStoryEffect
import com.bratera.app.feature_story.feed.presentation.intent.FeedStoryIntent
import com.bratera.app.feature_story.feed.presentation.state.FeedStoryStates
import com.bratera.app.feature_story.feed.presentation.ui.adapter.FeedStoryAdapter
import com.bratera.app.feature_story.feed.presentation.ui.callback.FeedStoryListener
import com.bratera.app.feature_story.feed.presentation.viewmodel.FeedStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.extenstion.safeCollectLatestLifecycleFlow
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedStoriesFragment :
    Hilt_FeedStoriesFragment<FeedStoryViewModel>(),
    FeedStoryListener,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Inflated only when null and cleared only in onDestroy, so the same view hierarchy,
     * RecyclerView and adapter are reused each time the view is recreated, for example on return
     * from the back stack.
     */
    var binding: FragmentFeedStoriesBinding? = null

    override val viewModel: FeedStoryViewModel by viewModels()

    override val shouldHandleNetworkConnectionError: Boolean = true

    override fun showBottomNavigation(): Boolean = true

    /**
     * Typed as BaseAdapter but always created as a FeedStoryAdapter in onViewCreated; it lives as
     * long as binding, so its loaded items survive view recreation.
     */
    private var simpleAdapter: BaseAdapter? = null

    /**
     * Scroll state of the grid, saved in onPause and applied again in onViewStateRestored.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * Active hashtag filter; null means the unfiltered feed.
     */
    private var searchHashtag: GetSuggestHashtagsResponseModel.Hashtag? = null

    /**
     * When true, hashtag clicks reload in place instead of popping the back stack, and onRefresh
     * drops the filter if no items are loaded.
     */
    private var fromOldDiscovery: Boolean = false

    /**
     * False in a fresh instance, so a new fragment that collects a leftover Pause state with no
     * items reloads; once this instance has paused it stays true, because nothing here resets it.
     */
    private var sentPause: Boolean = false

    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils

    private fun callEffectHandler() {
        // A Hashtags effect adds the hashtag row to the adapter and then scrolls the grid back to
        // position 0; a Pause effect only logs.
        safeCollectLatestLifecycleFlow(viewModel.effect) { effect ->
            when (effect) {
                is FeedStoryEffect.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is FeedStoryEffect.Hashtags -> {
                    (simpleAdapter as FeedStoryAdapter).addHashtags(effect.hashtags)
                    onBottomNavigationClick()
                }
            }
        }
    }

    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is FeedStoryStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                    // Reloads only when this instance has not sent Pause itself and nothing is
                    // loaded yet, which covers a recreated fragment that finds the stale Pause
                    // state.
                    if (!sentPause && simpleAdapter?.items.isNullOrEmpty()) {
                        onRefresh()
                    }
                }

                is FeedStoryStates.Loading -> {
                    showLoading()
                }

                is FeedStoryStates.Idle -> {
                    // Idle is the first load request. The hashtag's title must be non-null here,
                    // because it is asserted with !!.
                    viewModel.sendIntent(
                        searchHashtag?.let {
                            FeedStoryIntent.GetStoriesWithHashtag(it.title!!)
                        } ?: FeedStoryIntent.GetStories
                    )
                }

                is FeedStoryStates.Stories -> {
                    val storiesList = state.feedStoryModel.stories.userItemStories
                    // With nextIdx above zero the page goes through addItemsRangeChange; at zero
                    // it goes through addItems.
                    showItems(
                        paginationCondition = viewModel.nextIdx > 0,
                        data = storiesList
                    )
                    // Only a first page adds the story count from the metadata and asks for
                    // hashtags. An unfiltered feed requests the hashtag list, while a filtered
                    // feed sends SetActiveHashtag so the current filter is marked.
                    if (viewModel.nextIdx == 0L) {
                        val storyMetadata = state.feedStoryModel.metadata
                        if (storyMetadata != null) {
                            (simpleAdapter as FeedStoryAdapter).addStoryCount(storyMetadata)
                        }
                        viewModel.sendIntent(
                            if (searchHashtag == null) {
                                FeedStoryIntent.GetHashtags
                            } else {
                                FeedStoryIntent.SetActiveHashtag(searchHashtag!!)
                            }
                        )
                    }
                    // Analytics are sent for each page that arrives, but only for the unfiltered
                    // feed.
                    setEvent(storiesList)
                }

                is FeedStoryStates.Empty -> {
                    // If items are already shown, as when a later page comes back empty,
                    // showEmptyView keeps the grid and only hides the loading footer.
                    simpleAdapter?.hideLoading()
                    showEmptyView()
                }

                is FeedStoryStates.Error -> {
                    simpleAdapter?.hideLoading()
                    // Retry runs onRefresh, so it clears items and restarts from the first page.
                    showErrorView(retryButtonClick = {
                        onRefresh()
                    })
                }
            }
        }
    }

    // Params come from the "paramsJson" argument when present; otherwise route params are read
    // only when the back stack entry's route name is FeedStoryRoute
    private val params: FeedStoryRoute.Params? by lazy {
        arguments?.getString("paramsJson")?.let {
            // return@lazy ends the initializer early, so the arguments bundle wins over the back
            // stack entry.
            return@lazy routeParamsMapperGson.fromJson<FeedStoryRoute.Params>(
                it,
                object : TypeToken<FeedStoryRoute.Params>() {}.type
            )
        }
        // getBackStackEntry runs before the name check, so a FeedStoryRoute entry must be on the
        // back stack. A route such as "com.example.FeedStoryRoute/{paramsJson}" is split on "."
        // and then "/" to give "FeedStoryRoute".
        val routeName = findNavController().getBackStackEntry<FeedStoryRoute>()
            .destination.route
            ?.split(".")
            ?.last()
            ?.split("/")
            ?.first()
        if (routeName != null && FeedStoryRoute::class.java.simpleName == routeName) {
            val feedStoryRoute =
                findNavController().getBackStackEntry<FeedStoryRoute>().toRoute<FeedStoryRoute>()
            routeParamsMapperGson.fromJson<FeedStoryRoute.Params>(
                feedStoryRoute.paramsJson,
                object : TypeToken<FeedStoryRoute.Params>() {}.type
            )
        } else {
            null
        }
    }


    /**
     * Created while the fragment is constructed, before any lifecycle callback runs.
     */
    private val permissionManager = PermissionManager.from(this)

    private fun initToolbar() {
        // Does nothing without a binding. The three callbacks handed to the toolbar are, in order:
        // text search, image search and the update prompt.
        val toolbar = binding?.toolbar ?: return
        // The update icon reflects NewAppVersionInfo.hasUpdate at the time this runs, which is
        // each time onViewCreated's posted block runs.
        toolbar.setUpdateIconVisibility(NewAppVersionInfo.hasUpdate)
        viewModel.toolbarLogoUrl?.let {
            toolbar.setLogo(it)
        }
        toolbar.setOnClickListener(
            {
                findNavController().navigate(
                    SearchSuggestionRoute(
                        SearchSuggestionRoute.Params("")
                    )
                )
            },
            {
                // Image search opens directly when the permission is granted; otherwise the
                // permission sheet opens with the image search message.
                permissionManager
                    .request(Permission.ImageSearchPermissions)
                    .checkPermission { isGranted ->
                        findNavController().navigate(
                            if (isGranted) {
                                // Go to image search
                                SearchImagesRoute
                            } else {
                                // Go to permission screen
                                PermissionBottomSheetRoute(
                                    PermissionBottomSheetRoute.Params(
                                        getString(
                                            CommonR.string.image_search_permission_message
                                        )
                                    )
                                )
                            }
                        )
                    }
            },
            {
                findNavController().navigate(UpdateAppBottomSheetRoute)
            }
        )
    }

    private fun restoreLayoutManagerState() {
        layoutManagerState?.let {
            // Does nothing if onPause has not yet saved a state.
            binding?.recyclerview?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding?.recyclerview?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Only the unfiltered feed is tracked as a feed view.
     */
    private fun setEvent(data: ArrayList<RealStoryUiModel.UserItem>) {
        if (searchHashtag == null) {
            viewModel.trackFeedViewEvent(data)
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // Turning off clipToPadding lets items scroll under the 4dp side padding instead of
            // being cut at it.
            clipToPadding = false
            setPadding(
                resources.getDimensionPixelSize(CommonR.dimen.margin_4),
                0,
                resources.getDimensionPixelSize(CommonR.dimen.margin_4),
                0
            )
            setBackgroundColor(
                context.getColorByResId(
                    com.bratera.app.common.features.R.color.product_window_background
                )
            )
            // With no item animator, added or changed items appear at once, without default
            // animations.
            itemAnimator = null
            verticalStaggeredGridLayoutManager(2)
            // The spacing decorator is added only when none exists, so running this again on the
            // reused RecyclerView does not stack the spacing.
            invalidateItemDecorations()
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpaceItemDecorator(
                        resources.getDimensionPixelSize(
                            CommonR.dimen.margin_8
                        )
                    )
                )
            }

            adapter = simpleAdapter
            // PREVENT stops RecyclerView from restoring the layout state on its own; scroll
            // position is restored by hand from layoutManagerState instead.
            simpleAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            onLoadMore {
                // Skips a request while one is already in progress or when nextIdx is zero, so a
                // scroll near the end sends at most one page request at a time.
                if (simpleAdapter?.isLoading == false && viewModel.nextIdx > 0) {
                    simpleAdapter?.showLoading()
                    viewModel.sendIntent(
                        searchHashtag?.let {
                            FeedStoryIntent.GetStoriesWithHashtag(it.title!!)
                        } ?: FeedStoryIntent.GetStories
                    )
                }
            }
        }
    }

    /**
     * Prepares and displays empty view
     *
     * - Called when loaded items is empty
     *
     * @param errorMessage Message which will be shown in textView, default value is CommonR.string.default_empty_message
     * @param errorImage Error image in drawable format, default value is @see CommonR.drawable.ic_no_item_found
     */
    private fun showEmptyView(
        errorMessage: String = getString(CommonR.string.default_empty_message),
        @DrawableRes errorImage: Int = CommonR.drawable.ic_no_item_found,
        removeMargin: Boolean = false,
    ) {
        // Always stops the spinner and the loading footer; the empty layout replaces the grid only
        // when the adapter has no items (empty or null list).
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        if (simpleAdapter?.items?.isEmpty() == true || simpleAdapter?.items == null) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = errorMessage

            if (removeMargin) {
                try {
                    // New params give full width, wrap height and zero margins, replacing whatever
                    // margins the layout had.
                    val lp =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    lp.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = lp
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }
        }
    }

    /**
     * Prepares and displays error view
     *
     * - Called when api error occurs
     *
     * @param errorMessage Message which will be shown in textView, default value is CommonR.string.default_server_error_message
     * @param errorImage Error image in drawable format, default value is @see CommonR.drawable.ic_error_500
     * @param retryButtonClick Called when the retry button is clicked
     * @param removeMargin Indicates whether to clear the margins of the error layout
     */
    private fun showErrorView(
        errorMessage: String = getString(CommonR.string.default_server_error_message),
        @DrawableRes errorImage: Int = CommonR.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false,
    ) {
        // Like showEmptyView, the error layout and retry button appear only over an empty list;
        // with items loaded the user keeps the grid.
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        if (simpleAdapter?.items?.isEmpty() == true || simpleAdapter?.items == null) {
            binding?.errorLinearlayout?.visible()
            binding?.recyclerview?.gone()
            binding?.notSuccessResultTextView?.text = errorMessage
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }

            if (removeMargin) {
                try {
                    val lp =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    lp.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = lp
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            binding?.retryButton?.apply {
                visible()
                // The click listener is replaced on every call, so only the latest retry action
                // runs.
                setOnClickListener {
                    retryButtonClick()
                }
            }
        }
    }

    private fun showItems(
        paginationCondition: Boolean,
        data: List<Any>,
    ) {
        // Hides every error and empty element, because a successful page can follow an error view.
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        simpleAdapter?.hideLoading()
        if (paginationCondition) {
            simpleAdapter?.addItemsRangeChange(data)
        } else {
            simpleAdapter?.addItems(data)
        }
    }

    private fun showLoading() {
        // The swipe spinner shows only for an empty list; during load-more the adapter's own
        // loading footer shows instead.
        binding?.swipeRefresh?.isRefreshing =
            simpleAdapter?.items.isNullOrEmpty()
        binding?.errorLinearlayout?.gone()
    }

    fun hashtagIsActive(): Boolean {
        return searchHashtag != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the binding kept from the previous view, so the returned root is the same View
        // object each time.
        if (binding == null) {
            binding = FragmentFeedStoriesBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onBackPressed(): Boolean {
        // With a filter active, back clears it, reloads the unfiltered feed and returns true so
        // the event counts as handled.
        return if (hashtagIsActive()) {
            searchHashtag = null
            onRefresh()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment itself is destroyed, not when its view is.
        binding = null
    }

    override fun onHashtagClick(hashtag: GetSuggestHashtagsResponseModel.Hashtag) {
        // A click is tracked only when it turns a hashtag on. Then isActive true sets the filter,
        // while false or null clears it.
        if (hashtag.isActive == true) {
            viewModel.trackHashtagClickEvent(hashtag)
        }
        searchHashtag = when (hashtag.isActive) {
            true -> {
                hashtag
            }

            else -> {
                null
            }
        }
        // Old discovery screens reload in place with the new filter; otherwise the fragment pops
        // itself off the back stack.
        if (fromOldDiscovery) {
            onRefresh()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onItemClick(userItem: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story) {
        // Only the tapped user's stories are cached. Navigation waits for the cache callback and
        // then opens the preview at index 0, marked as coming from FEED.
        viewModel.cacheStoriesData(arrayListOf(userItem).mapToNavigationData()) {
            findNavController().navigate(
                StoriesPreviewRoute(
                    StoriesPreviewRoute.Params(
                        0,
                        ComesFrom.FEED
                    )
                )
            )
        }
    }

    override fun onBottomNavigationClick() {
        // tryCatch guards the scroll, since this also runs from the Hashtags effect.
        tryCatch {
            binding?.recyclerview?.scrollToPosition(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll position first, then stops the videos in the grid.
        saveLayoutManagerState()
        if (simpleAdapter is FeedStoryAdapter) {
            (simpleAdapter as FeedStoryAdapter).stopVideos()
        }
        // Pause only logs, unless a recreated fragment finds it with an empty list and reloads.
        // Pushing it replaces the last Stories or Hashtags value, so it is not applied a second
        // time when collection starts again for the restarted view.
        sentPause = true
        viewModel.sendIntent(FeedStoryIntent.UpdateState(FeedStoryStates.Pause))
        viewModel.sendIntent(FeedStoryIntent.UpdateEffect(FeedStoryEffect.Pause))
    }

    /**
     * Clears loaded items, resets paging and requests the stories again
     */
    override fun onRefresh() {
        // An old discovery screen with nothing loaded drops its filter, so the refresh loads the
        // unfiltered feed.
        if (fromOldDiscovery) {
            if (simpleAdapter?.items.isNullOrEmpty()) {
                searchHashtag = null
            }
        }
        simpleAdapter?.clearItems()
        // Paging is reset before the request so the response counts as a first page (nextIdx 0).
        // For example, it goes through addItems and asks for hashtags again.
        viewModel.nextIdx = 0
        viewModel.pageEvent = 1
        viewModel.sendIntent(
            searchHashtag?.let {
                FeedStoryIntent.GetStoriesWithHashtag(it.title!!)
            } ?: FeedStoryIntent.GetStories
        )
    }

    override fun onResume() {
        super.onResume()
        (simpleAdapter as? FeedStoryAdapter)?.startVideos()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View.post defers the block until the view is attached, so findNavController in the lazy
        // params has a view to work from.
        view.post {
            // Runs on every view creation, so a hashtag from the params is set again as the active
            // filter (isActive true) each time.
            params?.let {
                fromOldDiscovery = it.fromOldDiscovery
                searchHashtag = GetSuggestHashtagsResponseModel.Hashtag(
                    it.hashtagId,
                    it.hashtagTitle,
                    true
                )
            }
            binding?.swipeRefresh?.isEnabled = true

            // An existing adapter is kept when it already holds items, or when the fragment has no
            // activity. Then only the toolbar and the flow collectors are hooked up again. For
            // example, coming back from a story preview keeps the loaded grid and its position.
            if (simpleAdapter != null && (simpleAdapter?.items?.isEmpty() != true || activity == null)) {
                initToolbar()
                callStateHandler()
                callEffectHandler()
                return@post
            }
            // Otherwise a new FeedStoryAdapter is built with the view model's story config and the
            // grid is set up again before collection starts.
            simpleAdapter = FeedStoryAdapter(
                viewModel.getStoryConfig(),
                exoPlayerUtils,
                this
            )
            setRecyclerView()
            initToolbar()
            callStateHandler()
            callEffectHandler()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied after the framework restores view state, so the position saved in onPause is the
        // one that ends up shown.
        restoreLayoutManagerState()
    }

    companion object {
        /** The same "paramsJson" argument a [FeedStoryRoute] gives. */
        fun newInstance(hashtagId: Int, hashtagTitle: String?, fromOldDiscovery: Boolean = false) = FeedStoriesFragment().apply {
            // hashtagId is widened to Long and a null title becomes an empty title.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    FeedStoryRoute.Params(hashtagId = hashtagId.toLong(), hashtagTitle = hashtagTitle ?: "", fromOldDiscovery = fromOldDiscovery)
                )
            )
        }
    }
}
