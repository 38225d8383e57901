/*
 * Builds a vendor's home tab as one RecyclerView whose sections come from the vendor's home tab
 * settings. Each active setting with a known name may add a VendorHomeItemDataModel to
 * adapterItems in setting order, and sections that need remote data start a flow that later fills
 * or removes their entry. All section changes go through updateAdapterItem and removeItemView,
 * which keep adapterItems and the VendorHomeAdapter in step by view type. The fragment is also the
 * listener for stories, product cards and the home adapter, and turns their callbacks into
 * navigation routes or view model calls. onCreateView must fill adapterItems before
 * setUpRecyclerView hands that list to the adapter.
 */
package ir.bratera.app.vendordetails.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.ShelfListRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.extension.setBestPerformance
import ir.bratera.app.common.mapToNavigationData
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentVendorHomeBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.vendordetails.model.VendorResponseModel
import ir.bratera.app.vendordetails.ui.highlightstory.stories.callback.StoriesListener
import ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel
import ir.bratera.app.vendordetails.ui.highlightstory.stories.adapter.RealStoriesAdapter
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapter
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorCommunicationDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import ir.bratera.app.vendordetails.ui.home.models.VendorHorizontalProductListDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorShelfProductsDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorShelvesDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorStoriesDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorSummaryDataModel
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.sort.SortProductFactory
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper
import javax.inject.Inject

