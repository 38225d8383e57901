/*
 * Shows one discovery item with a two-column grid of similar items under it, loaded page by page
 * through DiscoverySimilarViewModel. After the view is created, setup is posted to run later: it
 * builds the adapter and grid, then collects uiState. The Idle state puts the item in the list and
 * requests the first page, and scrolling to the end requests more. Scroll events keep track of the
 * big video holder so that resume, pause and destroy can start, pause or stop its video. The
 * adapter calls back into this class through DiscoverySimilarListener, and those callbacks open
 * product pages, chat, share and report sheets, the wishlist picker, or another instance of this
 * screen.
 */
package ir.bratera.app.discoverysimilar.persentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.onScroll
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.chat.ChatContainerFragment
import com.bratera.app.navigation.screen.PDPComponent
import ir.bratera.app.databinding.DiscoveryVideoBottomSheetBinding
import ir.bratera.app.discovery.data.entity.Discovery.DiscoveryItems
import ir.bratera.app.discoverysimilar.persentation.intent.DiscoverySimilarIntent
import ir.bratera.app.discoverysimilar.persentation.state.DiscoverySimilarStates
import ir.bratera.app.discoverysimilar.persentation.ui.adapter.DiscoverySimilarAdapter
import ir.bratera.app.discoverysimilar.persentation.ui.callback.DiscoverySimilarListener
import ir.bratera.app.discoverysimilar.persentation.ui.viewholder.DiscoverySimilarBigViewHolder
import ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.peresntation.ui.ReportFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener.ProductStateListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment

/**
 * The class passes itself to DiscoverySimilarAdapter as the listener, so every item action in the
 * list comes back to the overrides below.
 */
@AndroidEntryPoint
class DiscoverySimilarNativeFragment : DiscoverySimilarListener, Hilt_DiscoverySimilarNativeFragment() {

    private val viewModel by viewModels<DiscoverySimilarViewModel>()
    /**
     * The cast is non-null, so the fragment must be created through newInstance: a missing
     * argument makes the first access throw.
     */
    private val discoveryItem by lazy { arguments?.getSerializable(DISCOVERY_ITEM) as DiscoveryItems }
    /**
     * Decides the source string given to the product page in onProductButtonClick.
     */
    private val comesFromType by lazy { (arguments?.getSerializable(COMES_FROM_TYPE) as SimilarComesFromType) }

    /**
     * Holds the big video holder last seen at the first visible position. It stays null until the
     * first scroll event, so before then the lifecycle callbacks do nothing to the video.
     */
    private var discoveryBigHolder: DiscoverySimilarBigViewHolder?=null

    override fun showToolbar() = true

    override fun showBottomNavigation() = true
    override fun onResume() {
        super.onResume()
        // Starts the tracked video again when the screen comes back to the foreground.
        discoveryBigHolder?.startVideo()
    }

    override fun onPause() {
        super.onPause()
        // Switching uiState to Pause means a later collection receives Pause, which only logs. It
        // then does not get an earlier state, which would add items to the adapter again.
        viewModel.sendIntent(DiscoverySimilarIntent.UpdateState(DiscoverySimilarStates.Pause))
        discoveryBigHolder?.pauseVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        responsibleTeam = Team.ALGORITHM
        fragmentNavigation.setBackVisibility(true)
        fragmentNavigation.setSearchVisibility(true,"")
        // Deferred to a posted runnable, so activity is checked again because the fragment may
        // have detached by the time it runs.
        view.post {
            if (activity != null) {
                binding?.swipeRefresh?.isEnabled = false
                // A fresh adapter and grid are set up only when there is no adapter or it holds no
                // items. An adapter that already has items is left alone, and one whose items are
                // null matches neither branch.
                if (simpleAdapter != null && simpleAdapter?.items != null && simpleAdapter?.items?.size == 0) {
                    simpleAdapter = DiscoverySimilarAdapter(this, activity!!)
                    setRecyclerView()
                } else if (simpleAdapter == null) {
                    simpleAdapter = DiscoverySimilarAdapter(this, activity!!)
                    setRecyclerView()
                }
            }
            // Runs after the adapter setup, so the Idle branch can add the item to an adapter that
            // already exists.
            callStateHandler()
        }
    }

