/*
 * Shows discovery products as a paginated three-column grid in which some positions take a large
 * two-by-two cell. It collects the view model's UI state flow and turns each state into view
 * changes. Idle starts the first request. Loading shows a spinner, shimmer or the adapter's
 * footer. Items fills the adapter and reports a view event, while Empty and Error take over the
 * screen only when the list is empty. The binding and adapter outlive the view, so the recycler is
 * set up once. A Pause state sent from onPause reloads from the first page only when the adapter
 * comes back empty, and item callbacks open the similar-products screen, wishlist, share, report
 * or product screens through the navigator.
 */
package com.bratera.app.feature.discovery.presentation.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel.DiscoveryItems
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.R
import com.bratera.app.feature.discovery.databinding.FragmentDiscoveryBinding
import com.bratera.app.feature.discovery.databinding.MoreBottomSheetBinding
import com.bratera.app.feature.discovery.presentation.intent.DiscoveryIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoveryStates
import com.bratera.app.feature.discovery.presentation.ui.discovery.adapter.DiscoveryAdapter
import com.bratera.app.feature.discovery.presentation.ui.discovery.callback.DiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.DiscoverySimilarNativeFragment
import com.bratera.app.feature.discovery.presentation.viewmodel.DiscoveryViewModel
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import ir.bratera.app.common.extension.logD
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.verticalSpannedGridLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpanSize
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpannedGridLayoutManager
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpannedGridLayoutManager.SpanSizeLookup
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
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint
class DiscoveryFragment :
    Hilt_DiscoveryFragment<DiscoveryViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    DiscoveryListener {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, and nothing in
     * this class sets it back to null, so a recreated view reuses the same layout tree.
     */
    var binding: FragmentDiscoveryBinding? = null

    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils

    override val viewModel: DiscoveryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError: Boolean = true

    /**
     * Falls back to false when there are no arguments or the key is missing.
     */
    private val showBackPress: Boolean by lazy { arguments?.getBoolean(SHOW_BACK_PRESS) ?: false }

    /**
     * Built on first access with this fragment as its DiscoveryListener; being a property of the
     * fragment, it keeps its items when the view is recreated.
     */
    private val recyclerviewAdapter: BaseAdapter by lazy {
        DiscoveryAdapter(this, exoPlayerUtils)
    }

    /**
     * One cell, used for every position that is not large.
     */
    private val defaultSpanSize = SpanSize(1, 1)

    /**
     * Two by two cells, so a large item fills two of the three columns over two rows.
     */
    private val bigSpanSize = SpanSize(
        2, 2
    )

    /**
     * Each state replaces the screen's contents for the previous one; the page count read in the
     * Items branch decides between replacing and appending.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { states ->
            when (states) {
                is DiscoveryStates.Idle -> {
                    // Idle means nothing has been requested yet, so the first page is fetched.
                    viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                }
                is DiscoveryStates.Loading -> {
                    showLoading()
                    // A shimmer covers an empty screen, while an existing list keeps showing and
                    // only gets the adapter's loading footer.
                    if (recyclerviewAdapter.itemCount == 0)
                        showDiscoveryShimmer()
                    else
                        recyclerviewAdapter.showLoading()
                }
                is DiscoveryStates.Items -> {
                    hideShimmer()
                    // A page above zero appends to the current items; page zero goes through the
                    // first-page path in showItems.
                    showItems(viewModel.page > 0, states.discoveryItems)
                    // showItems sets isLarge on every added item, so the view event is sent before
                    // the wait and a cancelled collection cannot lose it.
                    viewModel.sendViewEvent(states.discoveryItems)
                    // Holds this branch for 200 ms before the collector moves on.
                    delay(delayForEvent)
                }
                is DiscoveryStates.Empty -> {
                    hideShimmer()
                    // Only visible when the adapter holds no items; otherwise the existing list
                    // stays and only the loading indicators stop.
                    showEmptyView()
                }
                is DiscoveryStates.Error -> {
                    hideShimmer()
                    // Retry sends GetDiscovery without resetting the page, so it repeats the
                    // request that failed.
                    showErrorView(retryButtonClick = { viewModel.sendIntent(DiscoveryIntent.GetDiscovery) })
                }
                is DiscoveryStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                    // A recreated fragment starts with an empty adapter, so it loads from the
                    // first page again.
                    if (recyclerviewAdapter.items.isEmpty()) {
                        viewModel.resetPage()
                        viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                    }
                }
            }
        }
    }

    /**
     * Hides the shimmer and stops its animation; both are needed, since hiding alone leaves the
     * animation running.
     */
    private fun hideShimmer() {
        binding?.baseSimpleFragmentShimmer?.gone()
        binding?.baseSimpleFragmentShimmer?.stopShimmer()
    }

    /**
     * Runs once per binding, guarded in onViewCreated, because it adds a decoration and replaces
     * the layout manager each time it is called.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // Spacing is computed for the same column count as the layout manager.
            addItemDecoration(
                SpaceItemDecorator(
                    recyclerViewRewCount
                )
            )
            val spannedLayout =
                verticalSpannedGridLayoutManager(recyclerViewRewCount)
            spannedLayout.itemOrderIsStable = true
            // In every block of 18 positions, the first and the eleventh item are shown large
            spannedLayout.spanSizeLookup = SpanSizeLookup { position ->
                val item = (recyclerviewAdapter as DiscoveryAdapter).getItem(position)
                // With a cycle of 18 and an offset of 10, positions 0, 10, 18, 28, 36 and 46 are
                // large. For position 5, (5 - 10) % 18 is -5, so the negative remainders of the
                // first positions never match by accident.
                val spanSize = if (position % largeItemCycle == 0 || (position - secondLargeItemPosition) % largeItemCycle == 0) {
                    if (item is DiscoveryItems) {
                        // The lookup also writes the large flag on the item; showItems sets the
                        // same flag for every added item before layout.
                        item.isLarge = true
                    }
                    bigSpanSize
                } else {
                    if (item is DiscoveryItems) {
                        item.isLarge = false
                    }
                    defaultSpanSize
                }
                spanSize
            }
            spannedLayout.spanSizeLookup!!.setUsesCache(true)
            adapter = recyclerviewAdapter
            isNestedScrollingEnabled = true
            // Further pages are requested only after the first page has come in and no load is
            // running; page-zero requests come from Idle, Pause, refresh and retry.
            onLoadMore {
                if (!recyclerviewAdapter.isLoading && viewModel.page > 0) {
                    viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                }
            }
        }
    }

    private fun showAddProductToWishListBottomSheet(item: DiscoveryItems) {
        // A null id gives the string "null" for the first argument and 0 inside the product; the
        // price is cut to an Int, and a null price or name becomes 0 or an empty string.
        val model = AddProductToWishListInitialModel(
            item.id.toString(),
            AddProductToWishListInitialModel.Product(
                item.id ?: 0,
                item.name ?: "",
                item.price?.toInt() ?: 0,
                0
            ),
            AddProductToWishListComeFrom.DISCOVERY_LONG_PRESS
        )
        // Changes to the wishlist need no update here; the new-list button swaps this sheet for
        // the create-wishlist sheet.
        val nav = AddProductToWishListBottomSheet(
            model,
            object : ChangeWishListProductsListener {
                override fun someChangesHappenedToWishList() {
                }

                override fun newListButtonClicked() {
                    showCreateWishListFragment(item)
                }
            }
        )
        navigator.pushTo(nav)
    }

    /**
     * Both the back button and a successful creation reopen the add-to-wishlist sheet for the same
     * item, so the user returns to picking a list.
     */
    private fun showCreateWishListFragment(item: DiscoveryItems) {
        val navigation = CreateWishListBottomSheet(
            initialModel = CreateWishListInitialModel(
                productId = item.id.toString(),
                comeFromType = AddProductToWishListComeFrom.DISCOVERY_LONG_PRESS
            ),
            listener = object : CreateWishListListener {
                override fun backButtonClicked() {
                    showAddProductToWishListBottomSheet(item)
                }

                override fun wishListCreatedAndProductAdded(wishListID: Int) {
                    showAddProductToWishListBottomSheet(item)
                }
            }
        )
        navigator.pushTo(navigation)
    }

    private fun showDiscoveryShimmer() {
        binding?.baseSimpleFragmentShimmer?.visible()
        binding?.baseSimpleFragmentShimmer?.startShimmer()
    }

    /**
     * Defaults to the shared empty message and icon; the retry button is hidden because there is
     * nothing to retry.
     */
    private fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        recyclerviewAdapter.hideLoading()
        // An empty result while items are shown, such as a later page with no products, leaves the
        // list untouched.
        if (recyclerviewAdapter.items.isEmpty()) {
            binding?.recyclerview?.gone()
            binding?.errorLayoutView?.tryButton?.gone()
            binding?.errorLayoutView?.root?.visible()
            binding?.errorLayoutView?.resultTextView?.text = errorMessage
            binding?.errorLayoutView?.iconImageView?.apply {
                visible()
                setImageResource(errorImage)
            }
        }
    }

    /**
     * The retry action is a parameter so the caller decides which request runs again.
     */
    private fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        recyclerviewAdapter.hideLoading()
        if (recyclerviewAdapter.items.isEmpty()) {
            binding?.errorLayoutView?.root?.visible()
            binding?.recyclerview?.gone()
            binding?.errorLayoutView?.resultTextView?.text = errorMessage
            binding?.errorLayoutView?.iconImageView?.apply {
                visible()
                setImageResource(errorImage)
            }
            binding?.errorLayoutView?.tryButton?.apply {
                visible()
                // The listener is set again on each error, replacing the previous one, so only the
                // latest action runs.
                setOnClickListener { retryButtonClick.invoke() }
            }
        }
    }

    private fun showItems(paginationCondition: Boolean, data: GetDiscoveryResponseModel) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.errorLayoutView?.tryButton?.gone()
        binding?.errorLayoutView?.root?.gone()
        binding?.recyclerview?.visible()
        recyclerviewAdapter.hideLoading()
        // Positions continue from the current count when appending. With 18 items shown and a page
        // of 12, the new items take positions 18 to 29, and those at 18 and 28 are marked large.
        var position = if (paginationCondition) recyclerviewAdapter.items.size else 0
        data.productItems?.forEach { productItem ->
            productItem.pageId = data.pageId
            // isLarge follows the same positions as the span lookup, set before layout.
            productItem.isLarge = position % largeItemCycle == 0 || (position - secondLargeItemPosition) % largeItemCycle == 0
            position++
        }
        // Appending notifies only the new range; the first page goes through addItems.
        if (paginationCondition) {
            recyclerviewAdapter.addItemsRangeChange(data.productItems!!)
        } else {
            recyclerviewAdapter.addItems(data.productItems!!)
        }
    }

    private fun showLoading() {
        // The pull-to-refresh spinner is used only for an empty list; a filled list shows the
        // adapter footer instead.
        binding?.swipeRefresh?.isRefreshing = recyclerviewAdapter.items.isEmpty()
        binding?.errorLayoutView?.root?.gone()
    }

    /**
     * Scrolls back to the top when the bottom navigation tab is selected again; any exception
     * thrown by the scroll is ignored.
     */
    override fun onBottomNavigationClick() {
        try {
            val layoutManager = binding?.recyclerview?.layoutManager
            if (layoutManager is SpannedGridLayoutManager) {
                layoutManager.smoothScrollToPosition(binding!!.recyclerview, 0)
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar is set up on every view creation, even when the binding is reused.
        toolbarNavigator.setBackVisibility(showBackPress)
        toolbarNavigator.setSearchVisibility(true, "")
        if (binding == null) {
            binding = FragmentDiscoveryBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding?.root
    }

    /**
     * The click event is sent before navigating, while this fragment is still in front.
     */
    override fun onItemClicked(discovery: DiscoveryItems) {
        viewModel.sendClickEvent(discovery)
        navigator.fragNavController.pushFragment(
            DiscoverySimilarNativeFragment.newInstance(
                discovery
            )
        )
    }

    /**
     * Only reports the long press; the action chosen afterwards arrives through the other
     * long-press callbacks.
     */
    override fun onItemLongPress(discovery: DiscoveryItems) {
        viewModel.sendLongPressViewEvent(discovery)
    }

    override fun onListLongPressItem(discovery: DiscoveryItems, absoluteAdapterPosition: Int) {
        showAddProductToWishListBottomSheet(discovery)
    }

    /**
     * The local binding belongs to the sheet's layout and hides the fragment's binding field
     * inside this method.
     */
    override fun onMoreLongPressItem(discovery: DiscoveryItems) {
        val binding = MoreBottomSheetBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetView(binding = binding)
        bottomSheet.setOnCreateViewListener { _, _, _ ->
            binding.closeImageView.setOnClickListener {
                bottomSheet.dismiss()
            }
            // Share opens its sheet before closing this one, while report closes this one first.
            binding.shareConstrain.setOnClickListener {
                navigator.pushTo(
                    ShareBottomSheet(
                        ShareBottomSheetInitialModel.Product(
                            discovery.id ?: 0,
                            discovery.name ?: ""
                        )
                    )
                )
                bottomSheet.dismiss()
            }
            binding.reportConstrain.setOnClickListener {
                bottomSheet.dismiss()
                navigator.pushTo(
                    ReportBottomSheet(
                        ReportBottomSheetInitialModel.Product(discovery.id ?: 0)
                    )
                )
            }
        }
        // Shown in the child fragment manager with an empty tag.
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Publishes Pause, so that when the view is recreated the state handler can tell whether the
     * adapter lost its items.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(DiscoveryIntent.UpdateState(DiscoveryStates.Pause))
    }

    /**
     * A null id returns before anything is pushed, so no product screen opens.
     */
    override fun onProductLongPressItem(discovery: DiscoveryItems) {
        navigator.pushTo(
            ProductScreen(
                initialModel = ProductInitialModel.FromDiscovery(
                    (discovery.id ?: return).toString(),
                    "discovery_long_press",
                    "discovery_long_press"
                )
            )
        )
    }

    /**
     * Items are cleared and the page reset before the request, so the next Items state takes the
     * first-page path and position counting starts again at zero.
     */
    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        recyclerviewAdapter.clearItems()
        viewModel.resetPage()
        viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, so it runs after onViewCreated returns; the activity check skips setup when the
        // fragment is no longer attached by then.
        view.post {
            binding?.swipeRefresh?.setOnRefreshListener(this@DiscoveryFragment)
            // The binding and adapter outlive the view, so a reused view with an adapter already
            // has its decoration and layout manager. Setting them up again would add a second
            // SpaceItemDecorator.
            if (binding?.recyclerview?.adapter == null && activity != null) {
                setRecyclerView()
            }
        }
        // Collection starts right away, so an Idle state can fetch the first page while the
        // recycler setup is still waiting in the post.
        callStateHandler()
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        const val SHOW_BACK_PRESS = "showBackPress"
        /**
         * Number of grid columns, shared by the decorator and the layout manager.
         */
        private const val recyclerViewRewCount = 3
        private const val paddingRecyclerviewItem = 3
        /**
         * Pause in milliseconds after each Items state.
         */
        private const val delayForEvent = 200L
        /**
         * Offset of the second large item in each cycle.
         */
        private const val secondLargeItemPosition = 10
        /**
         * Length of the repeating large-item pattern.
         */
        private const val largeItemCycle = 18

        @JvmOverloads
        @JvmStatic
        fun newInstance(showBackPress: Boolean = false): DiscoveryFragment {
            return DiscoveryFragment().apply {
                // Keeps any arguments already present and adds the back-button flag to them.
                arguments = (arguments ?: Bundle()).apply {
                    putBoolean(SHOW_BACK_PRESS, showBackPress)
                }
            }
        }
    }
}
