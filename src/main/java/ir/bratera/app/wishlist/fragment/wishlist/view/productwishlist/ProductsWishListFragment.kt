/*
 * Shows the products of one wishlist in a vertical list and loads more of them as the user
 * scrolls, then shows similar wishlists in a two-column staggered grid once the wishlist runs out.
 * newInstance packs the list id, title and owner hash id into arguments, which the lazy fields
 * read on first use. onViewCreated sets up the list and its scroll listener and calls getData,
 * whose collected results drive showLoading, showItems or showNotSuccess. A short or empty page
 * makes getData call handleSimilarList, which swaps the scroll listener so that later scrolling
 * pages through getSimilarData. Card actions from both adapters come back through the
 * ProductListCallback overrides, which add to cart, open a chat, or add and remove wishlist
 * entries while keeping totalProductCount and the toolbar title in step.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.verticalGridLayoutManager
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.conversation.chat.PDPComponent
import ir.bratera.app.databinding.FragmentProductWishlistBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.customview.RelatedProductsView
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.product.utils.ProductCardAction.AddToCartState
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener.ProductStateListener
import ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment
import ir.bratera.app.wishlist.model.Listing
import ir.bratera.app.wishlist.model.WishListItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class ProductsWishListFragment : Hilt_ProductsWishListFragment(), ProductListCallback {

    /**
     * Every view access goes through a safe call, so work that arrives while there is no binding
     * does nothing. onCreateView inflates only when this is null, so a recreated view reuses the
     * same view tree and the items already in the adapters.
     */
    internal var binding: FragmentProductWishlistBinding? = null
    /**
     * Scoped to this fragment. Its offset tells showItems whether to append, tells the scroll
     * listener whether a first page exists, and tells the error branches whether to show the full
     * panel.
     */
    internal val wishListViewModel: WishListViewModel by viewModels()
    private val productCardAction: ProductCardAction by lazy {
        ProductCardAction(this)
    }
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val viewHolderBuilder: ProductViewHolderBuilder by lazy { createViewHolderBuilder() }
    private val viewHolderBuilderHorizontal: ProductViewHolderBuilder by lazy { createHorizontalViewHolderBuilder() }
    /**
     * Falls back to an empty string when nothing is stored. changeWishListState compares it with
     * the owner hash id to decide whether a removal is applied locally.
     */
    private val userHashIdKey: String by lazy {
        if (userViewModel.readData("userHashId") != null) userViewModel.readData("userHashId") else ""
    }

    private val wishListId by lazy {
        arguments?.getString(WISH_LIST_ID)
    }

    /**
     * An empty string when the argument is missing. setupToolbarText then drops the title part and
     * shows only the count.
     */
    internal val wishListTitle by lazy {
        if (arguments?.getString(WISH_LIST_TITLE) != null) arguments?.getString(WISH_LIST_TITLE) else ""
    }
    private val wishListOwnerHashId by lazy {
        if (arguments?.getString(WISH_LIST_OWNER_HASHID) != null) arguments?.getString(WISH_LIST_OWNER_HASHID) else ""
    }
    val userId: String by lazy {
        if (userViewModel.readData("userHashId") != null) userViewModel.readData("userHashId") else ""
    }

    /**
     * True when the stored user hash id equals the owner hash id from the arguments. If both are
     * missing, both fall back to an empty string and this is true. The value is passed to both
     * adapters.
     */
    val isUserWishList: Boolean by lazy {
        userId == wishListOwnerHashId
    }
    /**
     * Adapter for the wishlist's own products. An empty item list is what onViewCreated,
     * showLoading and showNotSuccess treat as nothing loaded yet.
     */
    internal val productAdapter: NewProductAdapter by lazy {
        NewProductAdapter(this, viewHolderBuilder, callback = this, isUserWishList)
    }
    /**
     * Receives isUserWishList as both isUserHome and isListing. It stays detached from any
     * RecyclerView until handleSimilarList runs.
     */
    internal val similarProductAdapter: NewProductAdapter by lazy {
        NewProductAdapter(
            this,
            viewHolderBuilderHorizontal,
            callback = this,
            isUserHome = isUserWishList,
            isListing = isUserWishList
        )
    }
    internal val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this).get(TrackersViewModel::class.java)
    }

    /**
     * Starts at 0, is replaced by the server's total on the first page, and drops by one for each
     * removal in changeWishListState.
     */
    internal var totalProductCount: Int? = 0

    companion object {
        private const val WISH_LIST_ID = "wishListID"
        private const val WISH_LIST_TITLE = "wishListTitle"
        private const val WISH_LIST_OWNER_HASHID = "wishListOwnerHashId"

        /**
         * The three strings become fragment arguments. The lazy fields above read them only on
         * first access.
         */
        @JvmStatic
        fun newInstance(
            wishListId: String,
            wishListTitle: String,
            wishListOwnerHashId: String
        ): ProductsWishListFragment {
            val fragment = ProductsWishListFragment()
            val bundle = Bundle()
            bundle.putString(WISH_LIST_ID, wishListId)
            bundle.putString(WISH_LIST_TITLE, wishListTitle)
            bundle.putString(WISH_LIST_OWNER_HASHID, wishListOwnerHashId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called only for the first page (offset 0). It sets the total count and title, fills the
     * owner header, and wires the share and profile clicks.
     */
    private fun setUserData(data: WishListItem?) {
        totalProductCount = data?.data?.wishlistProducts?.totalCount
        setupToolbarText()

        // The owner header is revealed only when a user id is stored and differs from the list
        // owner's id. A missing owner id turns into the text null here. Otherwise the header stays
        // hidden as showLoading left it.
        userViewModel.readData("userID")?.let { currentUserId ->
            if (currentUserId != data?.data?.wishlistProducts?.listing?.owner?.id.toString()) {
                binding?.avatarView?.visible()
                binding?.titleNameTextView?.visible()
                binding?.nameTextView?.visible()
                binding?.layoutUserInfo?.visible()
                binding?.wishListShareImageView?.visible()
            }
        }
        data?.data?.wishlistProducts?.listing?.owner?.avatar?.let {
            binding?.avatarView?.loadSvgCoil(it)
        }
        binding?.nameTextView?.text = data?.data?.wishlistProducts?.listing?.owner?.name
        // These listeners capture this first response. Later pages never call setUserData, so the
        // share and profile targets keep the first page's owner and listing.
        binding?.wishListShareImageView?.setOnClickListener {
            data?.data?.wishlistProducts?.listing?.let { it1 -> setShareWishList(it1) }
        }
        binding?.avatarView?.setOnClickListener {
            openProfileFragment(data)
        }
        binding?.nameTextView?.setOnClickListener {
            openProfileFragment(data)
        }
        binding?.titleNameTextView?.setOnClickListener {
            openProfileFragment(data)
        }
    }

    /**
     * With title Shoes and count 12, the result is the title, a dash, 12 and the fixed word. With
     * an empty title, only 12 and the word remain. A null count is printed as the text null.
     */
    internal fun setupToolbarText() {
        val title = if (wishListTitle!!.length > 0)
            "$wishListTitle - " + totalProductCount + " محصول"
        else
            totalProductCount.toString() + " محصول"
        fragmentNavigation?.setTitleVisibility(true, title)
    }

    /**
     * Opens the share sheet for the list using its owner's hash id, its owner's username and the
     * listing id as text.
     */
    private fun setShareWishList(it: Listing) {
        ShareBottomSheet.getWishList(this).setProfileHashId(it.owner?.hashId).setProfileUserName(it.owner?.username)
            .setListingIds(it.id.toString()).show()
    }

    /**
     * Flags the private icon when the listing is not public and recomputes isCanAddToCart on each
     * item. It then hands the items to the adapter. The items list must be non-null, because the
     * not-null assertions throw otherwise.
     */
    internal fun showItems(
        productList: Resource<WishListItem>
    ) {
        binding?.isPublicImageView?.visibility = if (productList.data?.data?.wishlistProducts?.listing?.isPublic == false) View.VISIBLE else View.GONE
        productList.data?.data?.wishlistProducts?.items?.forEach {
            it.isCanAddToCart = it.isCanAddToCart2()
        }
        // First page, offset 0: addItems, and then setUserData fills the header. Any later page,
        // nonzero offset: addItemsRangeChange appends, and the header is left alone.
        if (wishListViewModel.offset != 0) {
            productAdapter.addItemsRangeChange(ArrayList(productList.data?.data?.wishlistProducts?.items!!))
        } else {
            productAdapter.addItems(ArrayList(productList.data?.data?.wishlistProducts?.items!!))
        }
        if (wishListViewModel.offset == 0)
            setUserData(productList.data)
        binding?.loadingProgressbar?.gone()
        productAdapter.hideLoading()
    }
    /**
     * The full-screen progress and hidden header apply only while the adapter is empty, so on the
     * first load or a retry. Later pages rely on the adapter's own loading row, which the scroll
     * listener turns on.
     */
    internal fun showLoading() {
        if (productAdapter.items.isNullOrEmpty()) {
            binding?.loadingProgressbar?.visible()
            binding?.avatarView?.gone()
            binding?.nameTextView?.gone()
            binding?.titleNameTextView?.gone()
            binding?.wishListShareImageView?.gone()
            binding?.isPublicImageView?.gone()
            binding?.layoutUserInfo?.gone()
        }
    }

    /**
     * Hides both loading indicators first. The result panel appears only when no products are
     * shown. A deleted list wins over a plain error: it offers a back button. A connection error
     * offers a retry that hides the panel and calls getData again. Otherwise, not found is shown
     * with no button.
     */
    internal fun showNotSuccess(isError: Boolean, isListDeleted: Boolean = false) {
        productAdapter.hideLoading()
        binding?.loadingProgressbar?.gone()
        if (productAdapter.items.isNullOrEmpty()) {
            binding?.notSuccessLinearLayout?.visible()
            if (isListDeleted) {
                binding?.notSuccessResultTextView?.text = context.getStringByResId(R.string.error_list_deleted)
                binding?.retryButton?.visible()
                binding?.notSuccessIcon?.setImageResource(R.drawable.ic_no_item_found)
                binding?.retryButton?.text = context.getStringByResId(R.string.coming_back)
                binding?.retryButton?.setOnClickListener { requireActivity().onBackPressed() }
            } else if (isError) {
                binding?.notSuccessResultTextView?.text = context.getStringByResId(R.string.error_connection_and_try_again)
                binding?.notSuccessIcon?.setImageResource(R.drawable.ic_no_connection)
                binding?.retryButton?.visible()
                binding?.retryButton?.setOnClickListener {
                    binding?.notSuccessLinearLayout?.gone()
                    wishListId?.let { it1 -> getData(it1) }
                }
            } else if (productAdapter.items.isNullOrEmpty()) {
                binding?.notSuccessResultTextView?.text = context.getStringByResId(R.string.data_not_found)
                binding?.notSuccessIcon?.setImageResource(R.drawable.ic_no_item_found)
                binding?.retryButton?.gone()
            }
        }
    }

    /**
     * The toolbar first shows the bare wishlist title. setupToolbarText replaces it with the title
     * and count once the first page arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation?.setBackVisibility(true)
        fragmentNavigation?.setTitleVisibility(true, wishListTitle)
        if (binding == null) {
            binding = FragmentProductWishlistBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * The bottom is reached when scrollY is at least the content height minus the viewport height.
     * For example, content of 3000 px in a 1800 px viewport triggers at scrollY 1200. A load also
     * needs downward scrolling, a nonzero offset (so a first page exists) and no load already
     * running.
     */
    private fun setRecyclerView() {
        binding?.nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                    && scrollY > oldScrollY
                    && wishListViewModel.offset != 0
                    && !productAdapter.isLoading
                ) {
                    productAdapter.showLoading()
                    wishListId?.let {
                        getData(it)
                    }
                }
            }
        }
        binding?.wishListRecyclerView?.run {
            setBackgroundColor(
                context.getColorByResId(
                    R.color.product_window_background
                )
            )
            // The inner list doesn't scroll by itself, so the outer NestedScrollView does all the
            // scrolling, and its listener is what detects the bottom.
            isNestedScrollingEnabled = false
            // A grid with one column, so one card per row.
            verticalGridLayoutManager(context, 1)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = productAdapter
        }
    }


    override fun onItemClick(view: View, position: Int, product: Product) {
        // Opens the product page, tagging the source as list- followed by the wishlist id, and
        // passing the same id in ComesFromModel.
        fragmentNavigation?.pushFragment(ProductMainFragment.newInstance(product.id, "list-${wishListId}", ComesFromModel("list", "", wishListId.toString())))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when the adapter is empty. Coming back to this fragment with products already
        // loaded skips both the reload and resetting the scroll listener, so a similar-list
        // listener set earlier stays in place.
        if (productAdapter.items.isNullOrEmpty()) {
            setRecyclerView()
            wishListId?.let { getData(it) }
        }
    }

    override fun shareProduct(product: Product) {
        ShareBottomSheet.getPrdduct(this)
            .setProduct(product)
            .setProductcard(true)
            .show()
    }

    override fun showToolbar(): Boolean = true

    override fun showBottomNavigation(): Boolean = true

    private fun goToConversation(it: Product) {
        try {
            // Conversation opens only for a product with a non-empty id. Any exception while
            // converting fields (for example, a non-numeric id) abandons navigation and is logged.
            if (it.id != null && it.id != "") {
                // A missing primary price becomes 0, the price and product id go through toInt,
                // and a vendor owner id that isn't a number becomes null through toLongOrNull.
                fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstanceProduct(
                        it.primaryPrice?.toInt() ?: 0,
                        it.price.toInt(),
                        it.name ?: "",
                        it.photo.medium ?: "",
                        it.id.toInt(),
                        it.vendor.owner.hashId2 ?: "",
                        it.vendor.owner.id?.toLongOrNull(),
                        if (it.vendor != null && it.vendor.id != null) {
                            // The vendor id must parse as an Int before it is widened to Long. A
                            // larger value throws and lands in the catch below.
                            it.vendor.id.toInt().toLong()
                        } else null,
                        MessageSourceScreen.WishList, PDPComponent.NotPDP
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The listener clears the product's loading flag and redraws the row at the position captured
     * when the add started.
     */
    private fun callAddToCart(product: Product, position: Int) =
        object : ProductCardAction.AddToCartListener {
            override fun onAddToCartFinished() {
                product.isLoading = false
                productAdapter.notifyItemChanged(position)
            }
        }

    override fun addToCart(
        product: Product,
        state: AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsView.RelatedProductsType?
    ) {
        // Only opening a conversation and adding to cart are handled. Any other state does
        // nothing.
        when (state) {
            AddToCartState.OPEN_CONVERSATION -> {
                goToConversation(product)
            }
            AddToCartState.ADD_TO_CART_STATE -> {
                // Shows the card's progress before the request starts. The listener from
                // callAddToCart clears it when the action finishes.
                product.isLoading = true
                productAdapter.notifyItemChanged(position)
                productCardAction.addToCart(product, "list-$wishListId", callAddToCart(product, position), state, "list", childFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * Matches by product id against the adapter's list. If the product is already present, only
     * the toast is shown and no request is sent. Otherwise the wishlist id and product id are
     * parsed to Int and sent to the view model. A thrown exception and an Error result both hide
     * the activity loading and show the error.
     */
    override fun addToWishlist(
        product: Product?,
        position: Int,
        state: ProductStateListener.State?
    ) {
        val isExist = productAdapter.list.find { (it as Product).id == product!!.id } != null

        if (isExist) {
            App.context.toast("محصول با موفقیت به لیست $wishListTitle" + "اضافه شد.")
        } else {
            lifecycleScope.launch {
                wishListViewModel.addProductToWishList(
                    wishListId!!.toInt(),
                    product!!.id.toInt()
                )
                    .catch {
                        requireActivity().hideLoading()
                        showError()
                    }
                    .collect { result ->
                        when (result) {
                            is Resource.Loading -> requireActivity().showLoading()
                            is Resource.Success -> {
                                requireActivity().hideLoading()
                                // On success, the toast uses the list title returned by the server
                                // rather than the local one, and isLike is flipped on the product
                                // object.
                                if (result.data?.addProductStatus == true) {
                                    App.context.toast("محصول با موفقیت به لیست ${result.data.wishListTitle} اضافه شد.")
                                    product.isLike = !product.isLike
                                } else
                                    toast()
                            }
                            is Resource.Error -> {
                                requireActivity().hideLoading()
                                showError()
                            }
                        }
                    }
            }
        }
    }

    /**
     * ADD redraws the row with the updated product. Any other state, including null, removes the
     * row only when the current user owns the list. Example: with count 5, removing one gives 4
     * and the title is rebuilt.
     */
    override fun changeWishListState(
        product: Product?,
        position: Int,
        state: ProductStateListener.State?
    ) {
        super.changeWishListState(product, position, state)
        if (state == ProductStateListener.State.ADD)
            productAdapter.updateItem(position, product!!)
        else {
            if (userHashIdKey == wishListOwnerHashId) {
                productAdapter.removeItem(position)
                totalProductCount = totalProductCount!! - 1
                setupToolbarText()
            }
        }
        // Set on every call, whatever the state and whether or not a row was removed.
        WishListFragment.needToRefresh = true
    }

    override fun moreLikeThis(fragment: BaseFragment, product: Product) {
        super.moreLikeThis(fragment, product)
    }

    /**
     * A 401 from the server gets the unauthorized message, and any other failure shows the generic
     * error. On a successful delete, the row index is looked up in the adapter list at the moment
     * the response arrives, then passed on as a DELETE state change.
     */
    override fun deleteProductFromWishList(product: Product) {
        lifecycleScope.launch {
            wishListViewModel.deleteWishListItem(
                wishListId!!.toInt(),
                product.id.toInt()
            )
                .catch { e ->
                    requireActivity().hideLoading()
                    when (e) {
                        is HttpException -> {
                            when ((e).code()) {
                                // A 401 gets the unauthorized message. Other failures show the
                                // generic error.
                                401 -> launchUnauthorizedMessage()
                                else -> showError()
                            }
                        }
                        else -> showError()
                    }
                }.collect { result ->
                    when (result) {
                        is Resource.Loading -> requireActivity().showLoading()
                        is Resource.Success -> {
                            requireActivity().hideLoading()
                            if (result.data!!.deleteProductStatus)
                                changeWishListState(
                                    product,
                                    this@ProductsWishListFragment.productAdapter.list.indexOf(
                                        product
                                    ), ProductStateListener.State.DELETE
                                )
                            else
                                toast()
                        }
                        is Resource.Error -> {
                            requireActivity().hideLoading()
                            showError()
                        }
                    }
                }
        }
    }

    override fun onLotteryLinkClicked() {
        super.onLotteryLinkClicked()
    }

    /**
     * Opens the owner's profile using the hash id from the first page's response, with wishlist as
     * the source.
     */
    private fun openProfileFragment(data: WishListItem?) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(data?.data?.wishlistProducts?.listing?.owner?.hashId, "wishlist"))
    }
    /**
     * Collects the view model's flow in lifecycleScope. Loading, Success and Error results go to
     * the matching display methods, and exceptions thrown by the flow are mapped to the
     * unauthorized message for a 401 or to the generic error otherwise. Each call asks for one
     * page, and the view model's offset decides which.
     */
    fun getData(wishListId: String) {
        lifecycleScope.launch {
            wishListViewModel.getWishListProduct(wishListId)
                .catch { e ->
                    when (e) {
                        is HttpException -> {
                            when (e.code()) {
                                401 -> launchUnauthorizedMessage()
                                else -> showError()
                            }
                        }
                        else -> showError()
                    }
                }.collect { result ->
                    when (result) {
                        is Resource.Loading -> showLoading()
                        is Resource.Success -> {
                            // An empty page carries no items: the wishlist has no more pages.
                            if (result.status == Status.EMPTY) showNotSuccess(false) else showItems(result)
                            // The last wishlist page is short or empty. Only then do similar lists
                            // take over the scroll listener, starting with their first page.
                            if (wishListId.isNotEmpty() && (result.data?.data?.wishlistProducts?.items?.size ?: 0) < WishListViewModel.SIZE_OF_LIST) {
                                handleSimilarList()
                                wishListId?.let { getSimilarData(it) }
                            }
                        }
                        is Resource.Error -> {
                            // A failure on the first page fills the full result panel and passes
                            // on whether the server marked the list as deleted. A failure on a
                            // later page keeps the products shown and only toasts.
                            if (wishListViewModel.offset == 0)
                                showNotSuccess(true, result.data?.data?.wishlistProducts?.isWishlistDeleted == true)
                            else
                                toast()
                        }
                    }
                }
        }
    }

    /**
     * Loads one page of similar wishlists into the grid. A thrown exception hides the grid's
     * loading row and toasts.
     */
    fun getSimilarData(wishListId: String) {
        lifecycleScope.launch {
            wishListViewModel.getSimilarWishListProduct(wishListId)
                .catch {
                    similarProductAdapter.hideLoading()
                    toast()
                }
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> similarProductAdapter.showLoading()
                        is Resource.Success -> {
                            similarProductAdapter.apply {
                                hideLoading()
                                // An empty page adds nothing. Otherwise this throws if a
                                // successful response has no similar items list.
                                if (result.status != Status.EMPTY) addItems(requireNotNull(result.data?.similarWishlist?.items))
                            }
                        }
                        is Resource.Error -> {
                            // This offset is the wishlist view model's shared offset. The panel
                            // also shows only if the product adapter is empty, as showNotSuccess
                            // checks.
                            if (wishListViewModel.offset == 0)
                                showNotSuccess(true)
                            else
                                toast()
                        }
                    }
                }
        }
    }

    fun handleSimilarList() {
        // Replaces the scroll listener set in setRecyclerView, because a NestedScrollView keeps
        // only one. After the last wishlist page, reaching the bottom loads similar lists
        // instead of further wishlist pages. getData calls this only for a short or empty page,
        // so every earlier wishlist page is still requested first.
        binding?.nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The same bottom test as in setRecyclerView, without the offset check. The
                // similar adapter's loading flag keeps a second request from starting while one is
                // in flight.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY && !similarProductAdapter.isLoading) {
                    similarProductAdapter.showLoading()
                    wishListId?.let {
                        getSimilarData(it)
                    }
                }
            }
        }
        // The header and grid become visible only here, after the wishlist's last page.
        binding?.similarProductsHeader?.visible()
        binding?.similarWishListRecyclerView?.visible()
        binding?.similarWishListRecyclerView?.run {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            // A two-column staggered grid, unlike the single-column product list.
            verticalStaggeredGridLayoutManager(2)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = similarProductAdapter
            isNestedScrollingEnabled = false
        }
    }
}
