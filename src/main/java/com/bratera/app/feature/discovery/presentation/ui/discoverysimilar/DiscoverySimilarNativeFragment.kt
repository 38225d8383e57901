/*
 * Shows one opened discovery item followed by a two-column grid of similar products, driven by the
 * uiState flow of DiscoverySimilarViewModel. Once the view is laid out, the adapter is created
 * unless one with items already exists, and state collection then starts: Idle seeds the adapter
 * with the opened item and asks for similar items, SimilarNative appends a page, and the loading,
 * empty and error states switch the inherited views. Scrolling records the big video holder at the
 * top so that onResume, onPause and onDestroy can start, pause and stop its video. Clicks and long
 * presses push product, share, report and wishlist screens, and a small item click pushes a new
 * instance of this fragment for that product.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.feature.discovery.databinding.MoreBottomSheetBinding
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.intent.DiscoverySimilarIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoverySimilarStates
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.adapter.DiscoverySimilarAdapter
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.callback.DiscoverySimilarListener
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder.DiscoverySimilarBigViewHolder
import com.bratera.app.feature.discovery.presentation.viewmodel.DiscoverySimilarViewModel
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.onScroll
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.navigation.screen.AddProductToWishListBottomSheet
import com.bratera.app.navigation.screen.AddProductToWishListComeFrom
import com.bratera.app.navigation.screen.AddProductToWishListInitialModel
import com.bratera.app.navigation.screen.ChangeWishListProductsListener
import com.bratera.app.navigation.screen.CreateWishListBottomSheet
import com.bratera.app.navigation.screen.CreateWishListInitialModel
import com.bratera.app.navigation.screen.CreateWishListListener
import com.bratera.app.navigation.screen.ProductInitialModel
import com.bratera.app.navigation.screen.ProductScreen
import com.bratera.app.navigation.screen.ReportBottomSheet
import com.bratera.app.navigation.screen.ReportBottomSheetInitialModel
import com.bratera.app.navigation.screen.ShareBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects exoPlayerUtils. The fragment is also its own DiscoverySimilarListener and passes
 * itself to the adapter as the target for item actions.
 */
