/*
 * Shows a bottom sheet of the user's wishlists so that one product can be added to or removed from
 * several lists in a single request. onViewCreated loads the lists through the view models.
 * setAdapter then marks the lists that already hold the product, using the ListingIds argument,
 * and moves the default list to the top. Each tap flips an item, and selectedList keeps only the
 * items whose state differs from where they started. Confirm sends those changes as one bulk
 * add/delete, then fires tracker events and notifies productStateCallBack. The dialog's show
 * listener sizes the sheet and places the confirm button, and onSlide then moves the button as the
 * sheet expands.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.toast
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentAddWishlistBinding
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import ir.bratera.app.wishlist.fragment.wishlist.adapter.WishListAdapter
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.model.Listings
import ir.bratera.app.wishlist.model.WishListModel
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddProductWishListFragment : Hilt_AddProductWishListFragment(), WishListListener {
    //-------------------------------------------------------------------------------------------//

    enum class TrackerType {
        ADD,
        REMOVE,
    }

    enum class WishListProductComeFrom {
        PRODUCT_PAGE,
        PRODUCT_CARD,
        DISCOVERY_LONG_PRESS,
        DISCOVERY_VIDEO,
        DISCOVERY_SIMILAR,
    }

    //-------------------------------------------------------------------------------------------//
    var binding: FragmentAddWishlistBinding? = null
    /**
     * Set through setOnDestroy and called after the fragment's own onDestroy, so the caller learns
     * when the sheet is gone. Nothing happens if it was never set.
     */
    private var onDestroyListener: (() -> Unit)? = null
    private val userViewModel by viewModels<UserViewModel>()
    private val wishListViewModel by viewModels<WishListViewModel>()
    /**
     * Created in onViewCreated. onWishListItemClick, setAdapter and the success branch of
     * bulkAddAndDeleteList all use it, so they depend on the view having been created first.
     */
    lateinit var wishLisAdapter: WishListAdapter
    val trackersViewModel by viewModels<TrackersViewModel>()
    /**
     * Filled by setupRatio when the dialog is shown and read with !! in onSlide. A slide before
     * the show listener has run, or after setupRatio returned early, would throw.
     */
    private var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Measured confirm button height plus 30 px. collapsedMargin is the top margin that puts the
     * button at the peek line, and expandedHeight is the full sheet height.
     */
    private var buttonHeight = 0
    private var collapsedMargin = 0
    private var expandedHeight = 0
    /**
     * Holds only listings whose isSelected differs from isSelectedOrigin. When it is empty nothing
     * has changed, and confirm just closes the sheet.
     */
    private val selectedList: ArrayList<Listings> = arrayListOf()
    var productStateCallBack: WishListListener.ProductStateListener? = null
    /**
     * Prefers the value stored in this instance's arguments. The shared companion value is used
     * only when the arguments lack the key.
     */
    private val comeFromType: WishListProductComeFrom
        get() = arguments?.getSerializable(COME_FROM_TYPE) as WishListProductComeFrom?
            ?: wishListProductComeFromType

    //-------------------------------------------------------------------------------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog that uses
        // this theme.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListener?.invoke()
    }
    //-------------------------------------------------------------------------------------------//

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown, because setupRatio needs the design_bottom_sheet
        // container and the confirm button's measured height.
        dialog.setOnShowListener { setupRatio(it as  BottomSheetDialog) }

        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The margin moves linearly from collapsedMargin to expandedHeight - buttonHeight
                // - 40. With expandedHeight 1980, buttonHeight 150 and collapsedMargin 1373, an
                // offset of 0.5 gives 1373 + 417 * 0.5 = 1581, and an offset of 1 gives 1790.
                if (slideOffset > 0) {
                    buttonLayoutParams!!.topMargin =
                        (collapsedMargin + (expandedHeight - buttonHeight - collapsedMargin - 40) * slideOffset).toInt()
                } else {
                    // Offsets of zero or below (collapsed or sliding toward hidden) keep the
                    // button pinned at its collapsed position.
                    buttonLayoutParams!!.topMargin = collapsedMargin
                }
                // Reassigning the params requests a new layout so that the changed margin takes
                // effect.
                binding?.btnConfirm?.layoutParams = buttonLayoutParams
            }
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAddWishlistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The fragment passes itself as the listener, so row taps reach onWishListItemClick.
            wishLisAdapter = WishListAdapter(WishListAdapter.Type.SMALL_WISH_LIST, this@AddProductWishListFragment)
            bottomSheetWishListRecyclerView.setAdapter(wishLisAdapter)

            getWishlists()

            createWishListLinearLayout.setOnClickListener {
                showCreateListFragment()
            }

            btnConfirm.setOnClickCallBack {
                // With no changes there is nothing to send, so the sheet closes without a request.
                if (selectedList.isEmpty()) {
                    dismiss()
                } else {
                    bulkAddAndDeleteList()
                }
            }
        }
    }

    override fun onWishListItemClick(wishList: Listings, position: Int) {
        if (wishList.isSelected) {
            wishList.isSelected = false
        } else wishList.isSelected = true

        // A second tap brings an item back to its starting state and drops it from selectedList.
        // For example, a list that already held the product becomes false on the first tap and is
        // added, then becomes true on the next tap and is removed.
        if (wishList.isSelected == wishList.isSelectedOrigin) {
            selectedList.remove(wishList)
        } else selectedList.add(wishList)

        wishLisAdapter.notifyItemChanged(position)
    }

    //-------------------------------------------------------------------------------------------//

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // 99% of the window height. For example, a 2000 px display gives a sheet of 1980 px.
        return getWindowHeight() * 99 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getWishlists() {
        // If readData returns null for "userID", no request is made and none of the loading, error
        // or list views are changed.
        userViewModel.readData("userID")?.let { _userId ->
            lifecycleScope.launch {
                wishListViewModel.getWishList(_userId).catch {
                    showErrorView()
                }.collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A missing or empty listings list is treated like a failure, so the
                            // recycler view is shown only when there is at least one list.
                            if (it.data?.data?.readWishlist?.listings.isNullOrEmpty()) {
                                showErrorView()
                            } else {
                                setAdapter(it.data)
                            }
                        }
                        Status.ERROR -> showErrorView()
                        // Loading shows the progress bar. Any status other than the three named
                        // ones falls through to the error view.
                        Status.LOADING -> showLoading()
                        else -> {
                            showErrorView()
                        }
                    }
                }
            }
        }
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return
        buttonLayoutParams = binding?.btnConfirm?.layoutParams as ConstraintLayout.LayoutParams
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        expandedHeight = layoutParams.height
        // The peek height is about 77% of the sheet. For example, 1980 / 1.3 gives 1523.
        val peekHeight: Int = (expandedHeight / 1.3).toInt()
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
        BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight
        BottomSheetBehavior.from(bottomSheet).isHideable = true
        // For example, a 120 px button gives buttonHeight 150 and collapsedMargin 1523 - 150 =
        // 1373, so the padded button ends at the peek line.
        buttonHeight = binding?.btnConfirm?.height!! + 30
        collapsedMargin = peekHeight - buttonHeight
        buttonLayoutParams!!.topMargin = collapsedMargin
        binding?.btnConfirm?.layoutParams = buttonLayoutParams
    }

    private fun setAdapter(wishList: WishListModel?) {
        wishList?.let {
            binding?.loadingProgressbar?.gone()
            // Each id arrives as a string and is parsed with toInt, so a non-numeric id throws.
            // The first listing with a matching id is marked as both selected and originally
            // selected.
            arguments?.getStringArrayList(LISTING_IDS)?.let { listingIds ->
                listingIds.forEach { listingId ->
                    for (listing in it.data.readWishlist.listings) {
                        if (listingId.toInt() == listing.id) {
                            listing.isSelectedOrigin = true
                            listing.isSelected = true
                            break
                        }
                    }
                }
            }

            // Only the first listing flagged as default is moved to index 0. The others keep their
            // server order.
            it.data.readWishlist.listings.find { x -> x.isDefault }?.let { default ->
                it.data.readWishlist.listings.remove(default)
                it.data.readWishlist.listings.add(0, default)
            }
            wishLisAdapter.addItems(it.data.readWishlist.listings as ArrayList<Listings>)
            binding?.bottomSheetWishListRecyclerView?.visible()
        }
    }

    private fun showCreateListFragment() {
        // Opens only when the arguments hold a product id. The create sheet gets the same product
        // and source type, and it gets the product state callback so it can report its own
        // changes.
        arguments?.let { bundle ->
            bundle.get(PRODUCT_ID)?.let { productId ->
                val createWishListFragment =
                    CreateWishListFragment.newInstance(productId as String, comeFromType)

                productStateCallBack?.let { call -> createWishListFragment.setList(call) }

                activity?.supportFragmentManager?.let {
                    createWishListFragment.show(
                        it,
                        createWishListFragment.tag
                    )
                }
                // This sheet closes as soon as the create sheet has been shown.
                dismiss()
            }
        }
    }

    private fun bulkAddAndDeleteList() {
        // Splits the changed items by their new state. For example, if list 3 was ticked and list
        // 7 unticked, selected is [3] and unselected is [7].
        val mutablePair = selectedList.partition { item -> item.isSelected }
        val selected = mutablePair.first.map { it.id }
        val unselected = mutablePair.second.map { it.id }
        lifecycleScope.launch {
            // Without a product id in the arguments, the coroutine does nothing and the button
            // keeps its state.
            arguments?.get(PRODUCT_ID)?.let {
                wishListViewModel.bulkAddAndDelete(selected, unselected, (it as String).toInt())
                    .catch {
                        binding?.btnConfirm?.setShowProgressVisibility(false)
                        App.context.toast(R.string.err_fetching_data_failed)
                    }.collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                binding?.btnConfirm?.setShowProgressVisibility(false)
                                trackersViewModel.wishListHandler("WishListAddProduct")
                                // Uses the adapter's Listings items and compares their current
                                // flags against the original ones. This yields the same changed
                                // set that selectedList holds.
                                handleWebEngageEvents(wishLisAdapter.list.filterIsInstance<Listings>())
                                // The callback is called once per non-empty group, with the ids
                                // and the matching action.
                                if (selected.isNotEmpty()) productStateCallBack?.onProductStateWishList(selected, WishListListener.ProductStateListener.State.ADD)
                                if (unselected.isNotEmpty()) productStateCallBack?.onProductStateWishList(unselected, WishListListener.ProductStateListener.State.REMOVE)
                                App.context.toast(R.string.done)
                                // The sheet closes only on success. On error it stays open with
                                // the selections intact, so confirm can be pressed again.
                                dismiss()
                            }
                            Status.ERROR -> {
                                binding?.btnConfirm?.setShowProgressVisibility(false)
                                App.context.toast(R.string.err_fetching_data_failed)
                            }
                            Status.LOADING -> {
                                binding?.btnConfirm?.setShowProgressVisibility(true)
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun setTracker(wishListID: Int, wishList: Listings, type: TrackerType) {
        // Falls back to an empty Product when no product was stored in the arguments.
        val product = arguments?.getSerializable(PRODUCT) as Product? ?: Product()
        val publicOrPrivate = if (wishList.isPublic) "public" else "private"
        val mutableList = mutableListOf<Any>()
        mutableList.add(product)
        // comefrom is the enum name lowercased with Locale.ROOT, so DISCOVERY_VIDEO becomes
        // "discovery_video" whatever the device locale is.
        TrackerEvent.getInstance().addAndRemoveWishlist(
            eventName = if (type == TrackerType.ADD) "add_to_wishlist" else "remove_from_wishlist",
            wishlistId = wishListID,
            visibility = publicOrPrivate,
            comefrom = comeFromType.name.lowercase(Locale.ROOT),
            anyList = mutableList,
        )
    }

    private fun handleWebEngageEvents(listings: List<Listings>) {
        // Sends one tracker event per changed listing: an add event if the listing is now
        // selected, otherwise a remove event.
        val unsetStickers = listings.filter { wishList -> wishList.isSelectedOrigin != wishList.isSelected }
        unsetStickers.forEach { response ->
            setTracker(
                wishListID = response.id,
                wishList = response,
                if (response.isSelected) TrackerType.ADD else TrackerType.REMOVE
            )
        }

    }

    fun showErrorView() {
        binding?.apply {
            loadingProgressbar.gone()
            errorTextView.visible()
            // invisible rather than gone, so the recycler view keeps its space while the error
            // text shows. The same applies in showLoading.
            bottomSheetWishListRecyclerView.invisible()
        }
    }

    fun showLoading() {
        binding?.apply {
            errorTextView.gone()
            loadingProgressbar.visible()
            bottomSheetWishListRecyclerView.invisible()
        }
    }

    /**
     * Must be set before confirm succeeds or the create sheet opens, because both read the
     * callback at that moment.
     */
    fun setListenerProductState(productStateCallBack: WishListListener.ProductStateListener) {
        this.productStateCallBack = productStateCallBack
    }

    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        onDestroyListener = onDestroyViewListener
    }

    companion object {
        private const val PRODUCT_ID = "ProductId"
        /**
         * Argument key under which newInstance stores the serialized Product that setTracker
         * reads.
         */
        private var PRODUCT:String = "product"
        private const val LISTING_IDS = "ListingIds"
        private const val COME_FROM_TYPE = "ComeFromType"
        /**
         * Holds the value from the latest newInstance call. Each instance reads its own value
         * from its arguments and falls back to this one.
         */
        var wishListProductComeFromType:WishListProductComeFrom = WishListProductComeFrom.PRODUCT_CARD
        @JvmStatic
        fun newInstance(productId: String, listingIds: ArrayList<String>, product: Product, comeFromType: WishListProductComeFrom): AddProductWishListFragment {
            // This is set before the fragment exists; setTracker and showCreateListFragment read
            // the value stored in the arguments.
            wishListProductComeFromType = comeFromType
            val arg = Bundle()
            arg.putSerializable(COME_FROM_TYPE, comeFromType)
            arg.putSerializable(PRODUCT, product)
            arg.putString(PRODUCT_ID, productId)
            arg.putStringArrayList(LISTING_IDS, listingIds)
            // Arguments are attached before the fragment is returned, so the fragment manager
            // keeps them when it recreates the fragment.
            val fragment = AddProductWishListFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
