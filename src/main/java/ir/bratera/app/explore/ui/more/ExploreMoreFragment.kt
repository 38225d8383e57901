/*
 * Shows a paged list for one explore component and routes every tap on its cards to another
 * screen. The component name and toolbar mode come lazily from the ExploreMoreRoute params on the
 * back stack, and one Flow is built from them on first use. getExploreMoreData collects that Flow
 * and reacts to each wrapper state. Loading shows the refresh spinner and Failure or Empty show
 * panels. Success builds the adapter on the first page, appends the items and stores the next
 * cursor in viewModel.exploreMore, which the load-more listener checks before asking for another
 * page. The listener methods only build route params and navigate, except add-to-cart and ad-click
 * reporting, which also talk to the view model or ProductCardAction.
 */
package ir.bratera.app.explore.ui.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentMoreExploreBinding
import ir.bratera.app.explore.adapter.ExploreMoreAdapter
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ItemType
import ir.bratera.app.explore.model.view.WishListExploreMeta
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.product.utils.ProductCardAction.AddToCartState
import ir.bratera.app.reviewuser.model.Photo
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Serves as both the ExploreListener and the ProductListCallback that the adapter receives, so
 * every card callback lands in this class.
 */
@AndroidEntryPoint
class ExploreMoreFragment : Hilt_ExploreMoreFragment(), ExploreListener, ProductListCallback {
    /**
     * Created once and reused by onCreateView, so when the fragment comes back from the back stack
     * the same views and adapter are shown again.
     */
    private var binding: FragmentMoreExploreBinding? = null
    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    private val viewModel: ExploreViewModel by viewModels()
    /**
     * Stays null until the first successful page arrives. Whether it exists and how many items it
     * holds decide whether onViewCreated reloads and whether the empty or error panels replace the
     * list.
     */
    var simpleAdapter: BaseAdapter? = null
    /**
     * ViewModelProvider(this) scopes this view model to this fragment, not to the activity.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Read once on first access. The same id goes into the list request and into every ad-click
     * report.
     */
    private val userId: String by lazy {
        userViewModel.getUserId()
    }

