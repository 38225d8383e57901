/*
 * Shows a bottom sheet that lists the user's wishlists so that one product can be added to or
 * removed from each list. Once the view exists, it fills an adapter from two combined flows: the
 * wishlists, and the IDs of the lists that already hold the product. Lists that hold the product
 * are marked selected, and the default list is moved to the top. When the dialog is shown, a
 * button bar is pinned to the dialog's container; its create button opens the create-list sheet
 * and reloads on a "refresh" result. Row taps call add or delete on the view model, update the
 * row's flags and redraw it, and every dismissal posts an "on_changes" result.
 */
package com.bratera.app.feature_wishlist.presentation.add_product_bottomsheet

import androidx.core.os.bundleOf
import com.bratera.app.navigation.screen.AddProductToWishListInitialModel
import com.bratera.app.navigation.screen.ChangeWishListProductsListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute

import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.ConfirmButtonLayoutBinding
import com.bratera.app.feature.wishlist.databinding.FragmentAddWishlistBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist.adapter.WishListAdapter
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.CreateWishListBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.component.core.button.BSButtonType
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The Hilt base class takes the view model type, and the fragment passes itself to the adapter as
 * the WishListListener that receives row clicks.
 */
@AndroidEntryPoint
class AddProductWishListBottomSheetFragment : Hilt_AddProductWishListBottomSheetFragment<WishListViewModel>(),
    WishListListener {

    /**
     * Set in onCreateView, and every view access goes through safe calls, so calls made without a
     * view do nothing.
     */
    var binding: FragmentAddWishlistBinding? = null
    /**
     * Inflated without a parent in onCreateView and attached to the dialog container later by
     * addStickyConfirmButton, so it sits outside the scrolling content.
     */
    private var confirmButtonBinding: ConfirmButtonLayoutBinding? = null
    /**
     * Assigned in onViewCreated; showWishLists, row clicks and the refresh observer use it, so
     * none of them may run before that.
     */
    lateinit var wishLisAdapter: WishListAdapter
    override val viewModel: WishListViewModel by viewModels<WishListViewModel>()

    /**
     * Baseline of wishlist IDs holding the product, replaced on each successful load.
     */
    var latestWishListIDsProductAddedTo: List<Long> = emptyList()
    /**
     * Working copy, reset from the baseline on each load and then changed by each successful add
     * or delete; isAnyChangedHappenedToWishLists compares it with the baseline.
     */
    var currentWishListIDsProductAddedTo: MutableList<Long?> = mutableListOf()

    // Params come from the "paramsJson" argument when present; otherwise they are read only when
    // the matching back stack entry belongs to this route
    val initialModel: AddProductToWishListBottomSheetRoute.Params? by lazy {
        // Explicit-argument path, used by newInstance; its result is returned at once.
        arguments?.getString("paramsJson")?.let {
            return@lazy routeParamsMapperGson.fromJson<AddProductToWishListBottomSheetRoute.Params>(
                it,
                object : TypeToken<AddProductToWishListBottomSheetRoute.Params>() {}.type
            )
        }
        // The route string keeps the text after its last "." and before its first "/", so a route
        // such as "a.b.AddProductToWishListBottomSheetRoute/{x}" gives
        // "AddProductToWishListBottomSheetRoute".
        val currentRoute = findNavController().getBackStackEntry<AddProductToWishListBottomSheetRoute>()
            .destination.route?.split(".")?.last()?.split("/")?.first()
        // Params are decoded from the back stack entry only when that simple class name matches.
        if (currentRoute != null && AddProductToWishListBottomSheetRoute::class.java.simpleName == currentRoute) {
            val route = findNavController().getBackStackEntry<AddProductToWishListBottomSheetRoute>()
                .toRoute<AddProductToWishListBottomSheetRoute>()
            routeParamsMapperGson.fromJson<AddProductToWishListBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<AddProductToWishListBottomSheetRoute.Params>() {}.type
            )
        } else {
            // A null result makes getWishlists and onWishListItemClick do nothing, and it hides
            // the top hint.
            null
        }
    }

    /**
     * Pins the button bar to the bottom of the Material container frame, so it stays put while the
     * sheet content scrolls; if that container is missing, the bar is not added.
     */
    private fun addStickyConfirmButton(dialog: Dialog) {
        val parentLayout = dialog.findViewById<View>(com.google.android.material.R.id.container) as? FrameLayout
        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

        parentLayout?.addView(confirmButtonBinding?.root, layoutParams)

        confirmButtonBinding?.root?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call, so later layouts do not add the padding again.
                    confirmButtonBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    val buttonHeight = confirmButtonBinding?.root?.measuredHeight
                    // Pads the content's bottom by the bar's measured height so the last rows can
                    // scroll clear of it; a null height gives no padding.
                    binding?.root?.setPadding(0, 0, 0, buttonHeight ?: 0)
                }
            })
        }

        // Closing from the bar goes through dismiss, so onDismiss still posts its result.
        confirmButtonBinding?.btnClose?.setOnButtonClickListener {
            dismiss()
        }
    }

    fun changeAddNewWishListButtonColor(listings: List<WishListUIModel.Listings>?) {
        val listingsSize = listings?.size ?: 0
        // A list counts as full when itemsCount (null read as 0) is at least its maximum.
        val listingsThatHasMaxSize = listings?.filter { ((it.itemsCount ?: 0) >= it.maxWishlistProductsCount) } ?: listOf()
        // With null or empty listings, neither the button nor the hint is touched.
        if (listingsSize >= 1) {
            confirmButtonBinding?.apply {
                // Border style when there is one list, or when at most one list still has room;
                // for example, 3 lists with 2 full gives 3 == 2 + 1, so the border style is used,
                // while 3 lists with 1 full gives the fill style.
                if (listingsSize == 1 || listingsSize == (listingsThatHasMaxSize.size + 1) || listingsSize == (listingsThatHasMaxSize.size)) {
                    btnNewList.setType(BSButtonType.PrimaryBorder)
                } else {
                    btnNewList.setType(BSButtonType.SecondaryFill)
                }
            }

            binding?.apply {
                // Every list is full; since both counts are equal and at least 1, index 0 exists.
                // These are the same hint views that initTopHint sets, so whichever runs last
                // decides what they show.
                if (listingsSize == listingsThatHasMaxSize.size) {
                    rltlytHint.visible()
                    txtHintTitle.visible()
                    txtHintCaption.visible()
                    imgHint.setImageResource(com.bratera.app.uikit.R.drawable.icon_report_problem_fill_16dp)
                    context?.let { imgHint.setColorFilter(ContextCompat.getColor(it, com.bratera.app.common.features.R.color.yellowP), android.graphics.PorterDuff.Mode.SRC_IN) }
                    txtHintTitle.text = context?.getString(R.string.all_wishlists_are_completed)
                    txtHintCaption.text = context?.getString(R.string.each_list_has_reached_max_capacity, listingsThatHasMaxSize[0].maxWishlistProductsCount)
                }
            }
        }
    }

    /**
     * For example, a 2000 px window gives 1980 px.
     */
    private fun getBottomSheetDialogDefaultHeight(): Int {
        return getWindowHeight() * 99 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay at their default and the height is 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Loads the current user, then requests that user's wishlists together with the product's
     * wishlist IDs. combine re-runs the block whenever either flow emits, using the latest value
     * from each. The wishlists state is checked first, and the product IDs only matter once the
     * wishlists have succeeded. collectLatest has an empty body and only drives collection. The
     * launch is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    fun getWishlists() {
        viewModel.getCurrentUser {
            val currentSelectedPlanId = it.currentUserId
            // A missing or non-numeric product ID means nothing loads and no loading state is
            // shown.
            initialModel?.productId?.toLongOrNull()?.let { pID ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getWishLists(currentSelectedPlanId).combine(
                        viewModel.getProductWishListIDs(pID),
                    ) { wishListsVDW, productWishListsVDW ->
                        when (wishListsVDW) {
                            is ViewDataWrapper.Loading -> {
                                showLoading()
                            }

                            is ViewDataWrapper.Empty -> {
                                hideLoading()
                            }

                            is ViewDataWrapper.Failure -> {
                                showError(wishListsVDW.error)
                            }

                            is ViewDataWrapper.Success -> {
                                when (productWishListsVDW) {
                                    is ViewDataWrapper.Loading -> {
                                        showLoading()
                                    }

                                    is ViewDataWrapper.Failure -> {
                                        showError(productWishListsVDW.error)
                                    }

                                    is ViewDataWrapper.Empty -> {
                                        // With no product IDs, the lists are shown unselected; the
                                        // baseline lists and the button style are left unchanged.
                                        wishListsVDW.data.listings?.let { listings ->
                                            showWishLists(listings)
                                        }
                                    }

                                    is ViewDataWrapper.Success -> {
                                        // The baseline is set before the rows are marked, so the
                                        // change check starts from the server's state.
                                        latestWishListIDsProductAddedTo = productWishListsVDW.data
                                        currentWishListIDsProductAddedTo = latestWishListIDsProductAddedTo.toMutableList()
                                        changeAddNewWishListButtonColor(wishListsVDW.data.listings)
                                        // Each returned ID selects the listing with the same id;
                                        // IDs with no matching listing are ignored.
                                        productWishListsVDW.data.forEach {
                                            wishListsVDW.data.listings?.firstOrNull { listing ->
                                                listing.id == it
                                            }?.isSelected = true
                                        }
                                        // The default list is moved to index 0, so [A, B(default),
                                        // C] becomes [B, A, C]. return@combine skips the display
                                        // below so the lists are not shown twice.
                                        wishListsVDW.data.listings?.firstOrNull { listing ->
                                            listing.isDefault == true
                                        }?.let { defaultWishList ->
                                            wishListsVDW.data.listings?.toMutableList()?.also {
                                                it.remove(defaultWishList)
                                                it.add(0, defaultWishList)
                                            }?.toList()?.let { wishLists ->
                                                showWishLists(wishLists)
                                                return@combine
                                            }
                                        }
                                        // Reached only when no list is marked default.
                                        wishListsVDW.data.listings?.toList()?.let { wishLists ->
                                            showWishLists(wishLists)
                                        }
                                    }
                                }
                            }
                        }
                    }.collectLatest {}
                }
            }
        }
    }

    /**
     * The header close button dismisses the sheet, the same as the bar's close button.
     */
    private fun handleButtonActions() {
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog builds the dialog, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bar and the sizing need the dialog's internal views, which are looked up once the
        // dialog is shown.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            addStickyConfirmButton(dialog)
            setupRatio(dialogInterface as BottomSheetDialog)
        }

        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The bar comes back whenever the sheet settles collapsed or expanded.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    confirmButtonBinding?.root?.visible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Material reports offsets from -1 (hidden) through 0 (collapsed), so the bar is
                // hidden once a drag passes 70% of the way toward hidden.
                if (slideOffset < -0.7) {
                    confirmButtonBinding?.root?.gone()
                }
            }
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddWishlistBinding.inflate(inflater, container, false)
        // Inflated with no parent, because addStickyConfirmButton attaches it to the dialog
        // instead of this view.
        confirmButtonBinding = ConfirmButtonLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal with a null value, whether or not anything changed.
        setResult("on_changes", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The adapter must exist before getWishlists, because showWishLists and the row clicks
            // use it.
            wishLisAdapter = WishListAdapter(WishListAdapter.Type.SMALL_WISH_LIST, this@AddProductWishListBottomSheetFragment)
            this.bottomSheetWishListRecyclerView.adapter = wishLisAdapter
            getWishlists()
            initCreateWishlistButton()
            initTopHint()
            handleButtonActions()
        }
    }

    private fun initCreateWishlistButton() {

        // Set inside the getCurrentUser callback, then read once, right after that call returns,
        // to choose the button's state.
        var isUserBanned = false

        viewModel.getCurrentUser { user ->
            isUserBanned = user.isBusinessBanned
        }

        confirmButtonBinding?.apply {
            if (isUserBanned) {
                // A banned user gets a disabled button whose click still opens the ban sheet.
                btnNewList.setDisable(true)
                btnNewList.setOnButtonClickListener {
                    showBanBottomSheet()
                }
            } else {
                btnNewList.setDisable(false)
                btnNewList.setOnButtonClickListener {
                    // Registered before navigating. When the create sheet returns "refresh",
                    // paging resets and the adapter is cleared, so the reload starts from an empty
                    // adapter.
                    observeResult<Boolean>("refresh") {
                        viewModel.resetOffset()
                        wishLisAdapter.clearItems()
                        getWishlists()
                    }
                    // comeFromType is mapped by enum name between the two Params types; valueOf
                    // throws if no constant has that name.
                    findNavController().navigate(
                        CreateWishListBottomSheetRoute(
                            CreateWishListBottomSheetRoute.Params(
                                productId = initialModel?.productId.toString(),
                                comeFromType = CreateWishListBottomSheetRoute.Params.ComeFrom.valueOf(
                                    initialModel?.comeFromType?.name ?: ""
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    private fun showBanBottomSheet() {
        // Opens the ban sheet with the BUSINESS ban type.
        findNavController().navigate(
            BanBottomSheetRoute(
                BanBottomSheetRoute.Params(
                    BanBottomSheetRoute.Params.UserBannedType.BUSINESS
                )
            )
        )
    }

    private fun initTopHint() {
        binding?.apply {
            // Shows a green check with the title only; otherwise, or when params are missing, the
            // hint is hidden.
            if (initialModel?.showAddedToDefaultWishListHint == true) {
                rltlytHint.visible()
                txtHintTitle.visible()
                txtHintCaption.gone()
                imgHint.setImageResource(com.bratera.app.uikit.R.drawable.icon_check_circle_fill_16dp)
                context?.let { imgHint.setColorFilter(ContextCompat.getColor(it, com.bratera.app.common.features.R.color.green_dark), android.graphics.PorterDuff.Mode.SRC_IN) }
                txtHintTitle.text = context?.getString(R.string.added_to_wishlist_hint)
            } else {
                rltlytHint.gone()
            }
        }
    }

    /**
     * Toggles the product in the tapped list: a selected list deletes it, and any other list adds
     * it. The method returns silently when the list id is null or the product ID is missing or
     * non-numeric. isSelected flips, and a tracking event is sent, only when Success carries true.
     */
    override fun onWishListItemClick(wishList: WishListUIModel.Listings, position: Int) {
        val wishId = wishList.id?.toLong() ?: return
        val productId = initialModel?.productId?.toLongOrNull() ?: return
        if (wishList.isSelected) {
            safeCollectLatestLifecycleFlow(viewModel.deleteWishListItem(wishId, productId)) {
                when (it) {
                    is ViewDataWrapper.Loading -> {
                        wishList.isLoading = true
                    }

                    is ViewDataWrapper.Success -> {
                        // The working list changes on any Success, even when the data is not true.
                        currentWishListIDsProductAddedTo.remove(wishList.id)
                        wishList.isLoading = false
                        if (it.data == true) {
                            wishList.isSelected = false
                            sendRemoveProductFromWishListEvent(wishId, wishList)
                        }
                    }

                    is ViewDataWrapper.Failure -> {
                        wishList.isLoading = false
                        showErrorWitSnackBar(it)
                    }

                    else -> {
                        wishList.isLoading = false
                    }
                }

                // Runs after every emission, including Loading, so the row's spinner shows. The
                // notify is posted to the RecyclerView so it runs after the current pass, and it
                // passes the listing as the payload.
                binding?.bottomSheetWishListRecyclerView?.post {
                    wishLisAdapter.notifyItemChanged(position, wishList)
                }
            }
        } else {
            safeCollectLatestLifecycleFlow(viewModel.addProductToWishList(wishId, productId)) {
                when (it) {
                    is ViewDataWrapper.Loading -> {
                        wishList.isLoading = true
                    }

                    is ViewDataWrapper.Success -> {
                        // Mirrors the delete branch: the ID is recorded on any Success.
                        currentWishListIDsProductAddedTo.add(wishList.id)
                        wishList.isLoading = false
                        if (it.data == true) {
                            wishList.isSelected = true
                            sendAddProductToWishListEvent(wishId, wishList)
                        }
                    }

                    is ViewDataWrapper.Failure -> {
                        wishList.isLoading = false
                        showErrorWitSnackBar(it)
                    }

                    else -> {
                        wishList.isLoading = false
                    }
                }

                binding?.bottomSheetWishListRecyclerView?.post {
                    wishLisAdapter.notifyItemChanged(position, wishList)
                }
            }
        }
    }

    /**
     * Converts the route's product into the view model's Product, or passes null when there are no
     * params or no product; true marks an add.
     */
    fun sendAddProductToWishListEvent(wId: Long, wishList: WishListUIModel.Listings) {
        viewModel.setTracker(wId, wishList, true, initialModel?.product?.let {
            WishListViewModel.Product(
                id = it.id,
                name = it.name,
                price = it.price,
                categoryId = it.categoryId,
            )
        })
    }

    /**
     * Same mapping as the add event; false marks a removal.
     */
    fun sendRemoveProductFromWishListEvent(wId: Long, wishList: WishListUIModel.Listings) {
        viewModel.setTracker(wId, wishList, false, initialModel?.product?.let {
            WishListViewModel.Product(
                id = it.id,
                name = it.name,
                price = it.price,
                categoryId = it.categoryId,
            )
        })
    }

    /**
     * Sizes the sheet to 99% of the window and sets the peek height to that height divided by 1.3;
     * for example, 1980 px gives a peek of 1523 px. The sheet starts collapsed and is hideable, so
     * dragging it down dismisses it. The method returns early if the sheet view is not found.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout? ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        val peekHeight = layoutParams.height / 1.3
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
        BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight.toInt()
        BottomSheetBehavior.from(bottomSheet).isHideable = true
    }

    /**
     * Both ViewError cases are handled; each swaps the list for a full error view.
     */
    fun showError(error: ViewError) {
        when (error) {
            is ViewError.API -> {
                showAPIErrorView(error.message)
            }

            ViewError.NoNetworkConnection -> {
                showNetworkErrorView()
            }
        }
    }

    private fun showAPIErrorView(errorMessage: String) {
        binding?.apply {
            loadingProgressbar.gone()
            noInternetView.gone()
            // invisible keeps the list's layout space while the error view shows.
            bottomSheetWishListRecyclerView.invisible()
            errorView.visible()
            // A blank message keeps the error view's existing text.
            if (errorMessage.isNotBlank()) {
                errorView.setMessage(errorMessage)
            }

            // Retry reruns the full load, including the user lookup.
            errorView.setTryAgainButtonClickListener {
                getWishlists()
            }
        }
    }

    private fun showNetworkErrorView() {
        binding?.apply {
            loadingProgressbar.gone()
            errorView.gone()
            bottomSheetWishListRecyclerView.invisible()
            noInternetView.visible()

            // Retry here also calls getWishlists without clearing the adapter.
            noInternetView.setTryAgainButtonClickListener {
                getWishlists()
            }
        }
    }

    /**
     * Row action failures show a snackbar and leave the list in place.
     */
    fun showErrorWitSnackBar(vdw: ViewDataWrapper.Failure) {
        when (val error = vdw.error) {
            is ViewError.API -> {
                showSnackbar(error.message, BSSnackbarType.ERROR)
            }

            ViewError.NoNetworkConnection -> {
                showSnackbar(getString(com.bratera.app.uikit.R.string.no_internet_error), BSSnackbarType.ERROR)
            }
        }
    }

    /**
     * The list is made invisible until showWishLists makes it visible again.
     */
    fun showLoading() {
        binding?.apply {
            errorView.gone()
            noInternetView.gone()
            bottomSheetWishListRecyclerView.invisible()
            loadingProgressbar.visible()
        }
    }

    /**
     * Only the spinner is hidden, so after Empty wishlists the list stays invisible.
     */
    fun hideLoading() {
        binding?.apply {
            loadingProgressbar.gone()
        }
    }

    fun showWishLists(listings: List<WishListUIModel.Listings>) {
        binding?.apply {
            loadingProgressbar.gone()
            bottomSheetWishListRecyclerView.visible()
        }
        // The listings are copied into an ArrayList<Any>, the element type the adapter call takes.
        wishLisAdapter.addItems(ArrayList<Any>(listings))
    }

    fun isAnyChangedHappenedToWishLists(): Boolean {
        // Uses list equality, so order counts: removing and re-adding ID 1 from [1, 2] gives [2,
        // 1], which counts as a change.
        return latestWishListIDsProductAddedTo != currentWishListIDsProductAddedTo
    }

    companion object {
        /**
         * The same "paramsJson" argument an [AddProductToWishListBottomSheetRoute] gives. Changes are
         * reported through setResult under "on_changes", not through [listener].
         */
        fun newInstance(
            initialModel: AddProductToWishListInitialModel,
            listener: ChangeWishListProductsListener?
        ) = AddProductWishListBottomSheetFragment().apply {
            // Product fields are converted with toLong, and comeFromType is mapped by enum name,
            // so valueOf throws if no constant has that name.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    AddProductToWishListBottomSheetRoute.Params(
                        productId = initialModel.productId,
                        product = with(initialModel.product) {
                            AddProductToWishListBottomSheetRoute.Params.Product(id.toLong(), name, price.toLong(), categoryId.toLong())
                        },
                        comeFromType = AddProductToWishListBottomSheetRoute.Params.ComeFrom.valueOf(initialModel.comeFromType.name),
                        showAddedToDefaultWishListHint = initialModel.showAddedToDefaultWishListHint
                    )
                )
            )
        }
    }
}
