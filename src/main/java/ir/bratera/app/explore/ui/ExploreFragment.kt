/*
 * Shows a paged feed of explore or home components in a RecyclerView and turns each click that
 * ExploreAdapter reports into a navigation or a URL open. onCreate decodes the route params,
 * either from the "params" argument or from the back stack. onCreateView creates the view model
 * and the binding, and onViewCreated sets up the toolbar and the list, then loads the first page.
 * getData picks a flow from ExploreViewModel, and getExploreData collects it, sending Loading,
 * Success and Failure to showLoading, showItems and analyzeResponseError. viewModel.rank is the
 * shared paging cursor: null means the next load is the first page, showItems advances it and
 * onRefresh resets it.
 */
package ir.bratera.app.explore.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.common.SpaceItemDecorator
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.ImageSearchRoute
import com.bratera.app.navigation.route.OrderRoute
import com.bratera.app.navigation.route.OrdersRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.VideoBottomSheetRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.Resource
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.extension.setBestPerformance
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentExploreBinding
import ir.bratera.app.explore.adapter.ExploreAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingComponentUIModel
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import ir.bratera.app.explore.coustomholder.holder.VideoExploreHolder
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.model.view.HorizontalVideo
import ir.bratera.app.explore.model.view.WishListExploreMeta
import ir.bratera.app.explore.ui.live_shopping.LiveShoppingViewModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.customview.RecyclerViewScroller
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.reviewuser.dialog.ReviewInfoBottomSheet
import ir.bratera.app.reviewuser.model.ExploreReviewModel
import ir.bratera.app.reviewuser.model.Photo
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt-injected fragment that is both the refresh listener of its SwipeRefreshLayout and the
 * ExploreListener that ExploreAdapter calls for every click in the feed.
 */