    /**
     * Maps each state the view model emits to list and view changes, collected under the view's
     * lifecycle.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                DiscoverySimilarStates.Idle -> {
                    // The source item goes in first, at position 0, and only then is the similar
                    // list requested.
                    simpleAdapter?.addItem(discoveryItem)
                    viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                }
                DiscoverySimilarStates.Pause->{
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is DiscoverySimilarStates.SimilarNative -> {
                    // On the first page a title row is added after the item, which fits the span
                    // lookup giving positions 0 and 1 the full width.
                    if (viewModel.offsetPagination.value == 0) {
                        (simpleAdapter as DiscoverySimilarAdapter).addTitle()
                    }
                    showItems(viewModel.offsetPagination.value >= 0, it.items as ArrayList<Any>)
                    // Logs the shown page of similar items against the source item.
                    trackerEvent.discoverySimilarView(discoveryItem, it.items)
                }
                DiscoverySimilarStates.Loading -> {
                    // Shows both the loading row in the list and the fragment's own loading view.
                    simpleAdapter?.showLoading()
                    showLoading()
                }
                is DiscoverySimilarStates.Empty -> {
                    showEmptyView()
                }
                is DiscoverySimilarStates.Error -> {
                    // Retry sends the same GetSimilar request for the same item.
                    showErrorView(retryButtonClick = {
                        viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                    })
                }
            }
        }
    }
    private fun setRecyclerView() {
        // The grid has two columns. getSpanSize returns 2 for positions 0 and 1 and for the
        // adapter's loading row, and 1 for the rest. For example, products at positions 2 and 3
        // share one row.
        val manager =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // The first two positions and the loading row take the full width
                        override fun getSpanSize(gridPosition: Int): Int {
                            return if ((gridPosition == 0 || gridPosition == 1) || simpleAdapter?.getItem(gridPosition) == simpleAdapter?.loading) {
                                2
                            } else {
                                1
                            }
                        }
                    }
            }
        binding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            layoutManager = manager
            adapter = simpleAdapter
            // A new page is asked for only when no load is already running and offsetPagination is
            // above 1. With values 0 or 1, scrolling to the end asks for nothing.
            onLoadMore {
                if (!simpleAdapter?.isLoading!! && viewModel.offsetPagination.value > 1) {
                    simpleAdapter?.showLoading()
                    viewModel.sendIntent(DiscoverySimilarIntent.GetSimilar(discoveryItem))
                }
            }
            // Every scroll event checks the top row for a video holder.
            onScroll {
                findVideoHolder(it)
            }
        }
    }

    private fun findVideoHolder(recyclerView:RecyclerView) {
        // The cast works because GridLayoutManager extends LinearLayoutManager. Only the first
        // visible position is checked.
        val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        when (val childAt = recyclerView.findViewHolderForAdapterPosition(position)) {
            is DiscoverySimilarBigViewHolder->{
                // The field changes only when that position holds a big video holder. Otherwise
                // the last one found is kept.
                discoveryBigHolder=childAt
            }
        }
    }
    override fun onItemLongPress(product: Product) {

    }

    /**
     * Copies the clicked product's fields into a new DiscoveryItems and opens another instance of
     * this screen for it, marked DISCOVERY_SIMILAR. The click is logged first.
     */
    override fun onSmallItemClick(product: Product) {
        trackerEvent.discoverySimilarClick(discoveryItem, product)
        val item = DiscoveryItems()
        item.id = product.id
        item.name = product.name
        item.photo = product.photo
        item.description = product.description
        item.price = product.price
        item.primaryPrice = product.primaryPrice
        item.vendor = product.vendor
        item.listingIds = product.listingIds
        item.video = product.video
        item.vendor = product.vendor
        fragmentNavigation.pushFragment(
            DiscoverySimilarNativeFragment.newInstance(
                item,
                SimilarComesFromType.DISCOVERY_SIMILAR
            )
        )
    }