    // Decodes the route params from this destination's back stack entry when it is an ExploreMoreRoute
    private val params: ExploreMoreRoute.Params? by lazy {
        // The route string is cut after its last dot and before its first slash. For example,
        // "x.y.ExploreMoreRoute/{json}" becomes "ExploreMoreRoute", which is compared with the
        // class's simple name.
        val routeName = findNavController().getBackStackEntry<ExploreMoreRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && ExploreMoreRoute::class.java.simpleName == routeName) {
            // The same back stack entry is decoded into the typed route, and its paramsJson is
            // then parsed with Gson using a TypeToken for the Params type.
            val route: Route = findNavController().getBackStackEntry<ExploreMoreRoute>().toRoute<ExploreMoreRoute>()
            routeParamsMapperGson.fromJson<ExploreMoreRoute.Params>(
                route.paramsJson,
                object : TypeToken<ExploreMoreRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * The first access throws if params or its componentName is null, so the route must carry a
     * component name before the list loads or a card is tapped.
     */
    private val componentName: String by lazy { params?.componentName!! }
    /**
     * Falls back to false when the route params could not be read.
     */
    private val isUpdateNavigation: Boolean by lazy { params?.updateNavigation ?: false }
    /**
     * Built once from userId and componentName. Every call to getExploreMoreData collects this
     * same Flow instance instead of creating a new one.
     */
    private val getItems: Flow<ViewDataWrapper<ExploreResult>> by lazy {
        viewModel.getExploreComponent(userId, componentName)
    }
    private val productCardAction: ProductCardAction by lazy {
        ProductCardAction(this)
    }

    companion object {
        private const val COMPONENT_NAME_KEY = "component_name"
        private const val UPDATE_NAVIGATION_KEY = "navigation"

        /**
         * Stores the component name and navigation flag in the arguments Bundle under the two keys
         * above.
         */
        @JvmStatic
        fun newInstance(
            componentName: String?,
            updateNavigation: Boolean
        ): ExploreMoreFragment {
            val exploreMoreFragment = ExploreMoreFragment()
            val args = Bundle()
            args.putString(COMPONENT_NAME_KEY, componentName)
            args.putBoolean(UPDATE_NAVIGATION_KEY, updateNavigation)
            exploreMoreFragment.arguments = args
            return exploreMoreFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only when no binding is held yet.
        if (binding == null) {
            binding = FragmentMoreExploreBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onVendorClick(vendorId: Long) {
        findNavController().navigate(
            VendorRoute(
                VendorRoute.Params(
                    vendorId = vendorId.toString()
                )
            )
        )
    }

    override fun onReviewProductClick(productId: String) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId = productId
                )
            )
        )
    }

    /**
     * A null hash id is ignored and nothing happens.
     */
    override fun onUserClick(hashId: String?) {
        hashId?.let {
            findNavController().navigate(
                route = ProfileRoute(
                    ProfileRoute.Params(
                        hashId = it,
                    )
                )
            )
        }
    }

    /**
     * photoIndex is passed as the starting photo. The large and small URL lists are mapped from
     * the same photos in the same order, so index i names the same photo in both.
     */
    override fun onReviewPhotoClick(photoIndex: Int, photos: ArrayList<Photo>) {
        findNavController().navigate(
            route = GalleryDialogRoute(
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

    /**
     * A null product still navigates, but with an empty product id. The creating tag embeds the
     * component name; for "deals" it becomes "explore&component=deals&more=true".
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        findNavController().navigate(
            route = ProductRoute(
                params = ProductRoute.Params(
                    productId = product?.id ?: "",
                    comesFromMeta = "",
                    creatingTag = "explore&component=" + componentName + "&more=true",
                    comesFromComponent = componentName,
                    comesFrom = "explore",
                )
            )
        )
        // The ad click is reported only after navigation has started. It runs in lifecycleScope,
        // so it is tied to the fragment's lifecycle rather than to the destination now shown.
        product?.apply {
            when {
                // The offer id in meta is checked first, and the ads offer id is used only when
                // meta has none. The zero-based adapter position becomes a one-based rank, so
                // position 0 is reported as rank 1.
                meta?.offerId?.isNotEmpty() == true -> {
                    lifecycleScope.launch {
                        viewModel.adsClick(
                            productId = this@apply.id!!,
                            offerId = this@apply.meta?.offerId!!,
                            userId = this@ExploreMoreFragment.userId,
                            query = "",
                            rank = position + 1)
                    }
                }
                ads?.offerId?.isNotEmpty() == true -> {
                    lifecycleScope.launch {
                        viewModel.adsClick(productId = this@apply.id!!, offerId = this@apply.ads?.offerId!!, userId = this@ExploreMoreFragment.userId, query = "", rank = position + 1)
                    }
                }
            }

        }
    }

    /**
     * The numeric wishlist id is passed as a string.
     */
    override fun onWishListClick(wishListID: Long, wishListTitle: String, wishListOwnerHashId: String) {
        findNavController().navigate(
            route = WishListProductsRoute(
                params = WishListProductsRoute.Params(
                    wishListId = "$wishListID",
                    wishListTitle = wishListTitle,
                    wishListOwnerHashId = wishListOwnerHashId,
                )
            )
        )
    }

    override fun onWishListShareClicked(wishList: WishListExploreMeta) {
        val source = ShareBottomSheetRoute.Params.WishList(
            userHashId = wishList.hashId,
            username = wishList.userName,
            listingId = wishList.listId
        )
        findNavController().navigate(
            ShareBottomSheetRoute(ShareBottomSheetRoute.Params(wishList = source))
        )
    }

    /**
     * Unlike onItemClick, the component string goes into comesFromMeta here, while creatingTag is
     * just "explore" and comesFrom is empty.
     */
    override fun onPostProductClick(productId: String) {
        findNavController().navigate(
            route = ProductRoute(
                params = ProductRoute.Params(
                    productId = productId,
                    creatingTag = "explore",
                    comesFromComponent = componentName,
                    comesFrom = "",
                    comesFromMeta = "explore&component=" + componentName + "&more=true"
                )
            )
        )
    }

    override fun addToCart(
        product: Product,
        state: AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        // OPEN_CONVERSATION opens the chat for the product, ADD_TO_CART_STATE sends the request,
        // and every other state is ignored.
        when (state) {
            AddToCartState.OPEN_CONVERSATION -> goToConversation(product)
            AddToCartState.ADD_TO_CART_STATE -> {
                // The card is marked as loading and redrawn before the request starts. The
                // callback clears the flag on success and on failure alike.
                product.isLoading = true
                simpleAdapter?.notifyItemChanged(position)

                productCardAction.addToCart(product, callAddToCart(product, position), state, "explore")
            }
            else -> {}
        }
    }

    // Clears the card's loading state once the add-to-cart request finishes
    private fun callAddToCart(product: Product, position: Int) = object : ProductCardAction.CallAddToCart {
        // Redraws the position captured when the request began. If the list shifts in the
        // meantime, a different row is refreshed.
        override fun success() {
            product.isLoading = false
            simpleAdapter?.notifyItemChanged(position)
        }

        override fun failed() {
            product.isLoading = false
            simpleAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Sends the product id as the report entity with the PRODUCT type.
     */
    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            route = ReportBottomSheetRoute(
                params = ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = productId
                )
            )
        )
    }

    /**
     * The string product id is converted with toLong, so a null or non-numeric id throws here.
     */
    override fun shareProduct(product: Product) {
        val params = ShareBottomSheetRoute.Params(
            ShareBottomSheetRoute.Params.Product(
                id = product.id!!.toLong(),
                title = product.name
            )
        )
        findNavController().navigate(ShareBottomSheetRoute(params = params))
    }

    /**
     * Passes both this fragment and the calling fragment on to the helper.
     */
    override fun moreLikeThis(fragment: BaseFragment, product: Product?) {
        MoreLikeThisHelper.moreLikeThis(this, fragment, product)
    }

    /**
     * The componentName parameter shadows the property. It fills the page part of the tag and
     * tabName fills the component part; for page "home" and tab "new" that gives
     * "explore&page=home&component=new&more=true".
     */
    override fun onProductClick(position: Int, product: Product, tabName: String, componentName: String) {
        findNavController().navigate(
            route = ProductRoute(
                params = ProductRoute.Params(
                    productId = product.id!!,
                    comesFromMeta = "",
                    creatingTag = "explore&page=" + componentName + "&component=" + tabName + "&more=true",
                    comesFromComponent = componentName,
                    comesFrom = "explore",
                )
            )
        )
    }

    /**
     * The toolbar's back action pops this destination. When the navigation flag is set, the title
     * is cleared until the first page provides one, and the back icon is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.setOnClickListener(onBackClickListener = { findNavController().popBackStack() })
            if (isUpdateNavigation) {
                toolbar.setToolbarTitle("")
                toolbar.showBackIcon(true)
            }
        }
        // Pull-to-refresh is turned off as a gesture. Its isRefreshing flag is still used by
        // showLoading as the first-page spinner.
        binding?.swipeRefresh?.isEnabled = false
        binding?.swipeRefresh?.isRefreshing = false
        binding?.recyclerview?.setBackgroundColor(
            context.getColorByResId(R.color.product_window_background)
        )
        // Runs after the view is attached. A load starts when no adapter exists yet (with an
        // activity present) or when the existing adapter is empty, so a view that comes back with
        // items already shown is not reloaded.
        view.post {
            if (activity != null && simpleAdapter == null || simpleAdapter?.itemCount == 0) {
                getExploreMoreData()
            }
        }
    }

    private fun goToConversation(product: Product) {
        try {
            // A null or empty id skips the chat. A non-numeric id makes toLong throw, and the
            // catch then drops the navigation and logs the error.
            if (!((product.id == null) || (product.id == ""))) {
                // A missing vendor or vendor id is sent to the chat as vendor id 0.
                val vendorID: Long? =
                    if (product.vendor != null && product.vendor.id != null) product.vendor.id else null
                val productId: Long = product.id!!.toLong()
                val price: Long = product.price.toLong()
                // A missing primary price becomes 0, and a missing photo URL, vendor hash id or
                // product name becomes an empty string.
                val discountPrice: Long = product.primaryPrice?.toLong() ?: 0
                val productImage: String = product.photo.MEDIUM ?: ""
                val vendorUser: String = product.vendor.user.hashId ?: ""
                val productTitle: String =
                    if (product.name == null) "" else product.name!!
                val userId: Long = product.vendor.user.id ?: 0

                findNavController().navigate(
                    route = ChatRoute(
                        params = ChatRoute.Params(
                            userId = userId, vendorId = vendorID ?: 0L, userHashId = vendorUser, productId = productId, productName = productTitle,
                            productPicture = productImage, productPrice = price, productPrimaryPrice = discountPrice,
                            sourceScreen = ChatRoute.Params.SourceScreen.Explore
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Log.e("ExploreMoreFragment", "Could not open conversation", e)
        }
    }

    /**
     * Each call launches a new coroutine that collects the shared Flow. Retry buttons and
     * load-more all go through here.
     */
    private fun getExploreMoreData() {
        lifecycleScope.launch {
            // Any exception from the Flow ends this collection and shows the server error panel.
            // Its retry starts a fresh collection.
            getItems.catch {
                showErrorView(retryButtonClick = {
                    getExploreMoreData()
                })
            }.collect { responseResult ->
                when (responseResult) {
                    is ViewDataWrapper.Empty -> {
                        showEmptyView()
                        // Clears the stored cursor, so load-more stops and the next success is
                        // treated as a first page.
                        viewModel.exploreMore = ExploreMore(6, "")
                    }
                    is ViewDataWrapper.Failure -> analyzeResponseError(responseResult.error)
                    is ViewDataWrapper.Loading -> showLoading()
                    is ViewDataWrapper.Success -> {
                        // Only the first item of the result is used. Its type and ui set up the
                        // adapter once, and later pages reuse that adapter.
                        if (simpleAdapter == null) {
                            setRecyclerView(responseResult.data.items!![0])
                            if (isUpdateNavigation) {
                                binding?.toolbar?.setToolbarTitle(responseResult.data.items!![0].title ?: "")
                            }
                        }
                        // A non-empty stored cursor means this is a later page, so
                        // addItemsRangeChange is used; otherwise addItems is used. For example,
                        // the first page arrives while the cursor is "", and a page after cursor
                        // "abc" arrives while it is "abc".
                        showItems(viewModel.exploreMore.cursor != "", responseResult.data.items!![0].content!! as ArrayList<Any>)
                        // Saves the cursor from the response meta. The load-more guard reads it to
                        // decide whether another page exists.
                        viewModel.exploreMore = ExploreMore(6, responseResult.data.meta?.cursor!!)
                    }
                }
            }
        }

    }

    /**
     * A NoNetworkConnection error shows the offline panel. Any other error, or null, shows the
     * generic server error, and both retry by reloading.
     */
    private fun analyzeResponseError(viewError: ViewError?) {
        showErrorView(
            retryButtonClick = { getExploreMoreData() },
            isNoInternetConnection = viewError is ViewError.NoNetworkConnection
        )
    }

    /**
     * The adapter receives this fragment as owner and as both listeners, together with the item
     * type and ui of the first result item.
     */
    private fun setRecyclerView(exploreItem: ExploreItem) {
        simpleAdapter = ExploreMoreAdapter(
            this, exploreItem.type, exploreItem.ui!!, this,
            this
        )
        val recyclerView = binding?.recyclerview
        recyclerView?.apply {
            setBackgroundColor(recyclerView.context.getColorByResId(R.color.product_window_background))
            // Product items get a two-column staggered grid. Every other type gets a vertical
            // list, and useful reviews also get a custom divider drawable.
            if (exploreItem.type == ItemType.PRODUCT) {
                verticalStaggeredGridLayoutManager(2)
            } else {
                verticalLinearLayoutManager(recyclerView.context)
            }
            if (exploreItem.type == ItemType.USEFUL_REVIEW) {
                val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                decoration.setDrawable(
                    ContextCompat.getDrawable(
                        recyclerView.context, R.drawable.divider_review
                    )!!
                )
                addItemDecoration(decoration)
            }
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = simpleAdapter
            // Asks for the next page only while the adapter is not already loading and a non-empty
            // cursor is stored, so a second request cannot start while one is in flight.
            onLoadMore {
                if (simpleAdapter?.isLoading == false
                    && viewModel.exploreMore.cursor != ""
                    && viewModel.exploreMore.cursor.toString().isNotEmpty()
                ) {
                    simpleAdapter?.showLoading()
                    getExploreMoreData()
                }
            }
        }
    }

    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false

        simpleAdapter?.hideLoading()
        // The empty panel replaces the list only when nothing is shown yet. An empty result on a
        // later page just hides the loaders and keeps the existing items.
        if (simpleAdapter?.items.isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.viewNoConnection?.root?.gone()
            binding?.notSuccessResultTextView.apply {
                this?.text = errorMessage
            }
            // Replaces the panel's layout params with full-width, wrap-height params that have
            // zero margins, inside tryCatch.
            if (removeMargin) {
                tryCatch {
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = params

                }
            }
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }
        }
    }

    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        isNoInternetConnection: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()

        // As with the empty view, an error while items are on screen only stops the loaders and
        // keeps the list visible.
        if (simpleAdapter?.items.isNullOrEmpty()) {
            // The offline panel hides the generic error layout and wires its own retry button,
            // leaving the recycler view's visibility unchanged.
            if (isNoInternetConnection) {
                binding?.apply {
                    errorLinearlayout.gone()
                    viewNoConnection.root.visible()
                    viewNoConnection.apply {
                        retryButtonNoConnection.setOnClickListener {
                            retryButtonClick()
                        }
                    }
                }
            } else {
                binding?.errorLinearlayout?.visible()
                binding?.recyclerview?.gone()

                binding?.notSuccessResultTextView.apply {
                    this?.text = errorMessage
                }
                binding?.notSuccessIcon?.apply {
                    visible()
                    setImageResource(errorImage)
                }

                binding?.retryButton?.apply {
                    visible()
                    setOnClickListener {
                        retryButtonClick()
                    }
                }
            }
        }
    }

    fun showItems(
        paginationCondition: Boolean,
        data: ArrayList<Any>
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        binding?.viewNoConnection?.apply {
            root.gone()
        }
        simpleAdapter?.hideLoading()
        // The flag comes from whether a cursor was stored before this page, as computed in
        // getExploreMoreData.
        if (paginationCondition)
            simpleAdapter?.addItemsRangeChange(data)
        else
            simpleAdapter?.addItems(data)
    }

    fun showLoading() {
        // The spinner shows only while the list is empty. For later pages, the adapter's
        // showLoading, called from the load-more listener, marks loading instead.
        binding?.swipeRefresh?.isRefreshing = simpleAdapter?.items.isNullOrEmpty()
        binding?.errorLinearlayout?.gone()
    }
}