@AndroidEntryPoint
class DiscoverySimilarNativeFragment :
        Hilt_DiscoverySimilarNativeFragment<DiscoverySimilarViewModel>(),
        DiscoverySimilarListener {

    /**
     * Scoped to this fragment, so each pushed instance keeps its own state and offset.
     */
    override val viewModel: DiscoverySimilarViewModel by viewModels()

    override val shouldHandleNetworkConnectionError: Boolean = true

    /**
     * Holds the big video holder found at the first visible position while scrolling. It stays
     * null until a scroll finds one, and until then the lifecycle video calls do nothing.
     */
    private var discoveryBigHolder: DiscoverySimilarBigViewHolder? = null

    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils

    /**
     * Read lazily from the arguments written by newInstance. If the argument is missing, the cast
     * to a non-null type throws on first access.
     */
    private val discoveryItem: GetDiscoveryResponseModel.DiscoveryItems by lazy {
        arguments?.getSerializable(DISCOVERY_ITEM) as GetDiscoveryResponseModel.DiscoveryItems
    }

    /**
     * Decides the comesFrom label sent by onProductButtonClick.
     */
    private val comesFromType: SimilarComesFromType by lazy {
        arguments?.getSerializable(COMES_FROM_TYPE) as SimilarComesFromType
    }

    /**
     * Collects uiState through safeCollectLatestLifecycleFlow and maps each state onto the adapter
     * and the inherited views. It is called from onViewCreated, so each new view starts its own
     * collection.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is DiscoverySimilarStates.Idle -> {
                    // Adding the opened item before any request makes it position 0, which the
                    // span lookup gives the full width.
                    simpleAdapter?.addItem(discoveryItem)
                    viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                }
                is DiscoverySimilarStates.SimilarNative -> {
                    // Only when the offset is 0 is the title row added ahead of the page's items,
                    // so it lands at position 1, the other full-width row.
                    if (viewModel.offset == 0)
                        (simpleAdapter as DiscoverySimilarAdapter).addTitle()
                    // The first argument is true for any offset of 0 or more.
                    showItems(viewModel.offset >= 0, it.items as ArrayList<Any>)
                    // Reports which similar items were shown, tied to the opened item.
                    viewModel.sendSimilarViewEvent(discoveryItem, it.items)
                }
                is DiscoverySimilarStates.Loading -> {
                    // Both the adapter's loading row and the screen-level loading view are shown.
                    simpleAdapter?.showLoading()
                    showLoading()
                }
                is DiscoverySimilarStates.Empty -> {
                    showEmptyView()
                }
                is DiscoverySimilarStates.Error -> {
                    // Retry repeats the same GetSimilar request for the opened item.
                    showErrorView(onRetryClick = {
                        viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                    })
                }
                is DiscoverySimilarStates.Pause -> {
                    // Pause is the state that onPause sends. This branch only logs, so a flow
                    // collected again leaves the adapter's items untouched instead of running the
                    // Idle or SimilarNative branch again.
                    logD(
                        "create pause state after on click item because viewLifeCycle reStart"
                    )
                }
            }
        }
    }

    /**
     * The tracked video is stopped before the view binding reference is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        discoveryBigHolder?.stopVideo()
        binding = null
    }

    /**
     * Opens the add-to-wishlist sheet for a long-pressed product with categoryId 0. The product's
     * string id is turned into an Int for the nested product model.
     */
    override fun onListLongPressItem(product: SimilarDiscoveryUiModel.Product) {
        navigator.pushTo(
            AddProductToWishListBottomSheet(
                AddProductToWishListInitialModel(
                    product.id,
                    product = AddProductToWishListInitialModel.Product(
                        id = product.id.toInt(),
                        name = product.name,
                        price = product.price.toInt(),
                        categoryId = 0
                    ),
                    comeFromType = AddProductToWishListComeFrom.DISCOVERY_LONG_PRESS
                ),
                listener = object : ChangeWishListProductsListener {
                    // Moves the user on to the create-wishlist sheet with the same product data.
                    override fun newListButtonClicked() {
                        showCreateWishListFragment(
                            product.id.toInt(),
                            product.name,
                            product.price.toInt()
                        )
                    }

                    override fun someChangesHappenedToWishList() {}
                }
            )
        )
    }

    override fun onMoreClick(discovery: GetDiscoveryResponseModel.DiscoveryItems) {
        // The local name binding below is the sheet and shadows the fragment's binding. Click
        // listeners are wired inside the create-view callback, where the sheet's views are in use.
        val morBottomSheet = MoreBottomSheetBinding.inflate(layoutInflater)
        val binding = BottomSheetView(morBottomSheet)
        binding.setOnCreateViewListener { _, _, _ ->
            morBottomSheet.closeImageView.setOnClickListener { binding.dismiss() }
            // Share pushes the share sheet without dismissing this sheet. A null id becomes 0 and
            // a null name becomes empty.
            morBottomSheet.shareConstrain.setOnClickListener {
                this.navigator.pushTo(
                    screen = ShareBottomSheet(
                        initialModel = ShareBottomSheetInitialModel.Product(
                            discovery.id?.toInt() ?: 0,
                            discovery.name.orEmpty()
                        )
                    )
                )
            }
            // Report dismisses the sheet first, then pushes the report sheet.
            morBottomSheet.reportConstrain.setOnClickListener {
                binding.dismiss()
                this.navigator.pushTo(ReportBottomSheet(initialModel = ReportBottomSheetInitialModel.Product(discovery.id?.toInt() ?: 0)))
            }
        }

        // Shown on the child fragment manager with an empty tag.
        binding.show(childFragmentManager, "")
    }

    /**
     * Same "more" sheet as onMoreClick, built for a long-pressed similar product instead of a
     * discovery item.
     */
    override fun onMoreLongPressItem(product: SimilarDiscoveryUiModel.Product) {
        val morBottomSheet = MoreBottomSheetBinding.inflate(layoutInflater)
        val binding = BottomSheetView(morBottomSheet)
        binding.setOnCreateViewListener { _, _, _ ->
            morBottomSheet.closeImageView.setOnClickListener { binding.dismiss() }
            morBottomSheet.shareConstrain.setOnClickListener {
                this.navigator.pushTo(
                    screen = ShareBottomSheet(
                        initialModel = ShareBottomSheetInitialModel.Product(
                            product.id.toInt(),
                            product.name
                        )
                    )
                )
                // Unlike onMoreClick, share here dismisses the sheet after pushing.
                binding.dismiss()
            }
            morBottomSheet.reportConstrain.setOnClickListener {
                binding.dismiss()
                this.navigator.pushTo(ReportBottomSheet(initialModel = ReportBottomSheetInitialModel.Product(product.id.toInt())))
            }
        }

        binding.show(childFragmentManager, "")
    }

    override fun onPause() {
        super.onPause()
        // Recording Pause in the view model means the next collection sees a state that only logs.
        viewModel.sendIntent(DiscoverySimilarIntent.UpdateState(DiscoverySimilarStates.Pause))
        discoveryBigHolder?.pauseVideo()
    }

    /**
     * A DISCOVERY origin labels the product screen "discovery" and every other origin labels it
     * "discovery_similar". A null id returns without navigating.
     */
    override fun onProductButtonClick(discovery: GetDiscoveryResponseModel.DiscoveryItems) {
        val from = when (comesFromType) {
            SimilarComesFromType.DISCOVERY -> "discovery"
            else -> "discovery_similar"
        }
        navigator.pushTo(
            screen = ProductScreen(
                initialModel = ProductInitialModel.FromDiscovery(
                    productId = (discovery.id ?: return).toString(),
                    comesFrom = from
                )
            )
        )
    }

    /**
     * The product id is already a string, so it is passed through unchanged.
     */
    override fun onProductLongPressItem(product: SimilarDiscoveryUiModel.Product) {
        navigator.pushTo(
            screen = ProductScreen(
                initialModel = ProductInitialModel.FromDiscovery(
                    productId = product.id,
                    creatingTag = "discovery_long_press",
                    comesFrom = "discovery_long_press"
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Restarts only the holder last recorded by findVideoHolder.
        discoveryBigHolder?.startVideo()
    }

    /**
     * The click event is sent first, with the opened item and the clicked product. A
     * DiscoveryItems is then built from the product so that a new instance of this fragment can
     * treat it as its opened item.
     */
    override fun onSmallItemClick(product: SimilarDiscoveryUiModel.Product) {
        viewModel.sendSimilarClickEvent(discoveryItem, product)
        val discovery = GetDiscoveryResponseModel.DiscoveryItems()
        discovery.id = product.id.toInt()
        discovery.name = product.name
        discovery.photo = GetDiscoveryResponseModel.DiscoveryItems.Photo(product.photoUrl)
        discovery.description = product.description
        discovery.price = product.price
        discovery.primaryPrice = product.primaryPrice.toLong()
        discovery.listingIds = product.listingIds
        discovery.video = GetDiscoveryResponseModel.DiscoveryItems.Video(
            mediumUrl = product.videoUrl
        )
        discovery.vendor = GetDiscoveryResponseModel.DiscoveryItems.Vendor(
            id = product.vendor.id,
            identifier = product.vendorIdentifier,
            name = product.vendor.name,
            user = GetDiscoveryResponseModel.DiscoveryItems.Vendor.User(
                city = product.vendor.user.city,
                hashId = product.vendor.user.hashId,
                name = product.vendor.user.name
            )
        )
        // Pushed with the origin set to DISCOVERY_SIMILAR, so that instance's product button sends
        // "discovery_similar".
        navigator.fragNavController.pushFragment(
            newInstance(
                discovery,
                SimilarComesFromType.DISCOVERY_SIMILAR
            )
        )
    }

    private fun setRecyclerView() {
        // Two spans per row. Ordinary items take one span each, so they sit in pairs.
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The first item, the title and the loading row take the full width.
            override fun getSpanSize(position: Int): Int {
                // Example: position 0 (opened item) and position 1 (title) return 2. The loading
                // row, matched by equality with the adapter's loading object, also returns 2.
                // Position 2 returns 1, so positions 2 and 3 share a row.
                return if (position == 1 || position == 0 || simpleAdapter?.getItem(position) == simpleAdapter?.loading) 2 else 1
            }
        }
        binding?.recyclerview?.apply {
            setBackgroundColor(getColorByResId(context, com.bratera.app.common.features.R.color.product_window_background))
            layoutManager = gridLayoutManager
            adapter = this@DiscoverySimilarNativeFragment.simpleAdapter
            // The next page is requested only when the adapter is not loading and the offset is
            // above 1. showLoading runs before the request is sent.
            onLoadMore {
                if (!simpleAdapter?.isLoading!! && viewModel.offset > 1) {
                    simpleAdapter?.showLoading()
                    viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                }
            }
            // Each scroll event rechecks the first visible holder.
            onScroll {
                findVideoHolder(it)
            }
        }
    }

    private fun findVideoHolder(recyclerView: RecyclerView) {
        // The cast succeeds because GridLayoutManager is a subclass of LinearLayoutManager.
        val it = recyclerView.layoutManager as LinearLayoutManager
        val extraVideoHolderAtFirst = recyclerView.findViewHolderForAdapterPosition(
            it.findFirstVisibleItemPosition()
        )
        // The field is replaced only when the first visible holder is a big holder. Otherwise the
        // earlier reference is kept.
        if (extraVideoHolderAtFirst is DiscoverySimilarBigViewHolder) discoveryBigHolder =
            extraVideoHolderAtFirst
    }

    /**
     * Nothing happens for a null id. A null name becomes an empty string and a null price becomes
     * 0.
     */
    override fun onWishListClick(position: Int, discovery: GetDiscoveryResponseModel.DiscoveryItems) {
        discovery.id?.let {
            showAddProductToWishListBottomSheet(
                productId = it.toInt(),
                productName = discovery.name ?: "",
                productPrice = (discovery.price ?: 0).toInt(),
            )
        }
    }

    /**
     * Shared by onWishListClick and the create-wishlist callbacks, which reopen it with the same
     * product.
     */
    private fun showAddProductToWishListBottomSheet(
        productId: Int,
        productName: String,
        productPrice: Int,
    ) {
        navigator.pushTo(
            AddProductToWishListBottomSheet(
                AddProductToWishListInitialModel(
                    productId.toString(),
                    product = AddProductToWishListInitialModel.Product(
                        id = productId,
                        name = productName,
                        price = productPrice,
                        categoryId = 0,
                    ),
                    comeFromType = AddProductToWishListComeFrom.DISCOVERY_LONG_PRESS,
                ),
                listener = object : ChangeWishListProductsListener {
                    // Switches to the create-wishlist sheet, carrying the same id, name and price.
                    override fun newListButtonClicked() {
                        showCreateWishListFragment(
                            productId = productId,
                            productName = productName,
                            productPrice = productPrice,
                        )
                    }

                    override fun someChangesHappenedToWishList() {}
                }
            )
        )
    }

    /**
     * Opens the create-wishlist sheet for a product. Both of its outcomes lead back to the
     * add-to-wishlist sheet.
     */
    private fun showCreateWishListFragment(
        productId: Int,
        productName: String,
        productPrice: Int,
    ) {
        navigator.pushTo(
            CreateWishListBottomSheet(
                CreateWishListInitialModel(
                    productId.toString(),
                    comeFromType = AddProductToWishListComeFrom.DISCOVERY_LONG_PRESS,
                ),
                object : CreateWishListListener {
                    // Going back reopens the add sheet, so the user can pick an existing list.
                    override fun backButtonClicked() {
                        showAddProductToWishListBottomSheet(
                            productId = productId,
                            productName = productName,
                            productPrice = productPrice,
                        )
                    }

                    // After creation the add sheet is reopened. The new wishListID is not used
                    // here.
                    override fun wishListCreatedAndProductAdded(wishListID: Int) {
                        showAddProductToWishListBottomSheet(
                            productId = productId,
                            productName = productName,
                            productPrice = productPrice,
                        )
                    }
                }
            )
        )
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows back and search, and search gets an empty argument.
        toolbarNavigator.setBackVisibility(true)
        toolbarNavigator.setSearchVisibility(true, "")

        // Posting defers setup until the view is attached and its message queue runs.
        view.post {
            // With no activity, adapter setup is skipped but collection still starts at the end of
            // the block.
            activity?.let {
                // Swipe-to-refresh is turned off for this screen.
                binding?.swipeRefresh?.isEnabled = false
                // An adapter that still holds items is kept, and only state collection restarts. A
                // missing or empty adapter falls through and is rebuilt.
                if (simpleAdapter != null && simpleAdapter?.items?.size != 0) {
                    callStateHandler()
                    return@post
                }
                // The adapter receives this fragment as its listener, along with the activity and
                // the injected player utilities.
                simpleAdapter = DiscoverySimilarAdapter(this, it, exoPlayerUtils)
                setRecyclerView()
            }
            // Reached after a new adapter is built, or when there is no activity.
            callStateHandler()
        }
    }

    companion object {
        /**
         * Argument keys read by the lazy discoveryItem and comesFromType properties.
         */
        private const val DISCOVERY_ITEM = "product"
        private const val COMES_FROM_TYPE = "comesFromType"

        /**
         * Stores both values as serializable arguments. The origin defaults to DISCOVERY, while
         * onSmallItemClick passes DISCOVERY_SIMILAR.
         */
        @JvmStatic
        fun newInstance(
            discoveryItem: GetDiscoveryResponseModel.DiscoveryItems,
            comesFromType: SimilarComesFromType = SimilarComesFromType.DISCOVERY
        ): DiscoverySimilarNativeFragment {
            val fragment = DiscoverySimilarNativeFragment()
            val bundle = Bundle()
            bundle.putSerializable(DISCOVERY_ITEM, discoveryItem)
            bundle.putSerializable(COMES_FROM_TYPE, comesFromType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Records whether the screen was opened from discovery or from another similar screen.
     */
    enum class SimilarComesFromType {
        DISCOVERY,
        DISCOVERY_SIMILAR
    }
}