    /**
     * The source is "discovery" when this screen was opened from discovery and "discovery_similar"
     * otherwise. The same string is used as the source argument and inside ComesFromModel.
     */
    override fun onProductButtonClick(discovery: DiscoveryItems) {
        if (fragmentNavigation != null) {
            fragmentNavigation.pushFragment(
                ProductMainFragment.newInstance(
                    discovery.id, if (comesFromType == SimilarComesFromType.DISCOVERY) "discovery" else "discovery_similar", ComesFromModel(
                        if (comesFromType
                            == SimilarComesFromType.DISCOVERY
                        ) "discovery" else "discovery_similar", "", ""
                    )
                )
            )
        }
    }


    /**
     * The bottom sheet has close, share and report. Share opens the share sheet and then dismisses
     * this sheet. Report dismisses first, then shows the report dialog on this fragment's
     * childFragmentManager, so it does not depend on the dismissed sheet.
     */
    override fun onMoreClick(discovery: DiscoveryItems) {
        val binding = DiscoveryVideoBottomSheetBinding.inflate(layoutInflater)
        CustomBottomSheet(binding).apply {
            setOnCreateViewListener { _, _, _ ->
                binding.closeImageView.setOnClickListener {
                    dismiss()
                }
                binding.shareConstrain.setOnClickListener {
                    ShareBottomSheet.getPrdduct(baseFragment = this@DiscoverySimilarNativeFragment)
                        .setProduct(discovery).show()
                    dismiss()
                }
                binding.reportConstrain.setOnClickListener {
                    dismiss()
                    ReportFragment.newInstance(ReportEntityType.PRODUCT, discovery.id.toLong())
                        .show(this@DiscoverySimilarNativeFragment.childFragmentManager, null)
                }
            }
        }.show(childFragmentManager, "")
    }

    /**
     * Same sheet as onMoreClick, built for a Product. Here the share action leaves the sheet open.
     */
    override fun onMoreLongPressItem(product: Product) {
        val binding = DiscoveryVideoBottomSheetBinding.inflate(layoutInflater)
        CustomBottomSheet(binding).apply {
            setOnCreateViewListener { _, _, _ ->
                binding.closeImageView.setOnClickListener {
                    dismiss()
                }
                binding.shareConstrain.setOnClickListener {
                    ShareBottomSheet.getPrdduct(baseFragment = this@DiscoverySimilarNativeFragment)
                        .setProduct(product).show()
                }
                binding.reportConstrain.setOnClickListener {
                    dismiss()
                    ReportFragment.newInstance(ReportEntityType.PRODUCT, product.id.toLong())
                        .show(this@DiscoverySimilarNativeFragment.childFragmentManager, null)
                }
            }
        }.show(childFragmentManager, "")
    }



    /**
     * Opens the product page with the source "discovery_long_press".
     */
    override fun onProductLongPressItem(product: Product) {
        if (fragmentNavigation != null) {
            fragmentNavigation.pushFragment(
                ProductMainFragment.newInstance(
                    product.id,
                    "discovery_long_press",
                    ComesFromModel("discovery_long_press", "", "")
                )
            )
        }
    }

    override fun onLikeLongPressItem(product: Product) {

    }

    /**
     * A logged-in user gets the wishlist picker, and anyone else gets the sign-up dialog. The
     * callback converts the list ids to strings to match listingIds, then adds or removes them and
     * sets isBookmarked on the product in place. No adapter row is refreshed.
     */
    override fun onListLongPressItem(product: Product) {
        if (userViewmodel?.isLogin()!!) {
            val fragment = AddProductWishListFragment.newInstance(
                product.id!!,
                product.listingIds,
                product,
                AddProductWishListFragment.WishListProductComeFrom.DISCOVERY_LONG_PRESS
            )
            fragment.setListenerProductState { wishListId, state ->
                if (state == ProductStateListener.State.ADD) {
                    product.listingIds.addAll(wishListId.map { it.toString() })
                    product.isBookmarked = true
                } else {
                    product.listingIds.removeAll(wishListId.map { it.toString() }.toSet())
                    product.isBookmarked = false
                }
            }
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        } else {
            InAppSignUpDialog(requireContext()).setTitle(
                requireContext().getStringByResId(R.string.you_need_to_enter_to_save),
                ComesFromModel("list", "", "")
            ).show()
        }
    }

