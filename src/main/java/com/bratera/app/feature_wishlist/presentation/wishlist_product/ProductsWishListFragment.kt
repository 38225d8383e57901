/*
 * Shows the products of one wish list in a recycler view, loads them page by page, and sends card
 * actions on to other screens. The list id, title and owner come from the WishListProductsRoute
 * params on the nav back stack. getData collects the view model's flow and, by status, fills the
 * adapter, shows a loader or shows the not-success panel. The first page also sets the toolbar
 * title, the owner header and the privacy icon, and later pages are appended as the list scrolls.
 * The binding and adapter outlive a view recreation, so when the adapter already has items
 * onViewCreated only restores the toolbar and does not fetch again.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.features.R as CommonR
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.common.features.old.isLoading
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.FragmentProductWishlistBinding
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist.WishListFragment
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel.Product
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductCardMenuBottomSheetRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements WishListProductCallback so the adapter can report row clicks, menu taps,
 * add-to-basket taps, vendor taps and report requests back to this fragment.
 */
@AndroidEntryPoint
class ProductsWishListFragment :
    Hilt_ProductsWishListFragment<WishListViewModel>(),
    WishListProductCallback {

    /**
     * Keys under which newInstance stores its three strings in the arguments Bundle.
     */
    companion object {
        private const val WISH_LIST_TITLE = "wishListTitle"
        private const val WISH_LIST_ID = "wishListID"
        private const val WISH_LIST_OWNER_HASHID = "wishListOwnerHashId"

        @JvmStatic
        fun newInstance(
            wishListId: String,
            wishListTitle: String,
            wishListOwnerHashId:String
        ): ProductsWishListFragment {
            // Creates a fresh fragment and puts the list id, title and owner hash id in its
            // arguments under the keys above.
            val productWishListFragment =
                ProductsWishListFragment()
            val args = Bundle()
            args.putString(WISH_LIST_ID, wishListId)
            args.putString(WISH_LIST_TITLE, wishListTitle)
            args.putString(WISH_LIST_OWNER_HASHID, wishListOwnerHashId)
            productWishListFragment.arguments = args
            return productWishListFragment
        }
    }

    /**
     * Scoped to this fragment; its offset and reachedEndOfWishListProducts are read by showItems
     * and the load-more listener.
     */
    override val viewModel by viewModels<WishListViewModel>()
    /**
     * Nullable binding that is kept across view recreations, because onCreateView inflates only
     * when it is null; the adapter checks in onViewCreated depend on this.
     */
    private var binding: FragmentProductWishlistBinding? = null

    /**
     * Set asynchronously in onViewCreated by comparing the current user's hashId with the owner
     * hash id; it decides whether the card menu offers delete.
     */
    var isUserWishList = false
    /**
     * Starts from the route params on a fresh screen, is replaced by the loaded listing title in
     * setUserData, and is read by setupToolbarText.
     */
    private var wishListTitle: String? = null
    /**
     * Taken from totalCount in setUserData and lowered by one on each successful delete; shown in
     * the toolbar text.
     */
    private var totalProductCount = 0L

    /**
     * Lazy, so the builder and the adapter are created once per fragment instance and keep their
     * items when the view is recreated.
     */
    private val viewHolderBuilder by lazy {
        WishlistProductViewHolderBuilder(WishlistProductViewHolderBuilder.ViewType.WISH_LIST)
    }

    // Params are read only when the matching back-stack entry belongs to this route.
    private val params: WishListProductsRoute.Params? by lazy {
        // For a route such as "pkg.WishListProductsRoute/{json}", splitting on "." gives
        // "WishListProductsRoute/{json}", then splitting on "/" gives "WishListProductsRoute",
        // which matches the class simple name.
        val entry = findNavController().getBackStackEntry<WishListProductsRoute>()
        val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && WishListProductsRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<WishListProductsRoute>()
                .toRoute<WishListProductsRoute>()
            // The params are held as JSON inside the route and decoded with routeParamsMapperGson;
            // the TypeToken gives Gson the concrete target type.
            routeParamsMapperGson.fromJson<WishListProductsRoute.Params>(
                route.paramsJson,
                object : TypeToken<WishListProductsRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Both depend on params, so the id stays null and the owner hash id falls back to an empty
     * string when params are null.
     */
    private val wishListId: String? by lazy { params?.wishListId }
    private val wishListOwnerHashId by lazy {
        params?.wishListOwnerHashId ?: ""
    }
    /**
     * The adapter gets this fragment as its callback for every card action.
     */
    private val productAdapter by lazy {
        WishListProductAdapter(
            this@ProductsWishListFragment,
            viewHolderBuilder
        )
    }

    /**
     * Selects what addToBasket does for a card button: add to the basket (or pick a variation
     * first) or open a chat with the vendor.
     */
    enum class AddToCartState {
        ADD_TO_CART_STATE,
        OPEN_CONVERSATION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only the first time; later calls return the same root, so the recycler view
        // keeps its adapter and items.
        if (binding == null) {
            binding =
                FragmentProductWishlistBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Fixed false; load errors from getData are shown through the retry panel in showNotSuccess.
     */
    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route title is used only on a fresh adapter; after recreation the title already
        // loaded by setUserData is kept.
        if (productAdapter.items.isNullOrEmpty()) {
            wishListTitle = params?.wishListTitle ?: ""
        }

        binding?.toolbar?.also {
            it.setOnClickListener(
                onBackClickListener = {
                    findNavController().popBackStack()
                },
            )
            // An empty adapter shows just the route title; once items exist the "title - count"
            // text is rebuilt instead.
            if (productAdapter.items.isNullOrEmpty()) {
                it.setToolbarTitle(wishListTitle ?: "")
            } else {
                setupToolbarText()
            }
        }
        viewModel.getCurrentUser {
            // With missing params the owner hash id is empty, so the match depends on the user's
            // hashId.
            isUserWishList = it.hashId == wishListOwnerHashId
        }

        // Recycler setup and the first fetch run once; after recreation the adapter's items are
        // reused and no request is made.
        if (productAdapter.items.isNullOrEmpty()) {
            setRecyclerView()
            wishListId?.let { getData(it) }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * VendorRoute takes the vendor id as a string.
     */
    override fun navigateToVendorDetails(vendorId: Long) {
        findNavController().navigate(
            VendorRoute(
                VendorRoute.Params(
                    vendorId = vendorId.toString()
                )
            )
        )
    }

    private fun showPopupOptions(product: Product) {
        // Both result listeners are registered before the menu opens, so the sheet's choice is
        // applied to this product. The sheet sends each choice with null data, hence Unit?.
        observeResult<Unit?>(
            "on_add_to_list_click"
        ) { addToListProduct(product) }
        // Registered under a separate key; the menu offers this option only when isUserWishList is
        // true.
        observeResult<Unit?>("on_delete_from_list_click") { deleteSelectedProductFromWishList(product) }
        // A missing id is sent as 0 and a missing name as an empty string.
        findNavController().navigate(
            ProductCardMenuBottomSheetRoute(
                ProductCardMenuBottomSheetRoute.Params(
                    productId = product.id ?: 0L,
                    productTitle = product.name ?: "",
                    showDeleteButton = isUserWishList
                )
            )
        )
    }

    private fun deleteSelectedProductFromWishList(product: Product) {
        // Returns silently when the list id is missing, is not numeric (for example "12" parses to
        // 12L but "abc" stops here) or the product has no id.
        val wishListId = wishListId ?: return
        val wishListIdLong = wishListId.toLongOrNull() ?: return
        val productId = product.id ?: return

        // Tied to the view lifecycle, so the collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deleteWishListItem(wishListIdLong, productId).collect { resource ->
                when (resource) {
                    is ViewDataWrapper.Success -> {
                        // The position is found by equality in productAdapter.list before removal,
                        // and the view then scrolls to that same position so it stays near the
                        // removed row.
                        val index = productAdapter.list.indexOf(product)
                        productAdapter.removeItem(index)
                        binding?.wishListRecyclerView?.scrollToPosition(index)
                        // Raises the shared needToRefresh flag on WishListFragment.
                        WishListFragment.needToRefresh = true
                        Toast.makeText(
                            context,
                            getString(R.string.remove_from_wishlist),
                            Toast.LENGTH_SHORT
                        ).show()
                        // For example, a count of 8 becomes 7 and the toolbar is redrawn with the
                        // new number.
                        totalProductCount--
                        setupToolbarText()
                    }

                    is ViewDataWrapper.Failure -> {
                        // On failure a generic fetch-failed toast appears and the row stays in the
                        // list.
                        Toast.makeText(
                            context,
                            getString(R.string.err_fetching_data_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun addToListProduct(product: Product) {
        product.let {
            showAddProductWishListBottomSheet(it)
        }
    }

    override fun addToBasket(
        product: Product,
        addToCartState: AddToCartState,
        position: Int
    ) {

        when (addToCartState) {
            AddToCartState.ADD_TO_CART_STATE -> {
                // A product with variations opens the selection sheet instead of being added
                // directly; a null id ends the call here.
                if (product.hasVariation) {
                    navigateToVariationSelectionBottomsheet(
                        product.id ?: return,
                        product
                    )
                } else {
                    val productId = product.id ?: return
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        viewModel.addProductToBasket(product, productId)
                            .collect {
                                // Each emission first clears the loading flag and only LOADING
                                // sets it again, so the button spins only while the latest status
                                // is LOADING; for example LOADING sets true, then SUCCESS sets
                                // false and opens the confirmation sheet.
                                changeProductAddToBasketButtonState(product, position, false)
                                when (it.status) {
                                    Status.SUCCESS -> {
                                        navigateToSuccessAddToBasketBottomsheet(product)
                                    }

                                    Status.LOADING -> {
                                        changeProductAddToBasketButtonState(product, position, true)
                                    }

                                    Status.ERROR -> {
                                        // An error toast appears only when the resource carries a
                                        // message.
                                        it.message?.let {
                                            showToast(it)
                                        }
                                    }

                                    else -> {}
                                }
                            }

                    }
                }
            }

            AddToCartState.OPEN_CONVERSATION -> {
                goToConversation(product)
            }
        }
    }

    private fun goToConversation(product: Product) {
        try {

            // The chat opens only for a positive product id (an id of 0 does nothing); other
            // missing fields are sent as 0L or empty strings.
            if (product.id != null && product.id!! > 0L) {
                val shopId = product.vendor?.id
                val shopProfile =
                    product.vendor?.owner?.hashId.orEmpty()
                val senderId = product.vendor?.owner?.id

                val productId = product.id ?: 0L
                val thumbnail = product.photoUrl
                val productPrice = product.primaryPrice
                val offerPrice = product.discountedPrice
                val productName = product.name.orEmpty()

                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            userId = senderId ?: 0L,
                            userHashId = shopProfile,
                            vendorId = shopId ?: 0L,
                            productId = productId,
                            productName = productName,
                            productPicture = thumbnail.orEmpty(),
                            productPrimaryPrice = productPrice ?: 0L,
                            productPrice = offerPrice ?: 0L,
                            sourceScreen = ChatRoute.Params.SourceScreen.WishList
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception while building the params or navigating is printed and swallowed, and
            // the user stays on this screen.
            e.printStackTrace()
        }

    }

    override fun reportProductFromCard(productId: Long) {
        // Opens the report sheet with the PRODUCT entity type and the given id.
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = productId
                )
            )
        )
    }

    private fun navigateToSuccessAddToBasketBottomsheet(product: Product) {
        // The confirmation sheet shows the name, photo and discounted price, with empty or 0 for
        // missing values; the net weight is fixed at 0 and no variation data is sent.
        findNavController().navigate(
            AddedToCartBottomSheetRoute(
                AddedToCartBottomSheetRoute.Params(
                    productName = product.name ?: "",
                    photoUrl = product.photoUrl ?: "",
                    price = product.discountedPrice ?: 0,
                    primaryPrice = product.primaryPrice,
                    netWeight = 0,
                    variationData = null
                )
            )
        )
    }

    private fun navigateToVariationSelectionBottomsheet(
        pID: Long,
        product: Product
    ) {
        // pID is the id already checked as non-null; the event data records "list" as the source
        // page with an empty component.
        findNavController().navigate(
            VariationSelectionBottomSheetRoute(
                VariationSelectionBottomSheetRoute.Params(
                    pID,
                    product.name ?: "",
                    product.photoUrl ?: "",
                    product.discountedPrice ?: 0L,
                    product.primaryPrice,
                    0,
                    1,
                    VariationSelectionBottomSheetRoute.Params.EventData(
                        comesFrom = "list",
                        comesFromPage = "list",
                        comesFromComponent = "",
                        product = VariationSelectionBottomSheetRoute.Params.EventData.Product(
                            id = product.id,
                            title = product.name,
                            vendorID = product.vendor?.id,
                            vendorIdentifier = product.vendor?.identifier,
                            vendorTitle = product.vendor?.name,
                            rate = product.rating?.average,
                            rateCount = product.rating?.count,
                            primaryPrice = product.primaryPrice,
                            discountedPrice = product.discountedPrice,
                            isFreeShipping = product.isFreeShipping,
                            inventory = product.stock,

                            )
                    )
                )
            )
        )
    }

    override fun moreOptionsClick(product: Product, listPosition: Int) {
        // A card's menu tap opens the options sheet for that product.
        showPopupOptions(product)
    }

    override fun onProductRowClick(product: Product) {
        // Rows without an id do nothing; otherwise the product page opens with "list" as its
        // source and the list id as meta.
        product.id?.let { itProduct ->
            findNavController().navigate(
                ProductRoute(
                    ProductRoute.Params(
                        productId = itProduct.toString(),
                        comesFrom = "list",
                        comesFromMeta = wishListId.toString()
                    )
                )
            )
        }
    }


    private fun showAddProductWishListBottomSheet(product: Product) {
        // Opens the add-to-list sheet with PRODUCT_CARD as the origin and a fixed categoryId of 0.
        findNavController().navigate(
            AddProductToWishListBottomSheetRoute(
                AddProductToWishListBottomSheetRoute.Params(
                    productId = product.id.toString(),
                    product = AddProductToWishListBottomSheetRoute.Params.Product(
                        id = product.id ?: 0,
                        name = product.name ?: "",
                        price = product.discountedPrice ?: 0,
                        categoryId = 0L
                    ),
                    comeFromType = AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_CARD,

                    )
            )
        )
    }

    private fun shareSelectedProduct(product: Product) {
        findNavController().navigate(
            ShareBottomSheetRoute(
                ShareBottomSheetRoute.Params(
                    product = ShareBottomSheetRoute.Params.Product(
                        product.id ?: 0L,
                        product.name ?: ""
                    )
                )
            )
        )
    }

    private fun changeProductAddToBasketButtonState(
        product: Product,
        position: Int,
        loading: Boolean,
    ) {
        // The flag lives on the product model so the view holder can draw the loading state;
        // notifyItemChanged rebinds only that position.
        product.addToBasketIsLoading = loading
        productAdapter.notifyItemChanged(position)
    }

    private fun setRecyclerView() {
        // Does nothing when there is no binding.
        val wishListRecyclerView = binding?.wishListRecyclerView ?: return
        wishListRecyclerView.setBackgroundColor(
            wishListRecyclerView.context.getColorByResId(
                CommonR.color.product_window_background
            )
        )
        wishListRecyclerView.isNestedScrollingEnabled = false
        wishListRecyclerView.verticalGridLayoutManager(wishListRecyclerView.context, 1)
        (wishListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        wishListRecyclerView.adapter = productAdapter

        wishListRecyclerView.onLoadMore {
            // A next page loads only when no footer loader is showing and the end has not been
            // reached; showItems or showNotSuccess hides the footer again.
            if (!productAdapter.isLoading() && !viewModel.reachedEndOfWishListProducts) {
                productAdapter.showLoading()
                wishListId?.let { getData(it) }
            }
        }

    }

    /**
     * Called only for responses with offset 20 or less, so the header comes from that response.
     */
    private fun setUserData(wishlistProducts: WishlistProductsUIModel) {
        totalProductCount = wishlistProducts.totalCount
        wishListTitle = wishlistProducts.listing?.title
        setupToolbarText()
        viewModel.getCurrentUser {
            // Returns early when the current user owns the list, so the owner header and share
            // button stay hidden (showLoading hid them); for other users they are made visible.
            if (wishlistProducts.listing?.owner?.id != null && it.currentUserId == wishlistProducts.listing?.owner?.id) return@getCurrentUser
            binding?.avatarView?.visible()
            binding?.titleNameTextView?.visible()
            binding?.nameTextView?.visible()
            binding?.layoutUserInfo?.visible()
            binding?.wishListShareImageView?.visible()
        }

        // The avatar is loaded as SVG only when a URL is present.
        wishlistProducts.listing?.owner?.avatarUrl?.let { avatarUrl ->
            binding?.avatarView?.loadSvgCoil(avatarUrl)
        }
        binding?.nameTextView?.text = wishlistProducts.listing?.owner?.name
        // The click uses the listing from this response.
        binding?.wishListShareImageView?.setOnClickListener {
            wishlistProducts.listing?.let { setShareWishList(it) }
        }

        // The avatar, name and title-name all open the owner's profile, but only when the owner
        // hashId is known.
        wishlistProducts.listing?.owner?.hashId?.let { hashId ->
            binding?.run {
                avatarView.setOnClickListener {
                    openProfileFragment(hashId)
                }
                nameTextView.setOnClickListener {
                    openProfileFragment(hashId)
                }

                titleNameTextView.setOnClickListener {
                    openProfileFragment(hashId)
                }
            }
        }
    }

    private fun setupToolbarText() {
        // For example, title "Gifts" with a count of 3 gives "Gifts - 3" plus the fixed word; a
        // blank or null title gives just the count and the word.
        val text =
            if (!wishListTitle.isNullOrBlank()) "$wishListTitle - $totalProductCount محصول" else "$totalProductCount محصول"
        binding?.toolbar?.setToolbarTitle(text)
    }

    private fun openProfileFragment(hashID: String) {
        findNavController().navigate(
            ProfileRoute(
                ProfileRoute.Params(
                    hashId = hashID
                )
            )
        )
    }

    private fun setShareWishList(wishListRroducts: WishlistProductsUIModel.Listing) {
        // The share sheet gets the owner hashId, the username and the list id, which is 0 when
        // missing.
        findNavController().navigate(
            ShareBottomSheetRoute(
                ShareBottomSheetRoute.Params(
                    wishList = ShareBottomSheetRoute.Params.WishList(
                        wishListRroducts.owner?.hashId,
                        wishListRroducts.owner?.username,
                        wishListRroducts.id ?: 0
                    )
                )
            )
        )
    }

    fun getData(wishListId: String) {
        // Uses the fragment's lifecycleScope rather than the view's, and each call starts a new
        // collector.
        lifecycleScope.launchWhenStarted {
            viewModel.getWishListProduct(wishListId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { wishlistResult ->
                            showItems(wishlistResult)
                            // A totalCount of 20 or less marks the end so scrolling stops
                            // requesting pages; for example 15 ends paging while 45 allows more.
                            if (wishlistResult.totalCount <= 20) {
                                viewModel.reachedEndOfWishListProducts = true
                            }
                        }

                    }

                    Status.ERROR -> {
                        // The "deletedList" message selects the deleted-list panel; any other
                        // error shows the retry panel.
                        if (it.message == "deletedList") {
                            showNotSuccess(true, true)
                        } else {
                            showNotSuccess(true)
                        }
                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.EMPTY -> {
                        // EMPTY also marks the end and shows the no-data panel, but only if the
                        // adapter is empty.
                        viewModel.reachedEndOfWishListProducts = true
                        showNotSuccess(false)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showItems(wishlistProducts: WishlistProductsUIModel) {
        // The private icon shows only when isPublic is exactly false; a null listing or null flag
        // hides it.
        if (wishlistProducts.listing?.isPublic == false) {
            binding?.isPublicImageView?.visibility = View.VISIBLE
        } else {
            binding?.isPublicImageView?.visibility = View.GONE
        }

        wishlistProducts.products?.let {
            // With an offset above 20 the products are appended with addItemsRangeChange,
            // otherwise addItems is used; for example offset 20 uses addItems and offset 40 uses
            // addItemsRangeChange.
            if (viewModel.offset > 20) {
                productAdapter.addItemsRangeChange(ArrayList(it))
            } else {
                productAdapter.addItems(ArrayList(it))
            }
        }

        // The header and toolbar are set only while the offset is 20 or less.
        if (viewModel.offset <= 20) {
            setUserData(wishlistProducts)
        }
        // Both the full-screen loader and the adapter's footer loader are hidden after every
        // successful page.
        binding?.loadingProgressbar?.gone()
        productAdapter.hideLoading()
    }

    private fun showLoading() {
        // The full-screen spinner and the hidden header apply only when nothing is loaded yet;
        // later pages use the footer loader started by the load-more listener.
        if (productAdapter.items.isNullOrEmpty()) {
            binding?.loadingProgressbar?.visible()
            binding?.run {
                avatarView.gone()
                nameTextView.gone()
                titleNameTextView.gone()
                wishListShareImageView.gone()
                isPublicImageView.gone()
                layoutUserInfo.gone()
            }
        }

    }

    private fun showNotSuccess(
        isError: Boolean,
        isListDeleted: Boolean = false,
    ) {
        // Always clears both loaders; the panel appears only on an empty adapter, so a failed
        // later page keeps the rows already shown.
        productAdapter.hideLoading()
        binding?.loadingProgressbar?.gone()
        if (productAdapter.items.isNullOrEmpty()) {
            binding?.notSuccessLinearLayout?.visible()
            // Branches are checked in order: deleted list, then error, then no data.
            when {
                isListDeleted -> {
                    binding?.notSuccessResultTextView?.text =
                        context?.getStringByResId(R.string.error_list_deleted)
                    binding?.retryButton?.visible()
                    binding?.notSuccessIcon?.setImageResource(CommonR.drawable.ic_no_item_found)
                    binding?.retryButton?.text =
                        context?.getStringByResId(R.string.coming_back)
                    // For a deleted list the button is relabelled and triggers a back press
                    // instead of a retry.
                    binding?.retryButton?.setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                }

                isError -> {
                    binding?.notSuccessResultTextView?.text =
                        context?.getStringByResId(CommonR.string.error_connection_and_try_again)
                    binding?.notSuccessIcon?.setImageResource(CommonR.drawable.ic_no_connection)
                    binding?.retryButton?.visible()
                    // Retry hides the panel and calls getData again with the same list id.
                    binding?.retryButton?.setOnClickListener {
                        binding?.notSuccessLinearLayout?.gone()
                        wishListId?.let { id ->
                            getData(id)
                        }
                    }
                }

                // Reached for EMPTY: shows the no-data message and no retry button.
                productAdapter.items.isNullOrEmpty() -> {
                    binding?.notSuccessResultTextView?.text =
                        context?.getStringByResId(CommonR.string.data_not_found)
                    binding?.notSuccessIcon?.setImageResource(CommonR.drawable.ic_no_item_found)
                    binding?.retryButton?.gone()
                }
            }
        }
    }

    private fun showToast(message: String) {
        // A long toast, used for add-to-basket error messages.
        Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

}
