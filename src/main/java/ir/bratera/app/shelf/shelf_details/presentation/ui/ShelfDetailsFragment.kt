/*
 * Shows one vendor shelf: a header with cover, title and description, and below it a paged
 * vertical list of products. The data comes from a ShelfDetailsInitialModel parcelled into the
 * arguments. Once the view exists, the fragment wires its views and adapter, resets the view
 * model's offset, and then collects two flows. The product flow switches the screen between
 * loading, data, empty, error and no-connection states. The shelf-info flow refreshes the header.
 * Scrolling repeats the same product request, and adapter callbacks open the product page, a chat,
 * add-to-cart, share or report.
 */
package ir.bratera.app.shelf.shelf_details.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.DataError
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.navigation.screen.PDPComponent
import com.bratera.app.navigation.screen.ShareBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.databinding.FragmentShelfDetailsBinding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import com.bratera.app.navigation.screen.ShelfDetailsInitialModel
import ir.bratera.app.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel
import ir.bratera.app.tracker.model.ComesFromModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@AndroidEntryPoint
class ShelfDetailsFragment : Hilt_ShelfDetailsFragment(), ProductListCallback {
    /**
     * Inflated only while null, so a later onCreateView returns the same root view and keeps its
     * state.
     */
    private var binding: FragmentShelfDetailsBinding? = null

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    /**
     * Stays null until initViews runs, which is why every use goes through a safe call.
     */
    var productAdapter: NewProductAdapter? = null

