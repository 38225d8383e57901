/*
 * Shows one vendor shelf: a header with cover, title and description above a vertically paged
 * product list, and handles the actions of each product card. Route params are read lazily into
 * initialModel, either from a "paramsJson" argument or from the navigation back stack, and that
 * model drives the view event, the two view model flows and the share and navigation targets.
 * Status values from the product flow switch the screen between loading, list, an empty or error
 * panel and a no-connection view, each hiding the others. The view model's offset is reset when
 * the view is created, and it both gates load-more and picks append or replace in showData.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui

import androidx.core.os.bundleOf
import com.bratera.app.navigation.screen.ShelfDetailsInitialModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.DataError
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper
import ir.bratera.app.databinding.FragmentShelfDetailsBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ShelfDetailsUiModel
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ShelfDetailsFragment : Hilt_ShelfDetailsFragment(), ProductListCallback {
    private var binding: FragmentShelfDetailsBinding? = null
    private val viewModel: ShelfDetailsViewModel by viewModels()

    // Reads the route params of the "paramsJson" argument when present, otherwise of this screen's
    // back stack entry (stored as JSON) into the ui model
    private val initialModel: ShelfDetailsUiModel? by lazy {
        val argumentsJson = arguments?.getString("paramsJson")
        val routeName = if (argumentsJson != null) null else findNavController().getBackStackEntry<ShelfDetailsRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        val params: Route.Params? =
            if (argumentsJson != null) {
                routeParamsMapperGson.fromJson(
                    argumentsJson,
                    object : TypeToken<ShelfDetailsRoute.Params>() {}.type
                )
            } else if (routeName != null && ShelfDetailsRoute::class.java.simpleName == routeName) {
                val route: Route =
                    findNavController().getBackStackEntry<ShelfDetailsRoute>().toRoute<ShelfDetailsRoute>()
                routeParamsMapperGson.fromJson(
                    route.paramsJson,
                    object : TypeToken<ShelfDetailsRoute.Params>() {}.type
                )
            } else {
                null
            }
        (params as ShelfDetailsRoute.Params?)?.let {
            ShelfDetailsUiModel(
                it.vendorIdentifier,
                it.vendorId,
                it.shelfId,
                it.shelfTitle,
                it.coverUrl,
                it.description,
                it.comesFromPage,
                it.comesFromComponent
            )
        }
    }
    internal var productAdapter: NewProductAdapter? = null


    @Inject
    lateinit var networkChecker: NetworkChecker

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only inflated while it is null. If this fragment instance recreates its
        // view after that, the existing root is returned and the shelf view event is not sent
        // again.
        if (binding == null) {
            binding = FragmentShelfDetailsBinding.inflate(inflater, container, false)
            sendEventShelfView()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The offset is reset before the first request, so showData replaces the list and the
        // load-more check sees a fresh start.
        viewModel.resetOffset()
        getShelfProductList()
    }

    private fun initViews() {
        binding?.apply {
            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }
            txtScreenTitle.text = getString(R.string.shelf)
            imgShare.setOnClickListener {
                openShareBottomSheet()
            }
        }
        // Both the card callbacks and the fragment passed to the adapter are this fragment, so
        // every card action lands in the ProductListCallback overrides below.
        productAdapter =
            NewProductAdapter(
                this,
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.VENDOR,
                    ProductViewHolderBuilder.ViewScroll.VERTICAL,
                ),
                this,
            )
        binding?.apply {
            recyclerProducts.setHasFixedSize(true)
            recyclerProducts.verticalLinearLayoutManager(context)
            (recyclerProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerProducts.adapter = productAdapter

            recyclerProducts.onLoadMore {
                // Paging is skipped while the offset is 0 and while the adapter's loading footer
                // is shown, so repeated scroll events do not start overlapping requests.
                if (viewModel.offset != 0 && productAdapter?.isLoading == false) {
                    productAdapter?.showLoading()
                    getShelfProductList()
                }
            }
            // The header is filled from the route params right away. getShelfInfo later overwrites
            // it on success, and null title or description become empty strings, which hides the
            // description.
            fillViews(
                initialModel?.coverUrl,
                initialModel?.shelfTitle ?: "",
                initialModel?.description ?: ""
            )
        }
    }

    private fun openShareBottomSheet() {
        // With no initial model, the share sheet gets an empty vendor identifier and shelf id 0.
        findNavController().navigate(
            ShareBottomSheetRoute(
                params = ShareBottomSheetRoute.Params(
                    shelf = ShareBottomSheetRoute.Params.Shelf(
                        vendorIdentifier = initialModel?.vendorIdentifier ?: "",
                        shelfId = initialModel?.shelfId ?: 0L
                    )
                )
            )
        )
    }

    private fun sendEventShelfView() {
        initialModel?.let {
            lifecycleScope.launch {
                // A null vendor id is sent as 0, and a typeOfUser of null is sent as an empty
                // string.
                viewModel.shelfView(
                    vendorId = it.vendorId?.toInt() ?: 0,
                    vendorIdentifier = it.vendorIdentifier,
                    shelfId = it.shelfId,
                    comesFromPage = it.comesFromPage,
                    comesFromComponent = it.comesFromComponent,
                    orderCount = userViewmodel.orderCount,
                    typeOfUser = userViewmodel.typeOfUser ?: ""
                )
            }
        }
    }

    private fun getShelfProductList() {
        // Nothing is requested and no view state changes unless the shelf id is positive and the
        // vendor identifier is non-blank. Each call, including retries and load-more, starts new
        // collectors for both the product and shelf-info flows in lifecycleScope.
        if (initialModel != null && initialModel?.shelfId!! > 0 && !initialModel?.vendorIdentifier.isNullOrBlank()) {
            viewModel.getShelfProductList(
                initialModel?.vendorIdentifier ?: "",
                initialModel?.shelfId ?: 0
            )
                .catch { showErrorView() }
                .map {
                    when (it.status) {
                        Status.LOADING -> {
                            showLoading()
                        }

                        Status.SUCCESS -> {
                            // On success the data is a pair of the shelf title and the product
                            // page. The title goes to txtTitle before the products are shown.
                            it.data?.apply {
                                setTitle(this.first)
                                showData(this.second)
                            }
                        }

                        Status.ERROR -> {
                            // analyzeResponseError suspends while it checks connectivity, which is
                            // allowed because map's block runs as a coroutine.
                            it.error?.let { error -> analyzeResponseError(error) }
                        }

                        Status.EMPTY -> {
                            showEmptyView()
                        }

                        else -> {}
                    }
                }
                .launchIn(lifecycleScope)

            // Errors from the shelf-info flow are swallowed and only SUCCESS is used, so on
            // failure the header keeps the values from the route params.
            viewModel.getShelfInfo(initialModel?.shelfId ?: 0).catch { }.map {
                if (it.status == Status.SUCCESS) {
                    it.data?.apply {
                        fillViews(
                            this.cover?.url,
                            this.title ?: "",
                            this.description ?: ""
                        )
                    }
                }
            }.launchIn(lifecycleScope)

        }
    }


    private fun showLoading() {
        // The full-screen progress bar is shown only while the list is empty. During paging the
        // adapter's own footer signals loading instead.
        if (productAdapter?.items.isNullOrEmpty()) {
            binding?.apply {
                progressBar.visible()
                recyclerProducts.gone()
                viewNoConnection.root.gone()
                lnlytError.gone()
            }
        }
    }

    /**
     * The footer is hidden first. An offset of 0 replaces the adapter contents through addItems,
     * and any other offset adds the page through addItemsRangeChange.
     */
    internal fun showData(params: List<Product>) {
        productAdapter?.hideLoading()
        binding?.apply {
            recyclerProducts.visible()
            progressBar.gone()
            viewNoConnection.root.gone()
            lnlytError.gone()
            if (viewModel.offset != 0) {
                productAdapter?.addItemsRangeChange(params)
            } else {
                productAdapter?.addItems(params)
            }
        }
    }

    internal fun showEmptyView() {
        productAdapter?.hideLoading()
        binding?.apply {
            progressBar.gone()
        }
        // The footer is always removed, but the empty message replaces the list only when no items
        // are loaded. If earlier pages exist, an empty page leaves them on screen.
        if (productAdapter?.items.isNullOrEmpty()) {
            binding?.apply {
                progressBar.gone()
                recyclerProducts.gone()
                viewNoConnection.root.gone()
                lnlytError.visible()
                txtError.text = getString(R.string.default_empty_message)
                btnRetry.gone()
            }
        }
    }

    private fun showErrorView(errorMessage: String = getString(R.string.error_connection_and_try_again)) {
        productAdapter?.hideLoading()
        // When items are already shown, an error only removes the loading footer, and the list
        // stays visible. The retry listener is set again on each call and reloads both flows.
        if (productAdapter?.items.isNullOrEmpty()) {
            binding?.apply {

                progressBar.gone()
                recyclerProducts.gone()
                viewNoConnection.root.gone()
                lnlytError.visible()

                txtError.text = errorMessage

                btnRetry.setOnClickListener {
                    getShelfProductList()
                }
            }
        }

    }

    /**
     * Unlike the empty and error views, this one hides the list even when items are loaded.
     */
    private fun showNoConnectionScreen() {
        productAdapter?.hideLoading()
        binding?.apply {
            progressBar.gone()
            recyclerProducts.gone()
            viewNoConnection.root.visible()
            lnlytError.gone()

            viewNoConnection.retryButtonNoConnection.setOnClickListener {
                getShelfProductList()
            }
        }
    }


    /**
     * Both outcomes clear the card's loading flag and redraw that position, so the spinner set in
     * addToCart always stops.
     */
    private fun callAddToCart(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.isLoading = false
                productAdapter?.notifyItemChanged(position)
            }

            override fun failed() {
                product.isLoading = false
                productAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun goToConversation(product: Product) {
        try {
            // Only products with a non-empty id open a chat. If the id does not parse as a Long,
            // the exception is caught and printed, and no navigation happens.
            if (product.id != null && "" != product.id) {
                var vendor: Long? = null
                if (product.vendor != null && product.vendor.id != null) {
                    vendor = product.vendor.id
                }
                // Missing values fall back to 0 or an empty string. The chat's userId comes from
                // the vendor owner's id parsed as a Long, and an unparsable id becomes 0.
                val productPrice: Long = product.primaryPrice?.toLong() ?: 0
                val photo: String = product.photo?.MEDIUM ?: ""
                val vendorHashId: String = product.vendor?.owner?.hashId ?: ""
                var nameProduct = ""
                if (product.name != null) {
                    nameProduct = product.name
                }
                val buyer: Long = product.vendor?.owner?.id?.toLongOrNull() ?: 0L

                findNavController().navigate(
                    ChatRoute(
                        params = ChatRoute.Params(
                            productId = product.id!!.toLong(),
                            vendorId = vendor ?: 0L,
                            userHashId = vendorHashId,
                            productPrimaryPrice = productPrice,
                            productPicture = photo,
                            productName = nameProduct,
                            productPrice = product.price,
                            userId = buyer,
                            sourceScreen = ChatRoute.Params.SourceScreen.Vendor
                        )
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun setTitle(shelfTitle: String) {
        binding?.txtTitle?.text = shelfTitle
    }

    internal fun fillViews(cover: String?, title: String, description: String) {
        binding?.apply {
            // With a null cover, Glide shows the ic_categorizing drawable as the error image, so
            // the header never stays blank.
            Glide.with(context)
                .load(cover)
                .fitCenter()
                .placeholder(R.drawable.ic_categorizing)
                .error(R.drawable.ic_categorizing)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.NORMAL)
                .into(imgCover)
            setTitle(title)

            // A blank description hides the text view instead of leaving an empty gap.
            txtDescription.visibility =
                if (description.isBlank()) View.GONE else View.VISIBLE
            txtDescription.text = description
        }
    }

    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        // Only the conversation and add-to-cart states are handled. Every other state is ignored.
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> goToConversation(product)
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                val productCardAction = ProductCardAction(this)
                // The card is put into its loading state and redrawn before the request starts.
                // callAddToCart clears that state on success or failure.
                product.isLoading = true
                productAdapter?.notifyItemChanged(position)

                productCardAction.addToCart(
                    product, callAddToCart(product, position), state, "vendor"
                )
            }

            else -> {}
        }
    }

    override fun shareProduct(product: Product?) {
        // Sharing is skipped for a null product or a product without an id.
        if (product != null && product.id != null) {
            findNavController().navigate(
                ShareBottomSheetRoute(
                    params = ShareBottomSheetRoute.Params(
                        product = ShareBottomSheetRoute.Params.Product(
                            id = product.id!!.toLong(),
                            title = product.name
                        )
                    )
                )
            )
        }
    }

    override fun onItemClick(view: View?, position: Int, product: Product?) {
        // The source is built as "vendor-" plus the identifier, so "shop1" gives "vendor-shop1"
        // and a missing model gives "vendor-null". A product without an id opens product "0", and
        // the list position is passed as a string.
        findNavController().navigate(
            ProductRoute(
                params = ProductRoute.Params(
                    product?.id ?: "0",
                    "vendor-${initialModel?.vendorIdentifier}",
                    "vendor",
                    null,
                    null,
                    "",
                    position.toString()
                )
            )
        )
    }

    /**
     * The similar-products flow is handed off to MoreLikeThisHelper with both this fragment and
     * the card's fragment.
     */
    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        MoreLikeThisHelper.moreLikeThis(this, baseFragment, product)
    }

    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                params = ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = productId
                )
            )
        )
    }

    internal suspend fun analyzeResponseError(error: DataError) {
        val isConnectedToANetwork = networkUtilsKt.isConnectedToANetwork()
        val isInternetAvailable = networkChecker.isInternetAvailable()

        // The non-short-circuit and means both checks always run. Being on a network without
        // internet access counts as disconnected.
        val isConnected = isConnectedToANetwork and isInternetAvailable

        // The no-connection screen is used only for API errors while disconnected. Every other
        // error goes through handleError to get the text for the error panel.
        if (error is DataError.API && !isConnected) {
            showNoConnectionScreen()
        } else {
            val errorMessage = handleError(error)
            showErrorView(errorMessage)
        }
    }

    companion object {
        /** The same "paramsJson" argument a [ShelfDetailsRoute] gives. */
        fun newInstance(shelfDetailsScreenModel: ShelfDetailsInitialModel) = ShelfDetailsFragment().apply {
            // Setting this argument makes initialModel take its first branch, so a fragment built
            // here never reads the navigation back stack.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    with(shelfDetailsScreenModel) {
                        ShelfDetailsRoute.Params(vendorIdentifier, vendorId, shelfId, shelfTitle, coverUrl, description,
                            comesFromPage, comesFromComponent)
                    }
                )
            )
        }
    }
}