@AndroidEntryPoint
class VendorHomeFragment : Hilt_VendorHomeFragment(), StoriesListener, VendorHomeAdapterListener,
    ProductListCallback {

    /**
     * onCreateView inflates and builds the sections only while this is null, so the same view and
     * section list are reused if the view is requested again.
     */
    internal var binding: FragmentVendorHomeBinding? = null
    /**
     * Set only by newInstance. When it is null, showAllProducts does nothing.
     */
    private var listener: VendorHomeFragmentListener? = null
    /**
     * Created in setUpRecyclerView. Until then, updateAdapterItem and removeItemView change only
     * adapterItems, because they call it through ?.
     */
    private var vendorHomeAdapter: VendorHomeAdapter? = null

    internal val viewModel: VendorHomeViewModel by viewModels()
    internal val storiesViewModel: StoriesViewModel by viewModels()

    /**
     * Created on first use, with this fragment as its StoriesListener.
     */
    internal val realStoryAdapter: RealStoriesAdapter by lazy {
        RealStoriesAdapter(this)
    }

    /**
     * The same adapter instance is stored in the ShelfProducts section's data model. Flows add
     * products straight to it and then refresh that section's row.
     */
    internal val shelfProductsAdapter =
        NewProductAdapter(this, ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.VENDOR_HOME), this)
    /**
     * Shared in the same way with the Products section through
     * VendorHorizontalProductListDataModel.
     */
    internal val horizontalProductListAdapter =
        NewProductAdapter(this, ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.VENDOR_HOME), this)

    /**
     * Ordered section list with at most one entry per view type in practice. Every lookup below
     * takes the first entry whose viewType matches.
     */
    private val adapterItems = arrayListOf<VendorHomeItemDataModel>()

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    /**
     * The vendor must be in the arguments under VENDOR_KEY. A missing or null value makes this
     * non-null cast throw on first access, and almost every member reads this value.
     */
    internal val vendorResponseModel: VendorResponseModel by lazy {
        arguments?.getSerializable(VENDOR_KEY) as VendorResponseModel
    }

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Runs only when the vendor has an owner. Each successful result is written both to
     * isFollowedByCurrentUser, which onFollowClick reads, and to the CommunicationWays row. It is
     * only called right after that entry is added, so vendorCommunicationDataModel finds it.
     */
    private fun checkFollowed() {
        vendorResponseModel.owner?.let { vendorOwner ->
            val userId = vendorOwner.id
            // Collected in lifecycleScope, so the request stops when the fragment's lifecycle
            // ends.
            lifecycleScope.launch {
                viewModel.checkFollowed(userId)
                    .catch { }
                    .collect { followedRequestBody ->
                        when (followedRequestBody) {
                            is Resource.Error -> {
                                // On error the follow flag and the row stay as they were.
                                showErrorThrowable(followedRequestBody.throwable)
                            }

                            is Resource.Loading -> {
                            }

                            is Resource.Success -> {
                                // A null flag counts as not followed.
                                isFollowedByCurrentUser =
                                    followedRequestBody.data == true
                                // The data object is changed in place and then passed back to
                                // updateAdapterItem, so the adapter rebinds that row with the new
                                // flag.
                                vendorCommunicationDataModel.isFollowed = isFollowedByCurrentUser
                                updateAdapterItem(
                                    vendorCommunicationDataModel,
                                    VendorHomeViewType.CommunicationWays
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Reports the story_customer experiment view, with the user's order count, on every call,
     * including the paging calls from onLoadMoreStory. A missing owner id is sent as 0. refresh
     * only decides how the stories adapter receives the items.
     */
    internal fun getHighLightStory(refresh: Boolean = false) {
        val storyCustomerFeatureFlag = viewModel.getStoryCustomerFeatureFlag()
        viewModel.sendViewedExperiment(
            "story_customer", getUserViewmodel().orderCount
        )
        // When highlights are turned off, the Stories section is removed instead of being
        // requested.
        if (storyCustomerFeatureFlag.enableHighlight) {
            lifecycleScope.launch {
                storiesViewModel.getHighLightStories(
                    vendorResponseModel.owner?.id ?: 0L, vendorResponseModel.id
                ).catch { exception ->
                    handleException(exception)
                }.collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                        }

                        is Resource.Error -> {
                            showErrorThrowable(resource.throwable)
                        }

                        is Resource.Success -> {
                            // Loading emissions are ignored, so only a Success reaches the stories
                            // adapter.
                            updateHighLightStory(refresh, resource)
                        }
                    }
                }
            }
        } else {
            removeItemView(VendorHomeViewType.Stories)
        }
    }

    /**
     * isOwn compares the current user's vendor id (0 when there is none) with this vendor's id.
     * For example, user vendor 42 on vendor 42's page with isSocialBanned true marks every story
     * banned, and a viewer with no vendor never matches a real id. Success must carry data,
     * because the !! throws on a null payload.
     */
    internal fun updateHighLightStory(
        refresh: Boolean, resource: Resource<RealStoryUiModel>
    ) {
        val isOwn = (currentUserManager.currentUser?.vendor?.id
            ?: 0L) == vendorResponseModel.id
        val userItemStories = resource.data!!.userItemStories
        if (isOwn && currentUserManager.currentUser?.isSocialBanned == true) {
            userItemStories.forEach {
                it.isUserBanned = true
            }
        }
        // The default refresh=false, which the paging path uses, goes to addItemsRangeChange. Only
        // refresh=true uses addItems.
        if (!refresh) {
            realStoryAdapter.addItemsRangeChange(userItemStories)
        } else {
            realStoryAdapter.addItems(userItemStories)
        }
    }

    /**
     * The first-page query for the horizontal product row. It is scoped to this vendor's
     * identifier with isExists set, sorted by vendorOrder ascending, with hasDiscount and
     * productAds off, and asks for seven items starting at 0.
     */
    private fun createDefaultFilters(): ProductFilter {
        val productFilter = ProductFilter()
        productFilter.filters.apply {
            vendorIdentifier = vendorResponseModel.identifier
            isExists = true
        }
        productFilter.sort =
            SortProductFactory.createVendorSuggestionSort("vendorOrder", "asc")
        productFilter.filters.hasDiscount = false
        productFilter.from = 0
        productFilter.size = 7
        productFilter.productAds = false
        return productFilter
    }

    /**
     * map is used only for its side effect. launchIn collects the flow in lifecycleScope and the
     * mapped values are dropped. An error or an empty result removes the Products row. Otherwise
     * the products go into horizontalProductListAdapter before the row is refreshed.
     */
    private fun getHorizontalProductList() {
        viewModel.getProductList(createDefaultFilters()).map { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    removeItemView(VendorHomeViewType.Products)
                }

                is Resource.Success -> {
                    // A null payload or null products list counts as empty.
                    val products = resource.data?.products.orEmpty()
                    if (products.isEmpty()) {
                        removeItemView(VendorHomeViewType.Products)
                    } else {
                        horizontalProductListAdapter.addItems(products)
                        updateAdapterItem(
                            vendorHorizontalProductListDataModel,
                            VendorHomeViewType.Products
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Uses first, which throws NoSuchElementException when the section is absent. Read it only
     * while the Products entry is still in adapterItems.
     */
    internal val vendorHorizontalProductListDataModel: VendorHorizontalProductListDataModel
        get() {
            return adapterItems.first { it.viewType == VendorHomeViewType.Products }.data as VendorHorizontalProductListDataModel
        }

    /**
     * The upstream catch handles thrown exceptions and the Error branch handles reported failures.
     * Both, as well as an empty list, remove the Shelves row.
     */
    private fun getShelfList() {
        viewModel.getShelfList(vendorResponseModel.id).catch {
            removeItemView(VendorHomeViewType.Shelves)
        }.map { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    removeItemView(VendorHomeViewType.Shelves)
                }

                is Resource.Success -> {
                    val shelves = resource.data.orEmpty()
                    if (shelves.isEmpty()) {
                        removeItemView(VendorHomeViewType.Shelves)
                    } else {
                        // The list is stored on the existing section object before the row is
                        // refreshed, so the adapter rebinds with the new shelves.
                        vendorShelvesDataModel.shelves = shelves
                        updateAdapterItem(vendorShelvesDataModel, VendorHomeViewType.Shelves)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Same rule as the other getters: it throws if the Shelves entry has been removed.
     */
    internal val vendorShelvesDataModel: VendorShelvesDataModel
        get() {
            return adapterItems.first { it.viewType == VendorHomeViewType.Shelves }.data as VendorShelvesDataModel
        }

    /**
     * Throws if the ShelfProducts entry has been removed.
     */
    internal val vendorShelfProductsDataModel: VendorShelfProductsDataModel
        get() {
            return adapterItems.first { it.viewType == VendorHomeViewType.ShelfProducts }.data as VendorShelfProductsDataModel
        }

    /**
     * Unlike the other getters, it returns null when there is no Stories entry or its data has
     * another type, instead of throwing.
     */
    internal val vendorStoryDataModel: VendorStoriesDataModel?
        get() {
            return adapterItems.firstOrNull { it.viewType == VendorHomeViewType.Stories }?.data as? VendorStoriesDataModel
        }

    /**
     * Needs the "products" home tab setting to carry shelf_id in extraData, and the vendor to have
     * an identifier. The cast accepts only an Int or null, and any other value type throws.
     * Without both values the section is removed. Nothing happens at all when there is no
     * "products" setting.
     */
    private fun getShelfProductList() {
        vendorResponseModel.homeTabSettings?.firstOrNull { it.name == "products" }?.let { homeTabSetting ->
            val vendorShelfsId = homeTabSetting.extraData?.get("shelf_id") as Int?
            val vendorIdentifier = vendorResponseModel.identifier
            if (vendorShelfsId != null && vendorIdentifier != null) {
                viewModel.getShelfProductList(vendorIdentifier, vendorShelfsId.toLong()).catch {
                    // offset is read through the VendorHomeViewModel class, so it is one value for
                    // every fragment. At 0, meaning the first page, a failure removes the whole
                    // section. On later pages it only hides the loading footer, so the products
                    // already shown stay.
                    if (VendorHomeViewModel.offset == 0) {
                        removeItemView(VendorHomeViewType.ShelfProducts)
                    } else
                        shelfProductsAdapter.hideLoading()
                }.map { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                        }

                        is Resource.Error -> {
                            if (VendorHomeViewModel.offset == 0) {
                                removeItemView(VendorHomeViewType.ShelfProducts)
                            } else
                                shelfProductsAdapter.hideLoading()
                        }

                        is Resource.Success -> {
                            // The product list is the pair's second value. Null entries are
                            // dropped before adding. The loading footer is hidden first, so it
                            // disappears whatever the result is.
                            val products = resource.data?.second.orEmpty()
                            shelfProductsAdapter.hideLoading()
                            // Only an empty first page removes the section. For example, an empty
                            // page at offset 20 adds nothing and just refreshes the row.
                            if (products.isEmpty() && VendorHomeViewModel.offset == 0) {
                                removeItemView(VendorHomeViewType.ShelfProducts)
                            } else {
                                shelfProductsAdapter.addItems(products.filterNotNull())
                                updateAdapterItem(
                                    vendorShelfProductsDataModel,
                                    VendorHomeViewType.ShelfProducts
                                )
                            }
                        }
                    }
                }.launchIn(lifecycleScope)
            } else {
                // Reached when shelf_id or the identifier is missing.
                removeItemView(VendorHomeViewType.ShelfProducts)
            }
        }
    }

    /**
     * All handling of the channel result is done by BaleChannelCollector, which gets this fragment
     * so it can update the sections.
     */
    private fun getBaleChannel() {
        lifecycleScope.launch {
            viewModel.getBaleChannel(vendorResponseModel.id).catch { }
                .collect(BaleChannelCollector(this@VendorHomeFragment))
        }
    }

    /**
     * Throws if there is no CommunicationWays entry. checkFollowed and onFollowClick rely on it
     * being added first.
     */
    internal val vendorCommunicationDataModel: VendorCommunicationDataModel
        get() {
            return adapterItems.first { it.viewType == VendorHomeViewType.CommunicationWays }.data as VendorCommunicationDataModel
        }

    /**
     * Sorts the settings by order ascending and keeps only those whose isActive is exactly true,
     * so null counts as inactive. Names that match no case are skipped. For example, Products at
     * order 2 and HorizontalBanner at order 1 give the banner first. Sections with remote data
     * start their fetch right after their entry is added, so the getters above find it.
     */
    private fun fillAndSortAdapterItems() {
        vendorResponseModel.homeTabSettings?.sortedBy { it.order }?.forEach { htsResponseModel ->
            if (htsResponseModel.isActive == true) {
                when (htsResponseModel.name) {
                    VendorHomeViewType.HorizontalBanner.value -> {
                        // Added only when covers is non-null and non-empty. Each cover contributes
                        // its medium image.
                        vendorResponseModel.covers?.let { photoResponseModels ->
                            if (photoResponseModels.isNotEmpty()) {
                                adapterItems.add(
                                    VendorHomeItemDataModel(
                                        viewType = VendorHomeViewType.HorizontalBanner,
                                        data = photoResponseModels.map { photosResponseModel -> photosResponseModel.medium },
                                        sort = htsResponseModel.order
                                    )
                                )
                            }
                        }
                    }

                    VendorHomeViewType.VendorMessage.value -> {
                        // Needs notice text that is not blank.
                        if (!vendorResponseModel.notice.isNullOrBlank()) {
                            adapterItems.add(
                                VendorHomeItemDataModel(
                                    viewType = VendorHomeViewType.VendorMessage,
                                    data = vendorResponseModel.notice,
                                    sort = htsResponseModel.order
                                )
                            )
                        }
                    }

                    VendorHomeViewType.Summary.value -> {
                        // Added when either the summary text is not blank or a video URL exists. A
                        // blank summary with a video still shows the row.
                        if (!vendorResponseModel.summary.isNullOrBlank() || vendorResponseModel.video?.url != null) {

                            adapterItems.add(
                                VendorHomeItemDataModel(
                                    viewType = VendorHomeViewType.Summary,
                                    data = VendorSummaryDataModel(
                                        vendorResponseModel.video?.thumbnail,
                                        vendorResponseModel.video?.url,
                                        vendorResponseModel.summary
                                    ),
                                    sort = htsResponseModel.order
                                )

                            )
                        }
                    }

                    // Always added when the setting is active. isUserBanned falls back to false
                    // when there is no current user. The follow check and channel fetch that
                    // follow both update this entry.
                    VendorHomeViewType.CommunicationWays.value -> {
                        adapterItems.add(
                            VendorHomeItemDataModel(
                                viewType = VendorHomeViewType.CommunicationWays,
                                data = VendorCommunicationDataModel(
                                    vendorId = vendorResponseModel.id,
                                    vendorIdentifier = vendorResponseModel.identifier,
                                    telegram = vendorResponseModel.telegramId,
                                    instagram = vendorResponseModel.instagram,
                                    eitaa = vendorResponseModel.eitaa,
                                    isUserBanned = currentUserManager.currentUser?.isSocialBanned
                                        ?: false
                                ),
                                sort = htsResponseModel.order
                            )
                        )
                        checkFollowed()
                        getBaleChannel()
                    }

                    VendorHomeViewType.Shelves.value -> {
                        adapterItems.add(
                            VendorHomeItemDataModel(
                                viewType = VendorHomeViewType.Shelves,
                                data = VendorShelvesDataModel(),
                                sort = htsResponseModel.order
                            )
                        )
                        // Starts with an empty VendorShelvesDataModel, which getShelfList fills or
                        // removes.
                        getShelfList()
                    }

                    VendorHomeViewType.ShelfProducts.value -> {
                        adapterItems.add(
                            VendorHomeItemDataModel(
                                viewType = VendorHomeViewType.ShelfProducts,
                                data = VendorShelfProductsDataModel(newProductAdapter = shelfProductsAdapter),
                                sort = htsResponseModel.order
                            )
                        )
                        // Uses the shared shelfProductsAdapter, so later pages appended to it show
                        // in this row.
                        getShelfProductList()
                    }

                    VendorHomeViewType.Products.value -> {
                        adapterItems.add(
                            VendorHomeItemDataModel(
                                viewType = VendorHomeViewType.Products,
                                data = VendorHorizontalProductListDataModel(newProductAdapter = horizontalProductListAdapter),
                                sort = htsResponseModel.order
                            )
                        )
                        // Same pattern for the horizontal product row and
                        // horizontalProductListAdapter.
                        getHorizontalProductList()
                    }
                }
            }
        }
        // Hides the separator only when the first section is a horizontal banner. With no
        // sections, firstOrNull is null and the separator stays visible.
        binding?.viewSeparatorFirstComponent?.isVisible =
            adapterItems.firstOrNull()?.viewType != VendorHomeViewType.HorizontalBanner
    }

    /**
     * Navigates only when the vendor has an identifier. Otherwise the click is ignored.
     */
    override fun showAllShelves() {
        vendorResponseModel.identifier?.let {
            findNavController().navigate(
                ShelfListRoute(
                    ShelfListRoute.Params(vendorResponseModel.id, it)
                )
            )
        }
    }

    override fun showBanBottomSheet() {
        findNavController().navigate(
            BanBottomSheetRoute(
                BanBottomSheetRoute.Params(
                    BanBottomSheetRoute.Params.UserBannedType.HIGH_LIGHT
                )
            )
        )
    }

    /**
     * Dragging is allowed only for the viewer who owns this vendor. checkIsOwner is true when the
     * user has no vendor id or id 0, and in that case there is no touch helper. Otherwise the
     * helper is attached only if the vendor is not marked inactive and its id equals this page's
     * id. For example, vendor 42 with isActive null viewing vendor 42 can drag, but isActive false
     * cannot.
     */
    private fun setUpRecyclerView() {
        val checkIsOwner =
            getCurrentUser().vendor?.id == null || getCurrentUser().vendor?.id == 0L
        val touchHelperRe =
            if (checkIsOwner || getCurrentUser().vendor?.isActive == false || getCurrentUser().vendor?.id?.compareTo(
                    vendorResponseModel.id
                )?.equals(0) != true
            ) null else touchHelper

        vendorHomeAdapter = VendorHomeAdapter(
            vendorHomeAdapterListener = this,
            baseFragment = this,
            touchHelper = touchHelperRe
        )
        binding?.rvHome?.let { recyclerView ->
            recyclerView.addItemDecoration(SpaceItemDecorator(0, 0, 0, 50))
            recyclerView.adapter = vendorHomeAdapter
            // With no item animator, the frequent in-place row updates from the section flows
            // redraw without change animations.
            recyclerView.itemAnimator = null
            recyclerView.setBestPerformance()
        }
        // Hands over the sections built by fillAndSortAdapterItems, which must already have run.
        vendorHomeAdapter?.addItems(adapterItems)
    }

    /**
     * Changes only the first entry of that view type and asks the adapter to rebind it. If the
     * section was already removed, the call does nothing, so late results for removed sections are
     * ignored.
     */
    internal fun updateAdapterItem(newDataModel: Any?, viewType: VendorHomeViewType) {
        adapterItems.firstOrNull { it.viewType == viewType }?.let { item ->
            item.data = newDataModel
            vendorHomeAdapter?.updateItemData(item)
        }
    }

    /**
     * Removes the entry from adapterItems and tells the adapter to drop that type. The adapter
     * call is made even when the list had no such entry.
     */
    internal fun removeItemView(type: VendorHomeViewType) {
        adapterItems.firstOrNull { it.viewType == type }?.let { adapterItems.remove(it) }
        vendorHomeAdapter?.removeItem(type)
    }

    // region lifecycle functions

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The order matters: the binding must exist before fillAndSortAdapterItems reads the
        // separator, and the sections must exist before setUpRecyclerView passes them to the
        // adapter.
        if (binding == null) {
            binding = FragmentVendorHomeBinding.inflate(inflater, container, false)
            fillAndSortAdapterItems()
            setUpRecyclerView()
            lifecycleScope.launch {
                EventBus.subscribe<Event> { }
            }
        }
        return binding?.root
    }

    /**
     * The player is held on the VendorHomeAdapter class rather than on an instance, so pausing
     * here stops playback that any home adapter started.
     */
    override fun onPause() {
        super.onPause()
        VendorHomeAdapter.currentPlayer?.playWhenReady = false
    }

    // endregion lifecycle functions

    // region adapter listener functions

    override fun onFollowClick() {
        // Logged-in users need an owner with a hashId, or nothing happens. Users who are not
        // logged in get the sign-up dialog instead of a request.
        when (getUserViewmodel().isLogin()) {
            true -> {
                vendorResponseModel.owner?.let { ownerJson ->
                    ownerJson.hashId?.let { vendorHashId ->
                        val vendorCommunicationDataModel = vendorCommunicationDataModel
                        // The same communication data model is given to both the error handler and
                        // the status collector, so they update the row that was shown when the
                        // user clicked.
                        lifecycleScope.launch {
                            // Follow or unfollow is chosen from isFollowedByCurrentUser, which
                            // checkFollowed sets and each successful follow request flips.
                            when (isFollowedByCurrentUser) {
                                true -> PostFollowRequestModel(vendorHashId, "unfollow")

                                false -> PostFollowRequestModel(vendorHashId, "follow")
                            }.let { followPostBody ->
                                viewModel.follow(followPostBody)
                                    .catch(FollowErrorHandler(this@VendorHomeFragment, vendorCommunicationDataModel))
                                    .collect(FollowStatusCollector(this@VendorHomeFragment, vendorCommunicationDataModel))
                            }
                        }
                    }
                }
            }

            false -> {
                // Uses the vendor source label so the sign-up flow knows where it was opened.
                InAppSignUpDialog(context).setTitle(
                    resources.getString(R.string.you_need_to_enter_to_follow),
                    ComesFromModel("vendor", "", ""),
                ).show()
            }
        }
    }

    /**
     * A missing product or product id is sent as "0", with "vendorHome" as the source.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    product?.id ?: "0", "", "vendorHome", null, "", "", ""
                )
            )
        )
    }

    /**
     * The product id is passed straight through as the report target.
     */
    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    productId
                )
            )
        )
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends first.
     */
    override fun sendEvent(vendorId: String, vendorIdentifier: String, channelName: String) {
        lifecycleScope.launch {
            viewModel.vendorContactLinkClicked(vendorId, vendorIdentifier, channelName)
        }
    }

    /**
     * An offset of 0 requests no further page, and a load that is already running is not repeated.
     * Only a non-zero offset with no loading in progress fetches the next page.
     */
    override fun onLoadMoreShelfProducts() {
        if (VendorHomeViewModel.offset != 0 && !shelfProductsAdapter.isLoading) getShelfProductList()
    }

    /**
     * Skips the request while the stories adapter is loading or after the view model reports that
     * the highlights have ended. Uses the default refresh=false.
     */
    override fun onLoadMoreStory() {
        if (!realStoryAdapter.isLoading && !storiesViewModel.isEndedHighlights) {
            getHighLightStory()
        }
    }

    override fun addToCart(
        product: Product?,
        state: ProductCardAction.AddToCartState?,
        position: Int,
        relatedProductType: RelatedProductsType?,
    ) {
    }

    /**
     * Navigates only for a product with an id. The id string must be numeric, because toLong
     * throws otherwise.
     */
    override fun shareProduct(product: Product?) {
        product?.let {
            if (it.id != null) {
                findNavController().navigate(
                    ShareBottomSheetRoute(
                        ShareBottomSheetRoute.Params(
                            ShareBottomSheetRoute.Params.Product(
                                product.id!!.toLong(),
                                product.name
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Navigates only when the vendor has an identifier. Passes the shelf's id, title, cover and
     * description with the "vendor" and "shelf" source labels.
     */
    override fun selectShelf(selectedShelf: ShelfRowUIModel) {
        vendorResponseModel.identifier?.let {
            findNavController().navigate(
                ShelfDetailsRoute(
                    ShelfDetailsRoute.Params(
                        it,
                        vendorResponseModel.id,
                        selectedShelf.id,
                        selectedShelf.title,
                        selectedShelf.coverUrl,
                        selectedShelf.description,
                        "vendor",
                        "shelf"
                    )
                )
            )
        }
    }

    /**
     * isSocialBanned must be exactly false. A missing user or a null flag leads to the ban sheet,
     * not to highlight creation.
     */
    override fun onCreateHighlightClicked() {
        if (currentUserManager.currentUser?.isSocialBanned == false) {
            findNavController().navigate(
                CreateHighlightStoryRoute(
                    CreateHighlightStoryRoute.Params()
                )
            )
        } else {
            showBanBottomSheet()
        }
    }

    /**
     * Same ban check as highlight creation. Navigation to the preview runs in the callback given
     * to cacheStoriesData, after the stories have been handed to the view model.
     */
    override fun onStoryClicked(storyArray: ArrayList<RealStoryUiModel.UserItem>, adapterPosition: Int, view: View) {
        if (currentUserManager.currentUser?.isSocialBanned == false) {
            viewModel.cacheStoriesData(
                storyArray.mapToNavigationData()
            ) {
                findNavController().navigate(
                    StoriesPreviewRoute(
                        StoriesPreviewRoute.Params(
                            adapterPosition, ComesFrom.HIGHLIGHT
                        )
                    )
                )
            }
        } else {
            showBanBottomSheet()
        }
    }

    /**
     * Sends the story ids in their new order. Only errors are handled, and success and loading are
     * ignored.
     */
    private fun reRankHighlight(ids: List<Long>) {
        lifecycleScope.launch {
            storiesViewModel.reRankHighlight(ids).collect { resource ->
                if (resource is Resource.Error) {
                    showErrorThrowable(resource.throwable)
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, before setUpRecyclerView reads it. Allows a
     * long-press drag left or right with no swipe directions, and it reorders realStoryAdapter's
     * items. Position 0 can be neither dragged nor dropped onto, so the first item keeps its
     * place.
     */
    private val touchHelper =
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun getDragDirs(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returning 0 drag directions makes the first item undraggable.
                if (viewHolder.absoluteAdapterPosition == 0) {
                    return 0
                }
                return super.getDragDirs(recyclerView, viewHolder)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning true accepts the move, which makes ItemTouchHelper call onMoved next.
                realStoryAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Runs after every accepted move step, so one long drag can send several re-rank
                // requests, each with the full current order. Only UserItem entries count, and
                // those with itemId -1 are left out.
                val ids = mutableListOf<Long>()
                realStoryAdapter.items.forEach {
                    if (it is RealStoryUiModel.UserItem && it.itemId != -1L) {
                        ids.add(it.itemId)
                    }
                }
                reRankHighlight(ids)
            }

            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Keeps dragged items from landing in the first position.
                return target.absoluteAdapterPosition != 0
            }
        })

    /**
     * Delegates to the listener that newInstance stored.
     */
    override fun showAllProducts() {
        listener?.onShowAllProductsClick()
    }

    // endregion adapter listener functions

    companion object {
        /**
         * Key for the serialized vendor in the arguments bundle that vendorResponseModel reads.
         */
        const val VENDOR_KEY = "vendor"

        /**
         * Only the vendor goes into the arguments bundle. The listener is assigned to a field on
         * the new instance.
         */
        @JvmStatic
        fun newInstance(
            vendor: VendorResponseModel?,
            listener: VendorHomeFragmentListener
        ): VendorHomeFragment {
            return VendorHomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VENDOR_KEY, vendor)
                }
                this.listener = listener
            }
        }
    }

    override fun moreLikeThis(
        baseFragment: BaseFragment, product: Product?
    ) {
        // All the work is done by MoreLikeThisHelper, with this fragment and the given base
        // fragment.
        MoreLikeThisHelper.moreLikeThis(this, baseFragment, product)
    }

    /**
     * Starts as false until checkFollowed succeeds, so a follow click before the check finishes
     * sends "follow".
     */
    internal var isFollowedByCurrentUser = false
}
