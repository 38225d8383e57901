/*
 * Shows a paginated grid of discovery products, driven by the states of a DiscoveryViewModel.
 * callStateHandler collects viewModel.uiState. Idle and Pause send GetDiscovery, Loading shows a
 * shimmer or a footer loader, Items are added through showItems and reported through setEvent, and
 * Error and Empty replace the grid only while it holds no items. Scrolling to the end asks for the
 * next page, and pull to refresh clears the adapter and resets viewModel.page. The long-press
 * callbacks open a wishlist sheet, a product page or a share and report sheet.
 */
package ir.bratera.app.discovery.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalSpannedGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.databinding.DiscoveryVideoBottomSheetBinding
import ir.bratera.app.databinding.FragmentDiscoveryBinding
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpanSize
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpannedGridLayoutManager
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.presentation.intent.DiscoveryIntent
import ir.bratera.app.discovery.presentation.state.DiscoveryStates
import ir.bratera.app.discovery.presentation.ui.adapter.DiscoveryAdapter
import ir.bratera.app.discovery.presentation.ui.callback.DiscoveryListener
import ir.bratera.app.discovery.presentation.viewmodel.DiscoveryViewModel
import ir.bratera.app.discoverysimilar.persentation.ui.DiscoverySimilarNativeFragment
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.peresntation.ui.ReportFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventDiscovery
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment

import kotlinx.coroutines.delay

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment(), SwipeRefreshLayout.OnRefreshListener, DiscoveryListener {
    /**
     * Only onCreateView assigns this, and only while it is null, so when the view is recreated the
     * same views, adapter and decorations are reused.
     */
    private var binding: FragmentDiscoveryBinding? = null
    private val viewModel: DiscoveryViewModel by viewModels()
    /**
     * Built on first access, so remote config is read at that moment. A missing remoteConfig or
     * discovery_configs falls back to a default DiscoveryConfig.
     */
    private val recyclerviewAdapter: BaseAdapter by lazy {
        DiscoveryAdapter(this, this.remoteConfig?.discovery_configs ?: DiscoveryConfig())
    }
    /**
     * Every position the span lookup does not mark as big gets this size.
     */
    private val defaultSpanSize = SpanSize(1, 1)
    private val bigSpanSize = SpanSize(2, 2)
    private val paddingRecyclerviewItem = 3
    /**
     * Passed to verticalSpannedGridLayoutManager as the grid's span count, which the 2x2 big tiles
     * fit into.
     */
    private val recyclerViewRewCount = 3
    /**
     * Written by onItemLongPress from the pressed item's page_id and sent with the long-press
     * event.
     */
    private var pageId: String = ""
    /**
     * Read lazily from the bundle written by newInstance. It is false when the fragment has no
     * arguments.
     */
    private val showBackPress: Boolean by lazy {
        arguments?.getBoolean(SHOW_BACK_PRESS) ?: false
    }

    private fun hideShimmer() {
        binding?.baseSimpleFragmentShimmer?.gone()
        binding?.baseSimpleFragmentShimmer?.stopShimmer()
    }

    /**
     * Builds the view event only from the page just received, not from the whole list. Its page
     * and per_page are the view model's values at the time of the call.
     */
    private fun setEvent(data: Discovery) {
        var discovery = EventDiscovery()
        discovery.product_list.addAll(data.productItems.mapIndexed { index, it ->
            EventDiscovery.ProductList(
                id = it.id.toInt(),
                rating = it.rating.average.toFloat(),
                primary_price = it.primaryPrice.toLong(),
                price = it.price,
                label = it.label
            )
        })
        // Collects the ids of items whose is_large flag is true, using the values showItems has
        // just assigned.
        discovery.big_pic_products_list.addAll(data.productItems.filter {
            it.is_large == true
        }.map {
            it.id.toInt()
        })
        // The segment is always the literal string "null", not a null value.
        discovery.segment = "null"
        discovery.page = viewModel.page
        discovery.per_page = viewModel.count
        discovery.page_id = data.page_id
        trackerEvent.discoveryView(discovery)
    }

    /**
     * Sets up spacing, the spanned grid, the adapter and the load-more trigger. It must run only
     * once per RecyclerView, because each call adds another SpaceItemDecorator.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            addItemDecoration(SpaceItemDecorator(paddingRecyclerviewItem))
            this.verticalSpannedGridLayoutManager((recyclerViewRewCount)).apply {
                this.setItemOrderIsStable(true)
                // Every 18 items, positions 0 and 10 are shown as big tiles
                this.spanSizeLookup =
                    SpannedGridLayoutManager.SpanSizeLookup {
                        // The lookup also writes is_large on the item it sizes, as showItems does
                        // for every added item; setEvent reads that flag. Positions 0, 10, 18, 28,
                        // 36 and 46 come out 2x2. For 0 < it < 10, (it - 10) % 18 is negative and
                        // never zero.
                        when {
                            (it % 18 == 0) || ((it - 10) % 18 == 0) -> {
                                (recyclerviewAdapter as DiscoveryAdapter).getItem(it).run {
                                    if (this is Discovery.DiscoveryItems) {
                                        is_large = true
                                    }
                                }
                                bigSpanSize
                            }

                            else -> {
                                (recyclerviewAdapter as DiscoveryAdapter).getItem(it).run {
                                    if (this is Discovery.DiscoveryItems) {
                                        is_large = false
                                    }
                                }
                                defaultSpanSize
                            }
                        }
                    }

                // The `!!` cannot fail, because spanSizeLookup was assigned just above.
                this.spanSizeLookup!!.setUsesCache(true)
            }
            adapter = recyclerviewAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // Keeps load-more from stacking requests while the adapter's loader is showing.
                // While page is 0, scrolling sends nothing; the first page is requested by the
                // Idle or Pause branch or by onRefresh.
                if (!recyclerviewAdapter.isLoading && viewModel.page > 0) {
                    viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                }
            }
        }
    }

    private fun showDiscoveryShimmer() {
        binding?.discoveryShimmer?.root?.visible()
        binding?.baseSimpleFragmentShimmer?.visible()
        binding?.baseSimpleFragmentShimmer?.startShimmer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Navigation options are set on each view creation: the back button follows the argument
        // and search is always visible.
        responsibleTeam = Team.ALGORITHM
        fragmentNavigation.setBackVisibility(showBackPress)
        fragmentNavigation.setSearchVisibility(true, "")
        if (binding == null) binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Tracks the click, then opens a screen of items similar to this one.
     */
    override fun onItemClicked(discovery: Discovery.DiscoveryItems) {
        trackerEvent.discoveryClick(discovery)
        val fragment = DiscoverySimilarNativeFragment.newInstance(discovery)
        fragmentNavigation.pushFragment(fragment)
    }

    /**
     * Stores page_id in pageId and logs a long-press view carrying the product id and the current
     * user's id.
     */
    override fun onItemLongPress(discovery: Discovery.DiscoveryItems) {
        pageId = discovery.page_id
        trackerEvent.discoveryLongPressView(
                EventDiscovery.LongPressView(
                        pageId,
                        discovery.id.toInt(),
                        currentUser.id
                )
        )
    }

    /**
     * A logged-in user gets a sheet for adding the product to wishlists, and anyone else gets a
     * sign-up prompt.
     */
    override fun onListLongPressItem(discovery: Discovery.DiscoveryItems) {
        if (userViewmodel?.isLogin()!!) {
            val fragment = AddProductWishListFragment.newInstance(
                    discovery.id!!,
                    discovery.listingIds!!,
                    discovery,
                    AddProductWishListFragment.WishListProductComeFrom.DISCOVERY_LONG_PRESS
            )
            // Keeps the item's listingIds and bookmark flag in step with the sheet's result. For
            // example, ADD with [4, 7] appends "4" and "7", and any other state removes those
            // strings.
            fragment.setListenerProductState(object : WishListListener.ProductStateListener {
                override fun onProductStateWishList(
                        wishListId: List<Int>,
                        state: WishListListener.ProductStateListener.State,
                ) {
                    if (state == WishListListener.ProductStateListener.State.ADD) {
                        discovery.listingIds!!.addAll(wishListId.map { it.toString() })
                        discovery.isBookmarked = true
                    } else {
                        discovery.listingIds!!.removeAll(wishListId.map { it.toString()}
                                .toSet()
                        )
                        discovery.isBookmarked = false
                    }
                }
            })
            // Shown on the activity's fragment manager rather than on this fragment's child
            // manager.
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        } else {
            InAppSignUpDialog(context)
                .setTitle(
                    context.getStringByResId(R.string.you_need_to_enter_to_save),
                    ComesFromModel("list","","")
                )
                .show()
        }
    }

    override fun onLikeLongPressItem(discovery: Discovery.DiscoveryItems) {
    }

    /**
     * The local binding shadows the fragment's field and belongs only to this bottom sheet.
     */
    override fun onMoreLongPressItem(discovery: Discovery.DiscoveryItems) {
        val binding = DiscoveryVideoBottomSheetBinding.inflate(
            layoutInflater
        )
        val sheet = CustomBottomSheet(binding)
        // Click listeners are wired only when the sheet creates its view, because that is when the
        // inflated views are attached.
        sheet.setOnCreateViewListener { _, _, _ ->
            binding.closeImageView.setOnClickListener {
                sheet.dismiss()
            }
            binding.shareConstrain.setOnClickListener {
                // Share opens on top of the sheet without dismissing it.
                ShareBottomSheet.getPrdduct(this).setProduct(discovery).show()
            }
            binding.reportConstrain.setOnClickListener {
                // The sheet is dismissed before the report dialog opens on childFragmentManager
                // for this product id.
                sheet.dismiss()
                ReportFragment.newInstance(ReportEntityType.PRODUCT, discovery.id.toLong()).show(childFragmentManager, null)
            }
        }
        sheet.show(this.childFragmentManager, "")
    }

    override fun onPause() {
        super.onPause()
        // Replacing the current state with Pause means a collector that restarts and gets the
        // latest state does not add the last page again. It also does not send another
        // GetDiscovery from Idle; the Pause branch reloads only an empty list.
        viewModel.sendIntent(DiscoveryIntent.UpdateState(DiscoveryStates.Pause))
    }

    override fun onProductLongPressItem(discovery: Discovery.DiscoveryItems) {
        // Opens the product page with "discovery_long_press" as both the source string and the
        // tracking origin.
        fragmentNavigation?.pushFragment(
                ProductMainFragment.newInstance(
                        discovery.id,
                    "discovery_long_press",
                    ComesFromModel("discovery_long_press","","")
                )
        )
    }

    override fun onRefresh() {
        // Clearing the adapter before the request means the next Loading state shows the full
        // shimmer and the refresh spinner. Resetting page to 0 makes showItems treat the result as
        // a first page.
        binding?.swipeRefresh?.isRefreshing = true
        recyclerviewAdapter.clearItems()
        viewModel.page = 0
        viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs only after the view is attached and laid out, while the state collection
        // below starts at once.
        view.post {
            binding?.swipeRefresh?.setOnRefreshListener(this@DiscoveryFragment)
            // Views and adapter survive in the kept binding, and setRecyclerView adds a new
            // SpaceItemDecorator on every call. Running it only while no adapter is set avoids
            // stacking spacing when the view is recreated. The activity check guards the posted
            // block running after the fragment has detached.
            if (binding?.recyclerview?.adapter == null && activity != null) {
                setRecyclerView()
            }
        }
        callStateHandler()
    }

    /**
     * Stops the refresh spinner and the footer loader in every case. An empty result only takes
     * over the screen when nothing is listed, so an empty later page keeps the loaded items
     * visible.
     */
    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
    ) {
        if (binding?.swipeRefresh != null)
            binding?.swipeRefresh?.isRefreshing = false
        recyclerviewAdapter.hideLoading()
        if (recyclerviewAdapter.items.isEmpty()) {
            binding?.recyclerview?.gone()
            binding?.errorLayout?.retryButton?.gone()
            binding?.errorLayout?.root?.visible()
            binding?.errorLayout?.notSuccessResultTextView?.text = errorMessage
            binding?.errorLayout?.notSuccessIcon?.visible()
            binding?.errorLayout?.notSuccessIcon?.setImageResource(errorImage)
        }
    }

    /**
     * Behaves like showEmptyView but also shows a retry button, which runs the given action on
     * each tap.
     */
    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        recyclerviewAdapter.hideLoading()
        if (recyclerviewAdapter.items.isEmpty()) {
            binding?.errorLayout?.root?.visible()
            binding?.recyclerview?.gone()
            binding?.errorLayout?.notSuccessResultTextView?.text = errorMessage
            binding?.errorLayout?.notSuccessIcon?.visible()
            binding?.errorLayout?.notSuccessIcon?.setImageResource(errorImage)
            binding?.errorLayout?.retryButton?.visible()
            binding?.errorLayout?.retryButton?.setOnClickListener {
                retryButtonClick.invoke()
            }
        }
    }

    /**
     * With paginationCondition set, items are appended with addItemsRangeChange and their
     * positions continue from the current list size; otherwise positions start at 0 and addItems
     * is used. For example, with 17 items listed and a 20-item page, positions 17 to 36 are
     * assigned, and the items at 18, 28 and 36 become large.
     */
    fun showItems(
        paginationCondition: Boolean,
        data: Discovery,
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.errorLayout?.retryButton?.gone()
        binding?.errorLayout?.root?.gone()
        binding?.recyclerview?.visible()
        recyclerviewAdapter.hideLoading()
        var position = if (paginationCondition) recyclerviewAdapter.items.size else 0
        data.productItems.forEach {
            // Every item takes the response's page_id, which onItemLongPress later reads.
            it.let { it.page_id = data.page_id }
            // is_large follows the same positions as the span lookup, set before layout.
            it.is_large = (position % 18 == 0) || ((position - 10) % 18 == 0)
            position++
        }
        if (paginationCondition) {
            this@DiscoveryFragment.recyclerviewAdapter.addItemsRangeChange(data.productItems)
        } else {
            this@DiscoveryFragment.recyclerviewAdapter.addItems(data.productItems)
        }
    }
    /**
     * The swipe spinner is shown only for an empty list. For later pages the caller shows the
     * adapter's footer loader instead.
     */
    fun showLoading() {
        binding?.swipeRefresh?.isRefreshing = recyclerviewAdapter.items.isEmpty()
        binding?.errorLayout?.root?.gone()
    }
    /**
     * Maps each state to screen updates. The block can suspend, as the delay in the Items branch
     * shows.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is DiscoveryStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                    // A recreated fragment starts with an empty adapter, so it loads from the
                    // first page again.
                    if (recyclerviewAdapter.items.isEmpty()) {
                        viewModel.page = 0
                        viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                    }
                }

                is DiscoveryStates.Idle -> {
                    binding?.loadingProgressbar?.gone()
                    // Idle is the only branch that requests a page without checking anything, so
                    // each Idle state leads to one GetDiscovery.
                    viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                }

                is DiscoveryStates.Loading -> {
                    showLoading()
                    if (recyclerviewAdapter.itemCount == 0) {
                        showDiscoveryShimmer()
                    } else {
                        recyclerviewAdapter.showLoading()
                    }
                }

                is DiscoveryStates.Items -> {
                    hideShimmer()
                    // viewModel.page decides between appending and starting over, so that value
                    // must already reflect the page returned.
                    showItems(viewModel.page > 0, it.discoveryItems)
                    // setEvent depends on is_large, which showItems sets for every added item, so
                    // the event is sent before the 200 ms wait.
                    setEvent(it.discoveryItems)
                    // Suspends this handler for 200 ms after a page is shown, before the next
                    // state is handled.
                    delay(200)
                }

                is DiscoveryStates.Error -> {
                    hideShimmer()
                    // Retry sends GetDiscovery without resetting the page.
                    showErrorView(retryButtonClick = {
                        viewModel.sendIntent(DiscoveryIntent.GetDiscovery)
                    })
                }

                is DiscoveryStates.Empty -> {
                    hideShimmer()
                    showEmptyView()
                }
            }
        }
    }

    override fun scrollToTop() {
        // Scrolls only when the grid's layout manager is a SpannedGridLayoutManager. tryCatch
        // wraps the call, including the `binding!!` inside it.
        tryCatch {
            if (binding?.recyclerview?.layoutManager is SpannedGridLayoutManager) {
                (binding?.recyclerview?.layoutManager as SpannedGridLayoutManager).smoothScrollToPosition(binding!!.recyclerview, 0)
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        const val SHOW_BACK_PRESS = "showBackPress"

        @JvmStatic
        @JvmOverloads
        fun newInstance(showBackPress: Boolean = false): DiscoveryFragment {
            return DiscoveryFragment().also { instance ->
                instance.arguments = Bundle().also {
                    it.putBoolean(SHOW_BACK_PRESS, showBackPress)
                }
            }
        }
    }
}