    private val viewModel: ShelfDetailsViewModel by viewModels()
    /**
     * Read once, on first access. It is null when the arguments lack the key, and every use site
     * falls back to defaults.
     */
    private val initialModel by lazy { arguments?.getParcelable<ShelfDetailsInitialModel>(SHELF_Initial_KEY) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because inflation happens once, the shelf-view event is also sent once per binding, not
        // each time the view is returned.
        if (binding == null) {
            binding = FragmentShelfDetailsBinding.inflate(inflater, container, false)
            sendEventShelfView()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before the flows emit, and the offset is reset
        // before the first request.
        initViews()
        viewModel.resetOffset()
        getShelfProductList()
    }

    private fun getShelfProductList() {
        initialModel?.let {
            // Requests go out only for a positive shelf id and a non-blank vendor identifier.
            // Otherwise the header keeps its argument values and the list stays empty with no
            // loading state.
            if (it.shelfId > 0 && it.vendorIdentifier.isNotBlank()) {
                // Each call launches a new collection in lifecycleScope, so retries and load-more
                // each start their own collector. The map is used for its side effects, and
                // launchIn drives it. Exceptions thrown upstream end in the generic error view.
                viewModel.getShelfProductList(it.vendorIdentifier, it.shelfId).catch { cause ->
                    showErrorView()
                }
                    .map { resource ->
                        when (resource.status) {
                            Status.LOADING -> showLoading()
                            Status.SUCCESS -> {
                                // first holds the shelf title and second holds this page's
                                // products.
                                resource.data?.let { shelfData ->
                                    setTitle(shelfData.first)
                                    showData(shelfData.second)
                                }
                            }

                            Status.ERROR -> resource.error?.let {
                                analyzeResponseError(it)
                            }

                            Status.EMPTY -> showEmptyView()
                            else -> {}
                        }
                    }.launchIn(lifecycleScope)

                // Exceptions and non-success statuses are ignored here, so the header keeps
                // whatever fillViews last set.
                viewModel.getShelfInfo(it.shelfId).catch { cause ->

                }
                    .map { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                resource.data?.let { data ->
                                    fillViews(data.cover?.url, data.title ?: "", data.description ?: "")
                                }
                            }

                            else -> {}
                        }
                    }.launchIn(lifecycleScope)
            }
        }

    }

    /**
     * Suspends inside the flow's map. The `and` is not short-circuit, so both network checks
     * always run.
     */
    private suspend fun analyzeResponseError(errorModel: DataError) {
        val isOnline =
            networkUtilsKt.isConnectedToANetwork() and networkUtilsKt.isInternetAvailable()

        // Only an API error while offline shows the no-connection screen. For example, an API
        // error with Wi-Fi connected but no internet gives isOnline false and shows that screen.
        // Any non-API error, or an API error while online, shows handleError's message instead.
        if (errorModel is DataError.API && !isOnline) {
            showNoConnectionScreen()
        } else {
            showErrorView(handleError(errorModel))
        }
    }

    private fun goToConversation(product: Product) {

        // Any exception while building the chat arguments, such as a non-numeric id in toInt(), is
        // swallowed, and no chat opens.
        try {
            val productId = product.id

            if (productId != null && productId != "") {
                val vendorId = if (product.vendor != null) {
                    product.vendor.id?.toLong()
                } else {
                    null
                }

                // A missing primary price is sent as 0.
                val primaryPrice = product.primaryPrice?.toInt() ?: 0
                val productPhoto = product.photo.getMEDIUM()
                val vendorOwnerHashId = product.vendor.owner.hashId
                val vendorOwnerId = product.vendor.owner.id?.toLongOrNull()
                fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstanceProduct(
                        primaryPrice,
                        product.price.toInt(),
                        product.name ?: "",
                        productPhoto ?: "",
                        productId.toInt(),
                        vendorOwnerHashId ?: "",
                        vendorOwnerId,
                        vendorId,
                        MessageSourceScreen.Vendor,
                        PDPComponent.NotPDP
                    )
                )
            }
        } catch (ignore: Exception) {
            System.out.print(ignore.stackTrace)
        }

    }

    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        when (state) {
            // The card is marked as loading and redrawn before the request. callAddToCart clears
            // that state on both outcomes.
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                val productCardAction = ProductCardAction(this)
                product.setLoading(true)
                productAdapter?.notifyItemChanged(position)
                // The source string becomes "vendor-null" when no initial model is present.
                productCardAction.addToCart(
                    product,
                    "vendor-${initialModel?.vendorIdentifier}",
                    callAddToCart(product, position),
                    state,
                    "vendor",
                    childFragmentManager
                )

            }

            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                goToConversation(product)

            }

            else -> {}
        }
    }

    /**
     * Success and failure are handled the same way. Each redraws the row at the position captured
     * when the tap happened.
     */
    private fun callAddToCart(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.setLoading(false)
                productAdapter?.notifyItemChanged(position)
            }

            override fun failed() {
                product.setLoading(false)
                productAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            imgBack.setOnClickListener {
                fragmentNavigation.popFragment()
            }
            txtScreenTitle.text = getString(R.string.shelf)
            imgShare.setOnClickListener {
                openShareBottomSheet()
            }
        }
        productAdapter = NewProductAdapter(
            this@ShelfDetailsFragment,
            ProductViewHolderBuilder(
                ProductViewHolderBuilder.ViewType.VENDOR,
                ProductViewHolderBuilder.ViewScroll.VERTICAL
            ), this
        )

        binding?.apply {
            recyclerProducts.setHasFixedSize(true)
            recyclerProducts.verticalLinearLayoutManager(context)
            (recyclerProducts.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
            recyclerProducts.adapter = productAdapter
            recyclerProducts.onLoadMore {
                // Load-more needs a non-zero offset and an adapter that is not already showing its
                // loading footer. With offset 0 it does nothing, and once the footer shows,
                // further scroll events are ignored until a state function hides it.
                if (viewModel.getOffset() != 0 && productAdapter != null && !productAdapter?.isLoading!!) {
                    productAdapter?.showLoading()
                    getShelfProductList()
                }
            }

            // The header starts from the argument values. A successful shelf-info response
            // overwrites it later.
            fillViews(
                initialModel?.coverUrl,
                initialModel?.shelfTitle ?: "",
                initialModel?.description ?: ""
            )


        }
    }

    private fun openShareBottomSheet() {
        // Falls back to an empty identifier and shelf id 0 when no initial model is present. The
        // Long shelf id is narrowed to Int.
        val shareBottomSheet = ShareBottomSheet(
            ShareBottomSheetInitialModel.Shelf(
                initialModel?.vendorIdentifier ?: "",
                initialModel?.shelfId?.toInt() ?: 0
            )
        )
        navigator.pushTo(shareBottomSheet)
    }

    /**
     * The list position is sent to tracking as a string.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        this.fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                product?.id,
                "vendor-${initialModel?.vendorIdentifier}",
                ComesFromModel("vendor", "", position.toString()),
                false
            )
        )
    }

    override fun shareProduct(product: Product?) {
        if (product != null) {
            // Sharing happens only for a product with an id. The id is converted with toInt(), so
            // it must be numeric.
            product.id?.let { productId ->
                val productShareModel =
                    ShareBottomSheetInitialModel.Product(productId.toInt(), product.name)
                val shareBottomSheet = ShareBottomSheet(productShareModel)
                navigator.pushTo(shareBottomSheet)
            }
        }
    }

    override fun reportProductFromCard(productId: Int) {
        (requireActivity() as MainActivity).showReportBottomSheetFromProductCard(
            productId, ReportEntity.PRODUCT
        )
    }

    override fun onBackPressed(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun showToolbar(): Boolean = false

    /**
     * A missing vendor id is reported as 0, together with the user's order count and user type.
     */
    private fun sendEventShelfView() {
        initialModel?.let {
            trackerEvent.shelfView(
                it.vendorId?.toInt() ?: 0,
                it.vendorIdentifier,
                it.shelfId,
                it.comesFromPage,
                it.comesFromComponent,
                userViewmodel.getOrderCount(),
                userViewmodel.getTypeOfUser()
            )
        }
    }


    private fun fillViews(cover: String?, title: String, description: String) {
        binding?.apply {
            // A null or failing cover URL falls back to the categorizing icon.
            Glide.with(context)
                .load(cover)
                .fitCenter()
                .placeholder(R.drawable.ic_categorizing)
                .error(R.drawable.ic_categorizing)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.NORMAL)
                .into(imgCover)
            setTitle(title)
            // A blank description, whether empty or whitespace only, hides the text view.
            txtDescription.isVisible = description.isNotBlank()
            txtDescription.text = description
        }
    }

    /*START_USUAL_STATES*/
    private fun showData(products: List<Product>) {
        productAdapter?.hideLoading()
        binding?.apply {
            recyclerProducts.visible()
            progressBar.gone()
            viewNoConnection.root.gone()
            lnlytError.gone()
            // When the offset is non-zero the page is appended with a range change; otherwise
            // addItems is used. For example, if the view model reports offset 20 after the second
            // page, those items append to the existing 20.
            if (viewModel.getOffset() != 0) {
                productAdapter?.addItemsRangeChange(products)
            } else {
                productAdapter?.addItems(products)
            }
        }
    }

    private fun showLoading() {
        // The full-screen spinner appears only while the list is empty. Later pages rely on the
        // adapter's footer loading instead.
        if (productAdapter?.items == null || productAdapter?.items?.isEmpty() == true)
            binding?.apply {
                progressBar.visible()
                recyclerProducts.gone()
                viewNoConnection.root.gone()
                lnlytError.gone()
            }
    }

    private fun showEmptyView() {
        productAdapter?.hideLoading()
        binding?.progressBar?.gone()
        // The empty message replaces the list only when nothing has been shown yet, and it offers
        // no retry. An empty later page just hides the footer.
        if (productAdapter?.items == null || productAdapter?.items?.isEmpty() == true) {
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

    private fun showErrorView(
        errorMessage: String = getString(R.string.error_connection_and_try_again)
    ) {
        productAdapter?.hideLoading()
        // With items already shown, the error only hides the footer and the list stays. Retry
        // repeats the same request.
        if (productAdapter?.items == null || productAdapter?.items?.isEmpty() == true)
            binding?.apply {
                progressBar.gone()
                recyclerProducts.gone()
                viewNoConnection.root.gone()
                lnlytError.visible()
                txtError.text = errorMessage
                btnRetry.setOnClickListener { getShelfProductList() }

            }
    }

    private fun showNoConnectionScreen() {
        productAdapter?.hideLoading()
        // Unlike the error and empty states, this screen replaces the list even when items are
        // already shown.
        binding?.apply {
            progressBar.gone()
            recyclerProducts.gone()
            viewNoConnection.root.visible()
            lnlytError.gone()
            viewNoConnection.retryButtonNoConnection.setOnClickListener { getShelfProductList() }
        }
    }

    /*END_USUAL_STATES*/


    private fun setTitle(shelfTitle: String) {
        binding?.apply {
            txtTitle.text = shelfTitle
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the initial model and initialModel reads it back.
         */
        const val SHELF_Initial_KEY = "shelf"

        @JvmStatic
        fun newInstance(shelfInitialModel: ShelfDetailsInitialModel): ShelfDetailsFragment {
            return ShelfDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SHELF_Initial_KEY, shelfInitialModel)
                }
            }
        }
    }
}