@AndroidEntryPoint
class ExploreFragment :
    Hilt_ExploreFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    ExploreListener {

    @Inject
    lateinit var urlNavigator: UrlNavigator

    @Inject
    lateinit var sharedPreferencesConnector: SharedPreferencesConnector

    /**
     * Created in onViewCreated only while the fragment is attached; until then addToCart does
     * nothing.
     */
    private var productCardAction: ProductCardAction? = null
    private var _viewModel: ExploreViewModel? = null
    /**
     * Throws if read before onCreateView assigns _viewModel, so every caller must run after that
     * point.
     */
    val viewModel: ExploreViewModel get() = _viewModel!!

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    @Inject
    lateinit var currentUserManager: CurrentUserManager
    /**
     * Built in setRecyclerView; calls made through it before then are skipped by the safe calls.
     */
    internal var exploreAdapter: ExploreAdapter? = null
    /**
     * Filled in setRecyclerView and passed to getLocalVisibleRect in stopVideo, which overwrites
     * it; only that call's boolean result is read.
     */
    private var scrollBounds: Rect? = null
    /**
     * Inflated only when null, so the same view tree is returned again if the view is recreated.
     */
    private var binding: FragmentExploreBinding? = null
    /**
     * Lazy values cache on first read, so they must not be read before onCreate has set
     * routeParams.
     */
    private val tabName by lazy { routeParams?.tabName }
    /**
     * Set only by the String overload of newInstance; when present it takes precedence over
     * categoryEnum in getData and onCreateView.
     */
    private val categoryString by lazy { arguments?.getString(CATEGORY) }
    /**
     * Maps ExploreRoute.Params.ExploreCategory to ExploreCategoryEnum by ordinal, so both enums
     * must keep the same order; with no route category it falls back to NONE.
     */
    private val categoryEnum by lazy { ExploreCategoryEnum.entries[routeParams?.category?.ordinal ?: ExploreCategoryEnum.NONE.ordinal] }
    private var routeParams: ExploreRoute.Params? = null
    /**
     * Last video holder handed to stopVideo, kept so onPause can stop it.
     */
    private var videoRow: VideoExploreHolder? = null
    private val liveShoppingViewModel: LiveShoppingViewModel by viewModels()
    /**
     * Left and right padding 8, top 16, bottom 0; setRecyclerView removes it from the list.
     */
    private val itemDecoration = SpaceItemDecorator(paddingLeftExploreItems,
        paddingTopExploreItems,
        paddingLeftExploreItems,
        0)

    private val permissionManager = PermissionManager.from(this)

    /**
     * HOME loads getExploreHome and enables the order-tracking button and the live shopping row;
     * EXPLORE loads a category and tab.
     */
    enum class ExploreType {
        HOME, EXPLORE
    }

    /**
     * Read by getData, retry buttons, load-more and refresh, so every reload uses the same mode.
     */
    private var type: ExploreType = ExploreType.EXPLORE

    /**
     * Only in HOME mode, this uses the index of the first LIVE_SHOPPING item as the insert
     * position for the rooms row. For example, a match at index 3 makes the rooms appear at
     * position 3. A missing title or more-link becomes "".
     */
    private fun addLiveShoppingComponent(exploreItems: List<ExploreItem>) {
        val liveShoppingItem = exploreItems.find { it.ui == ItemUI.LIVE_SHOPPING }
        if (type == ExploreType.HOME && liveShoppingItem != null) {
            val liveShoppingItemIndex = exploreItems.indexOf(liveShoppingItem)
            getLiveShoppingRooms(
                title = liveShoppingItem.title ?: "",
                showMoreWeblink = liveShoppingItem.moreLink ?: "",
                position = liveShoppingItemIndex,
            )
        }
    }

    /**
     * Tells a missing network apart from any other failure, including a null error, which gets the
     * generic error screen.
     */
    internal fun analyzeResponseError(error: ViewError?) {
        if (error is ViewError.NoNetworkConnection) {
            showNoConnectionScreen()
        } else {
            showError()
        }
    }

    /**
     * Checks the holders at the first and last visible and the first and last completely visible
     * positions, so one holder can be checked more than once. An empty list gives NO_POSITION,
     * which yields no holder, so nothing is stopped.
     */
    private fun findVideoAndStopVideo(recyclerView: RecyclerView) {
        val completelyVisiblePositionLast =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val visiblePositionFirst =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val completelyVisiblePositionFirst =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val visiblePositionLast =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstObjCompletelyVisible =
            recyclerView.findViewHolderForAdapterPosition(completelyVisiblePositionFirst)
        val lastObjCompletelyVisible =
            recyclerView.findViewHolderForAdapterPosition(completelyVisiblePositionLast)
        val firstVisibleItem = recyclerView.findViewHolderForAdapterPosition(visiblePositionFirst)
        val lastVisibleItem = recyclerView.findViewHolderForAdapterPosition(visiblePositionLast)
        if (firstVisibleItem is VideoExploreHolder) {
            stopVideo(firstVisibleItem, recyclerView)
        }

        if (lastVisibleItem is VideoExploreHolder) {
            stopVideo(lastVisibleItem, recyclerView)
        }

        if (firstObjCompletelyVisible is VideoExploreHolder) {
            stopVideo(firstObjCompletelyVisible, recyclerView)
        }

        if (lastObjCompletelyVisible is VideoExploreHolder) {
            stopVideo(lastObjCompletelyVisible, recyclerView)
        }
    }

    /**
     * Each call launches a new collector in the fragment's lifecycleScope. Any wrapper state other
     * than the three handled ones is ignored.
     */
    private fun getExploreData(exploreFlow: Flow<ViewDataWrapper<ExploreResult>>) {
        lifecycleScope.launch {
            exploreFlow.collect { result ->
                when (result) {
                    is ViewDataWrapper.Loading -> showLoading()
                    is ViewDataWrapper.Success -> showItems(result.data)
                    is ViewDataWrapper.Failure -> analyzeResponseError(result.error)
                    else -> Unit
                }
            }
        }
    }

    /*observe state of inProgressOrder*/
    private fun getInProgressOrder() {
        // Errors are swallowed by the empty catch, and only a Success with totalCount above 0
        // shows the button.
        lifecycleScope.launch {
            viewModel.getInProgressOrderCount()
                .catch { }
                .collect { result ->
                    if (result is Resource.Success && (result.data?.totalCount ?: 0) > 0) {
                        // The `!!` holds here because a null data gives a count of 0, which fails
                        // the check above.
                        showOrderTrackingButton(result.data!!)
                    }
                }
        }
    }

    /**
     * A failed request, a null list or an empty list adds nothing. Otherwise the rooms are
     * inserted as one component at position.
     */
    private fun getLiveShoppingRooms(
        title: String,
        showMoreWeblink: String,
        position: Int,
    ) {
        lifecycleScope.launch {
            liveShoppingViewModel.getRooms()
                .catch { }
                .collect { rooms ->
                    rooms.data?.takeIf { it.isNotEmpty() }?.let {
                        exploreAdapter?.addLiveShopping(LiveShoppingComponentUIModel(title, showMoreWeblink, it), position)
                    }
                }
        }
    }

    /**
     * The click event is sent in a coroutine while navigation happens at once. Exactly one order
     * opens that order by the id of its first entry. Any other count, including a null count,
     * opens the order list.
     */
    private fun handelFloatButtonClick(userInProgressModel: UserInProgressOrderModel) {
        binding?.layoutTrackOrder?.setOnClickListener {
            lifecycleScope.launch {
                viewModel.orderFloatClick(userInProgressModel.totalCount ?: 0)
            }
            if (userInProgressModel.totalCount == 1) {
                findNavController().navigate(OrderRoute(OrderRoute.Params(orderId = userInProgressModel.orders?.first()?.id)))
            } else {
                findNavController().navigate(OrdersRoute())
            }
        }
    }

    /*
    If has first fetch error
    show error view
     */
    private fun handleErrorViews(exploreAdapter: BaseAdapter?) {
        // The error view is shown only when no items were loaded, meaning the first page failed. A
        // later page failure just hides the loading footer and keeps the list. Retry reloads with
        // the current rank.
        exploreAdapter?.hideLoading()
        if (exploreAdapter?.items.isNullOrEmpty()) {
            binding?.errorLinearlayout?.visible()
            binding?.viewNoConnection?.root?.gone()
            binding?.retryButton?.setOnClickListener {
                this.getData(type)
            }
            binding?.btnReport?.setOnClickListener {
                findNavController().navigate(ReportAndSuggestRoute(
                    ReportAndSuggestRoute.Params(ReportAndSuggestRoute.Params.Type.SINGLE_REPORT_PROBLEM)))
            }
        }
    }

    /*
    If has first fetch error with no connection
    show no connection view
     */
    private fun handleNoConnectionViews(exploreAdapter: BaseAdapter?) {
        // Same rule as handleErrorViews: the offline view replaces the list only when it is empty,
        // and it hides the generic error view so only one of them shows.
        exploreAdapter?.hideLoading()
        if (exploreAdapter?.items.isNullOrEmpty()) {
            binding?.errorLinearlayout?.gone()
            binding?.viewNoConnection?.root?.visible()
            binding?.viewNoConnection?.retryButtonNoConnection?.setOnClickListener {
                this.getData(type)
            }
        }
    }

    private fun hideShimmer() {
        binding?.exploreShimmerLoading?.gone()
        binding?.exploreShimmerLoading?.stopShimmer()
    }

    /**
     * Sets the update badge from the global update flag and the logo from the view model, so it
     * must run after onCreateView. Image search opens only after the permission is granted, and
     * the third callback opens the update sheet.
     */
    private fun initToolbar() {
        binding?.toolbar?.apply {
            setUpdateIconVisibility(NewAppVersionInfo.hasUpdate)
            viewModel.toolbarLogoUrl?.let {
                setLogo(it)
            }

            setOnClickListener(onSearchBoxClicked = {
                /*navigate to search suggestion*/
                findNavController().navigate(SearchSuggestionRoute(SearchSuggestionRoute.Params("")))
            },
                onImageSearchClicked = {
                    permissionManager.request(Permission.ImageSearchPermissions)
                        .checkPermission { granted ->
                            if (granted) {
                                findNavController().navigate(ImageSearchRoute)
                            }
                        }
                },
                { findNavController().navigate(UpdateAppBottomSheetRoute) })
        }
    }

    /**
     * Every URL-driven navigation from this screen goes through here with the source tag
     * "Explore".
     */
    private fun navigateByUrl(link: String) {
        urlNavigator.navigate(link, "Explore")
    }

    /**
     * Every overload stores ExploreRoute.Params as JSON under PARAMS, which onCreate reads before
     * it looks at the back stack.
     */
    companion object {
        private const val CATEGORY = "category"
        private const val PARAMS = "params"

        /** For hosts without a nav back stack: the same values an [ExploreRoute] carries. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(category: ExploreCategoryEnum, exploreTab: String, searchHintText: String? = null) =
            ExploreFragment().apply {
                arguments = Bundle().apply {
                    // Ordinal mapping from ExploreCategoryEnum to the route's category, the
                    // inverse of categoryEnum.
                    putString(PARAMS, routeParamsMapperGson.toJson(ExploreRoute.Params(
                        ExploreRoute.Params.ExploreCategory.entries[category.ordinal], exploreTab, searchHintText ?: "")))
                }
            }
        /** Group buy tabs and the explore push name the category by id, which [categoryString] reads; their third
         *  argument (false at both) has no reader here. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(category: String?, exploreTab: String?, flag: Boolean) =
            newInstance(ExploreCategoryEnum.NONE, exploreTab.orEmpty()).apply { requireArguments().putString(CATEGORY, category) }
        /** The older credit result screen names the user; explore reads no user id. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(userId: String?) = newInstance(ExploreCategoryEnum.NONE, "")
        /**
         * Spacing in pixels given to itemDecoration: 8 for the left and right sides, 16 for the
         * top.
         */
        const val paddingLeftExploreItems = 8
        const val paddingTopExploreItems = 16
    }

    /**
     * Creates a new adapter on each call and wires paging, video stopping and pull-to-refresh
     * enabling to scroll events.
     */
    private fun setRecyclerView() {
        exploreAdapter = ExploreAdapter(this, this)
        binding?.recyclerview?.apply {
            removeItemDecoration(itemDecoration)
            verticalLinearLayoutManager(context)
            adapter = exploreAdapter
            setMargin(0, 0, 0, 0)
            setBestPerformance()
            onLoadMore(
                {
                    // Loads the next page only when no load is running and a rank cursor exists.
                    // For example, a first page whose meta.lastRank is 20 sets rank to 20.0, and
                    // reaching the end then fetches the next page. A page with no lastRank sets
                    // rank to null, which ends paging.
                    if (exploreAdapter?.isLoading == false && viewModel.rank != null && viewModel.rank.toString().isNotEmpty()) {
                        exploreAdapter?.showLoading()
                        this@ExploreFragment.getData(type)
                    }
                }
            )
            scrollBounds = Rect()
            scrollBounds?.let { getHitRect(it) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    findVideoAndStopVideo(recyclerView)

                    // Pull-to-refresh is allowed only at the very top (offset 0), so a downward
                    // drag inside the list scrolls it instead of refreshing.
                    binding?.swipeRefresh?.isEnabled =
                        recyclerView.computeVerticalScrollOffset() == 0
                }
            })
        }
    }

    /**
     * When an adapter already holds items, or there is no activity, nothing is reloaded. Both
     * branches end in a handle method that only hides the loading footer when items exist, so a
     * filled list stays as it is. Otherwise the list is built and the first page is requested.
     */
    private fun setupOldHomeScreen() {
        if (exploreAdapter != null && (!exploreAdapter?.items.isNullOrEmpty() || activity == null)) {
            if (!networkUtilsKt.isConnectedToANetwork()) {
                showNoConnectionScreen()
            } else {
                showError()
            }
            return
        }
        setRecyclerView()
        getData(type)
    }

    /**
     * A non-numeric product id becomes 0 and a missing name becomes "".
     */
    private fun showAddProductToWishListBottomSheet(product: Product) {
        findNavController().navigate(
            AddProductToWishListBottomSheetRoute(
                AddProductToWishListBottomSheetRoute.Params(
                    product.id,
                    AddProductToWishListBottomSheetRoute.Params.Product(
                        product.id.toLongOrNull() ?: 0,
                        product.name ?: "",
                        product.price,
                        product.categoryId),
                    AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_CARD)
            )
        )
    }

    /**
     * Clears both loading indicators before choosing which error view to show.
     */
    internal fun showError() {
        hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        handleErrorViews(exploreAdapter)
    }

    /**
     * Clears all loading and error states, then either fills an empty list (the first page) or
     * appends a further page.
     */
    internal fun showItems(exploreResult: ExploreResult?) {
        hideShimmer()
        binding?.errorLinearlayout?.gone()
        binding?.viewNoConnection?.root?.gone()
        binding?.swipeRefresh?.isRefreshing = false
        exploreAdapter?.hideLoading()
        exploreResult?.items?.let { items ->
            if (viewModel.rank == null && exploreAdapter?.items?.size!! <= 0) {
                exploreAdapter?.addItems(ArrayList(items))
                exploreAdapter?.apply {
                    binding?.recyclerview?.scheduleLayoutAnimation()
                }
                addLiveShoppingComponent(items)
            } else
                exploreAdapter?.addItemsRangeChange(ArrayList(items))
        }
        // A null result or a missing lastRank sets rank to null, which stops load-more until a
        // refresh.
        viewModel.rank = exploreResult?.meta?.lastRank?.toFloat()

    }

    /**
     * The shimmer and refresh spinner appear only for an empty list; a next-page load shows the
     * adapter's footer from onLoadMore instead.
     */
    internal fun showLoading() {
        binding?.errorLinearlayout?.gone()
        binding?.viewNoConnection?.root?.gone()
        showShimmerView(exploreAdapter)
    }

    private fun showNoConnectionScreen() {
        hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        handleNoConnectionViews(exploreAdapter)
    }

    /**
     * Shows the tracking layout, hides or shows the button as RecyclerViewScroller reports
     * scrolling, and binds its click to this order count.
     */
    internal fun showOrderTrackingButton(userInProgressModel: UserInProgressOrderModel) {
        binding?.layoutTrackOrder?.visible()

        binding?.recyclerview?.addOnScrollListener(object : RecyclerViewScroller() {
            override fun hide() {
                binding?.btnTrackOrder!!.gone()
            }

            override fun show() {
                binding?.btnTrackOrder!!.visible()
            }

        })
        handelFloatButtonClick(userInProgressModel)
    }

    private fun showShimmer() {
        binding?.exploreShimmerLoading?.visible()
        binding?.exploreShimmerLoading?.startShimmer()
    }

    private fun showShimmerView(exploreAdapter: BaseAdapter?) {
        if (exploreAdapter?.items.isNullOrEmpty()) {
            binding?.swipeRefresh?.let {
                it.isRefreshing = true
            }
            showShimmer()
        }
    }

    /**
     * Looks up the first view tagged "VIDEO_TAG" anywhere in the list, not only inside viewHolder.
     * If its parent layout has no visible part, it stops the given holder. The holder is recorded
     * in either case for onPause.
     */
    private fun stopVideo(
        viewHolder: VideoExploreHolder,
        recyclerView: RecyclerView,
    ) {

        videoRow = viewHolder
        val child = recyclerView.findViewWithTag<View>("VIDEO_TAG")
        if (child != null) {
            val isVisible = child.findViewById<ConstraintLayout>(R.id.homeItemVideoParentConstarintlayout)
                .getLocalVisibleRect(scrollBounds)
            if (!isVisible) {
                videoRow?.stopVideo()
            }
        }
    }

    /**
     * Reports the add with the source "explore"; it does nothing until productCardAction exists.
     */
    override fun addToCart(product: Product?) {
        productCardAction?.addToCart(product, "explore")
    }

    override fun bannerClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            navigateByUrl(link)
        }
    }

    /**
     * Without a valid link, a top-level category (parentId 0) opens a taxonomy explore tab named
     * "cat-<id>", for example "cat-12" for id 12. A child category opens the product search
     * filtered by its id. A valid link is opened through the URL navigator.
     */
    override fun categoryClick(category: Category) {
        if (category.metaData.link.isNullOrEmpty() || !URLUtil.isValidUrl(
                category.metaData.link
            )
        ) {
            if (category.metaData.parentId == 0L) {
                findNavController().navigate(
                    ExploreRoute(
                        ExploreRoute.Params(
                            ExploreRoute.Params.ExploreCategory.TAXONOMY,
                            "cat-${category.id}",
                            ""))
                )
            } else {
                findNavController().navigate(SearchProductsRoute(
                    SearchProductsRoute.Params(categoryId = category.id)))
            }
        } else {
            navigateByUrl(category.metaData.link!!)
        }
    }

    /**
     * Runs operation only while the fragment is added, not detached, and has a context; otherwise
     * it is skipped.
     */
    fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && !isDetached && context != null) {
            operation(requireContext())
        }
    }

    /**
     * With no current user, the id argument is the string "null", because Kotlin's toString on
     * null gives that. The category comes from categoryString when present, else
     * categoryEnum.category, where `!!` throws if it is null. tabName may be null.
     */
    fun getData(exploreType: ExploreType) {
        when (exploreType) {
            ExploreType.EXPLORE -> {
                getExploreData(viewModel.getExplore(currentUserManager.getCurrentUser()
                    ?.currentUserId.toString(),
                    categoryString?.let { it } ?: run { categoryEnum.category!! },
                    tabName))
            }

            ExploreType.HOME -> {
                getExploreData(viewModel.getExploreHome(currentUserManager.getCurrentUser()
                    ?.currentUserId.toString()))
            }
        }
    }

    override fun follow(hashId: String?, followedByCurrentUser: Boolean) {
    }

    /**
     * The click event is sent whatever the link. A link ending in componentName opens the in-app
     * "more" list: for example, component "newest" with link ".../newest" opens ExploreMoreRoute.
     * Other valid URLs go to the URL navigator.
     */
    override fun moreClick(componentName: String, link: String, componentTitle: String) {
        lifecycleScope.launch {
            viewModel.exploreMoreClick(componentName, link, componentTitle)
        }

        // Daily-off links are not opened from here
        if (link.isEmpty() || !link.endsWith("dailyoff")) {
            if (link.endsWith(componentName)) {
                findNavController().navigate(
                    ExploreMoreRoute(ExploreMoreRoute.Params(componentName, true))
                )
            } else {
                if (context != null && link.isNotEmpty() && URLUtil.isValidUrl(link)) {
                    navigateByUrl(link)
                }
            }
        }
    }

    /**
     * A PARAMS argument, as set by newInstance, wins and returns early; the back-stack lookup
     * below runs only for fragments reached through navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(PARAMS)?.let {
            routeParams = routeParamsMapperGson.fromJson(it, ExploreRoute.Params::class.java)
            return
        }
        // Reduces the destination route to its simple class name, e.g.
        // "com.bratera.app.navigation.route.ExploreRoute/{...}" gives "ExploreRoute". The JSON
        // params are decoded only when it matches ExploreRoute. getBackStackEntry throws if no
        // ExploreRoute entry is on the back stack.
        val routeName = findNavController().getBackStackEntry<ExploreRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        routeParams = if (routeName != null && ExploreRoute::class.java.simpleName == routeName) {
            // Route params are carried as JSON inside the route arguments
            val route = findNavController().getBackStackEntry<ExploreRoute>().toRoute<ExploreRoute>()
            routeParamsMapperGson.fromJson<ExploreRoute.Params>(
                route.paramsJson,
                object : TypeToken<ExploreRoute.Params>() {}.type)
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // and keeps its rank.
        _viewModel = ViewModelProvider(this).get(ExploreViewModel::class.java)
        lifecycleScope.launch {
            // Sends the landing event with the same category choice as getData, so it throws in
            // the same case when both sources are null.
            _viewModel?.exploreLandingView(
                categoryString?.let { it } ?: run { categoryEnum.category!! },
                tabName)
        }
        if (this.binding == null)
            binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Passes the MEDIUM video URL; a missing link title becomes "".
     */
    override fun onHorizontalVideoClicked(item: HorizontalVideo) {
        findNavController().navigate(VideoBottomSheetRoute(VideoBottomSheetRoute.Params(
            item.metaData.title,
            item.metaData.description,
            item.metaData.video.MEDIUM,
            item.metaData.link,
            item.metaData.linkTitle ?: "")))
    }

    override fun onLiveRoomClick(room: LiveShoppingRoomUIModel) {
        findNavController().navigate(WebViewRoute(WebViewRoute.Params(room.webLink, false)))
    }

    /**
     * Stops only the last video that stopVideo recorded.
     */
    override fun onPause() {
        super.onPause()
        videoRow?.stopVideo()
    }

    override fun onPostProductClick(productId: String) {
        findNavController().navigate(ProductRoute(ProductRoute.Params(productId,
            null, "explore", null, null, "", tabName ?: "")))

    }

    /**
     * A product with an offerId counts as an ad, and its click is reported with a 1-based
     * position, so position 0 is sent as 1. A valid meta link is opened as a URL. Otherwise
     * COLLECTION opens the product with no referrer, and other categories pass
     * "explore&page=<componentName>&component=<tabName>", for example
     * "explore&page=offers&component=home". Here the tabName parameter hides the fragment's
     * property.
     */
    override fun onProductClick(
        position: Int,
        product: Product,
        tabName: String,
        componentName: String,
    ) {
        var isAd = false
        if (!product.meta?.offerId.isNullOrEmpty()) {
            lifecycleScope.launch {
                viewModel.adsClick(product.id,
                    product.meta?.offerId!!,
                    currentUserManager.getCurrentUser()?.currentUserId.toString(),
                    "",
                    position + 1)
            }
            isAd = true
        }
        if (product.meta?.link.isNullOrEmpty() || !URLUtil.isValidUrl(
                product.meta?.link
            )
        ) {
            if (categoryEnum == ExploreCategoryEnum.COLLECTION) {
                logD("product.id")
                findNavController().navigate(ProductRoute(ProductRoute.Params(product.id,
                    null,
                    "explore",
                    null,
                    null,
                    "",
                    tabName,
                    isAd)))
            } else {
                findNavController().navigate(ProductRoute(ProductRoute.Params(product.id.toString(),
                    "explore&page=" + componentName + "&component=" + tabName,
                    "explore",
                    null,
                    null,
                    "",
                    tabName,
                    isAd)))
            }
        } else {
            navigateByUrl(product.meta!!.link!!)
        }
    }

    override fun onQuickAccessClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            navigateByUrl(link)
        }
    }

    /**
     * Clearing the items and resetting rank makes the next response count as a first page. Any
     * exception only stops the spinner.
     */
    override fun onRefresh() {
        try {
            exploreAdapter?.clearItems()
            viewModel.rank = null
            getData(type)
        } catch (e: Exception) {
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    override fun onReviewClick(item: ExploreReviewModel) {
        ReviewInfoBottomSheet.newInstance(item, this).show(childFragmentManager, "")
    }

    /**
     * Both URL lists keep the photos' order, so photoIndex picks the same starting photo in each.
     */
    override fun onReviewPhotoClick(photoIndex: Int, photos: ArrayList<Photo>) {
        findNavController().navigate(
            GalleryDialogRoute(
                GalleryDialogRoute.Params(
                    photoIndex,
                    ArrayList(photos.map { it.LARGE }),
                    ArrayList(photos.map { it.SMALL }),
                    0L,
                    false,
                    false
                )
            )
        )
    }

    override fun onReviewProductClick(productId: String) {
        findNavController().navigate(ProductRoute(ProductRoute.Params(productId)))
    }

    override fun onShowAllLiveRoomsClick(showMoreWeblink: String) {
        findNavController().navigate(WebViewRoute(WebViewRoute.Params(showMoreWeblink, false)))
    }

    /**
     * A null hashId is ignored.
     */
    override fun onUserClick(hashId: String?) {
        hashId?.let {
            findNavController().navigate(
                ProfileRoute(ProfileRoute.Params(hashId))
            )
        }
    }

    override fun onVendorClick(vendorId: Long) {
        findNavController().navigate(VendorRoute(VendorRoute.Params(vendorId.toString())))
    }

    override fun onVerticalButtonClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            navigateByUrl(link)
        }
    }

    override fun addToCartFromExploreView(product: Product?, state: ProductCardAction.AddToCartState) {
        super.addToCartFromExploreView(product, state)
    }

    override fun onVideoClicked() {

    }

    override fun onVideoLinkClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            navigateByUrl(link)
        }
    }

    /**
     * The order matters: the refresh listener and product actions are set first, then order
     * tracking in HOME mode, then the toolbar. setupOldHomeScreen runs last, after onCreateView
     * has created viewModel and binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(this)
        lifecycleScope.launch {
            viewModel.explorePageViewEvent(tabName)
        }
        checkIfFragmentAttached {
            productCardAction = ProductCardAction(this@ExploreFragment)
        }

       /*call once if type == home*/
       if (type == ExploreType.HOME) getInProgressOrder()
        initToolbar()
        setupOldHomeScreen()

    }

    /**
     * The numeric list id is passed to the route as a string.
     */
    override fun onWishListClick(wishListID: Long, wishListTitle: String, wishListOwnerHashId: String) {
        findNavController().navigate(WishListProductsRoute(WishListProductsRoute.Params(wishListID.toString(), wishListTitle, wishListOwnerHashId)))
    }

    override fun onWishListShareClicked(wishList: WishListExploreMeta) {
        findNavController().navigate(ShareBottomSheetRoute(ShareBottomSheetRoute.Params(wishList = ShareBottomSheetRoute.Params.WishList(wishList.hashId, wishList.userName, wishList.listId))))
    }
}