    /**
     * Same flow as onListLongPressItem for a DiscoveryItems. After each add or remove, updateItem
     * redraws the row at position so the bookmark state shows.
     */
    override fun onWishListClick(position: Int, discovery: DiscoveryItems) {
        if (userViewmodel?.isLogin()!!) {
            val fragment = AddProductWishListFragment.newInstance(
                discovery.id!!,
                discovery.listingIds,
                discovery,
                AddProductWishListFragment.WishListProductComeFrom.DISCOVERY_SIMILAR
            )
            fragment.setListenerProductState { wishListId, state ->
                if (state == ProductStateListener.State.ADD) {
                    discovery.listingIds.addAll(wishListId.map { it.toString() })
                    discovery.isBookmarked = true
                } else {
                    discovery.listingIds.removeAll(wishListId.map { it.toString() }.toSet())
                    discovery.isBookmarked = false
                }
                simpleAdapter?.updateItem(position, discovery)
            }
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        } else {
            InAppSignUpDialog(requireContext()).setTitle(
                requireContext().getStringByResId(R.string.you_need_to_enter_to_save),
                ComesFromModel("list", "", "")
            ).show()
        }
    }



    /**
     * Opens chat only when the vendor, its user and the user's hashId are all present. Otherwise
     * nothing happens. A null primaryPrice is sent as 0. The photo is SMALL, or MEDIUM if SMALL is
     * null, or else LARGE.
     */
    override fun onChatClick(discovery: DiscoveryItems) {
        if (discovery.vendor != null && discovery.vendor!!.user != null && discovery.vendor!!.user.hashId != null) {
            fragmentNavigation.pushFragment(
                ChatContainerFragment.newInstanceProduct(
                    if (discovery.primaryPrice != null) discovery.primaryPrice.toInt() else 0,
                    discovery.price.toInt(),
                    discovery.name ?: "",
                    if (discovery.photo.SMALL != null) discovery.photo.SMALL else if (discovery.photo.MEDIUM != null) discovery.photo.MEDIUM else discovery.photo.LARGE,
                    discovery.id.toInt(),
                    discovery.vendor!!.user.hashId,
                    userId = discovery.vendor!!.user.id,
                    vendorId = discovery.vendor?.id?.toLong() ?: 0L,
                    messageSource = MessageSourceScreen.DiscoveryVideo,
                    fromPdpComponent = PDPComponent.NotPDP
                )
            )
        }
    }

    /**
     * Stops the tracked video and clears binding when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        discoveryBigHolder?.stopVideo()
        binding=null
    }
    companion object {
        private const val COMES_FROM_TYPE = "comesFromType"
        private const val DISCOVERY_ITEM = "product"

        /**
         * The source defaults to DISCOVERY. Both values are stored as Serializable under the keys
         * that the lazy properties read back.
         */
        @JvmStatic
        fun newInstance(discoveryItem: DiscoveryItems, comesFromType: SimilarComesFromType = SimilarComesFromType.DISCOVERY):
                DiscoverySimilarNativeFragment {
            val fragment = DiscoverySimilarNativeFragment()
            val args = Bundle()
            args.run {
                putSerializable(DISCOVERY_ITEM, discoveryItem)
                putSerializable(COMES_FROM_TYPE, comesFromType)
            }
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * DISCOVERY_SIMILAR is used when this screen is opened from a similar item inside itself.
     * Otherwise the default DISCOVERY applies.
     */
    enum class SimilarComesFromType{
        DISCOVERY,DISCOVERY_SIMILAR
    }
}
