package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.feature.shelves.adapter.ShelvesAdapter
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.remotconfig.model.items.PdpConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {
    internal lateinit var product: ProductModel
    internal var isRemind: Boolean? = null
    private var pdpConfig: PdpConfig? = null

    internal lateinit var horizontalRelatedProductsAdapter: NewProductAdapter
    internal lateinit var shelvesAdapter: ShelvesAdapter
    private val pdpItems = mutableListOf<ProductItemDataModel>()
    private var productState: ProductState = ProductState.Normal

    private var otherVendorRequestJob: Job? = null

    enum class ProductState {
        Normal,
        NotExistProduct,
        OfflineVendor,
        InActiveVendor,
        NotPublish
    }

    enum class ProductViewType {
        HorizontalRelatedProductsView,
        SpecialDiscountTimer,
        GalleryView,
        DetailView,
        VariationView,
        VendorView,
        ShipmentView,
        VendorShipmentView,
        SpecificationView,
        AboutView,
        SubmitUnReview,
        HorizontalReviewView,
        VendorHorizontalReviewView,
        CapabilityView,
        WishlistView,
        OtherVendorProductsView,
        ShelvesView,
        ProvinceRelatedProductsView,
        VerticalRelatedProductViewTitle,
        VerticalRelatedProductView,
        VerticalRelatedProductViewLoading
    }

    /**
     * Differs from enableVariationView only in the third argument, false here and true there.
     */
    private fun disableVariationView() {
        this.updateAdapterItem(VariationItemData(null, null, false, null),
            ProductViewType.VariationView)
    }

    internal fun enableVariationView() {
        this.updateAdapterItem(VariationItemData(null, null, true, null),
            ProductViewType.VariationView)
    }

    private fun getAddressSummary() {
        basketViewModel.addressSummaryAsLiveData.observe(this) { }
    }


    private fun getAllVendorShelves() {
        // Requires product.vendor and its title to be non-null, or this throws before any request
        // starts.
        shelvesAdapter = ShelvesAdapter(this, this, product.vendor!!.title!!)
        lifecycleScope.launch {
            // On failure the shelves row is removed rather than left empty.
            getProductViewModel().getVendorShelves(product.vendor!!.id.toString())
                .catch { removeItemView(ProductViewType.ShelvesView) }
                .collect { shelves ->
                    updateAdapterItem(shelves, ProductViewType.ShelvesView)
                }
        }
    }

    private fun getData() {
        // Only an explicit true enables the product page, so a missing config or a missing flag
        // shows the unavailable screen.
        if (pdpConfig?.product != true) {
            showUnavailableScreen()

            return
        }

        // The no-connection screen is hidden before cached data is loaded.
        showNoConnectionScreen(false)
        getProductCacheData()
    }

    private fun getHorizontalRelatedProducts() {
        horizontalRelatedProductsAdapter = NewProductAdapter(
            this,
            ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT),
            this,
            RelatedProductsType.RelatedProducts
        )

        getHorizontalRelatedProductsData()
    }

    private fun getHorizontalRelatedProductsData() {
        if (productState != ProductState.Normal) {
            lifecycleScope.launch {
                // A missing title is sent as "" and a missing status id as 0.
                getProductViewModel().getHorizontalRelatedProducts(getProductId().toLong()
                    , product.title
                        ?: ""
                    , product.status?.id ?: 0
                ).catch { removeItemView(ProductViewType.HorizontalRelatedProductsView) }
                    .collect { relatedProducts ->
                        updateAdapterItem(relatedProducts, ProductViewType.HorizontalRelatedProductsView)
                    }
            }
        } else {
            horizontalRelatedProductsAdapter.hideLoading()
            removeItemView(ProductViewType.HorizontalRelatedProductsView)
        }
    }

    private fun getHorizontalReviews() {
        if (pdpConfig?.reviews != true) {
            hideReviews()

            return
        }

        lifecycleScope.launch {
            getProductViewModel().getProductReviews(getProductId()
                , SortReviewsType.DEFAULT.type
                , false)
                .collect { reviews ->
                    updateAdapterItem(reviews, ProductViewType.HorizontalReviewView)
                }
        }
    }

    internal fun getIsRemindingState(productId: String, isExistProduct: Boolean, quantity: Int?) {
        // The reminder state is fetched only for a product that doesn't exist when reminders are
        // enabled; otherwise isRemind is false and the price view is drawn at once.
        if (!isExistProduct && pdpConfig?.productReminder == true) {
            lifecycleScope.launch {
                // Every emission updates isRemind and redraws the price view.
                getProductViewModel().getProductReminding(productId).collect { reminding ->
                    isRemind = reminding
                    initPriceView(isRemind, quantity)
                }
            }
        } else {
            isRemind = false
            initPriceView(isRemind, quantity)
        }
    }

    private fun getOtherRelatedProducts() {
        val searchConfig = getProductViewModel().searchConfig
        // Both the page config flag and the search config's relatedSearch must be on to load
        // related data.
        if (pdpConfig?.otherRelatedProducts != true || !searchConfig.relatedSearch) {
            hideOtherRelatedProducts()
        } else {
            getRelatedProductData()
        }
    }

    private fun getOtherVendorProducts() {
        if ((!getProductViewModel().searchConfig.relatedSearch && pdpConfig?.vendorOtherProducts != true) && (product.vendor?.identifier == null && product.vendor?.id == null && product.vendor?.title == null)) {
            hideOtherVendorProductsView();return
        } else {
            // Data is fetched only when pdpItems already holds an OtherVendorProductsView row;
            // otherwise the view is hidden.
            if (pdpItems.firstOrNull { it.viewType == ProductViewType.OtherVendorProductsView } != null) {
                getOtherVendorProductsData(product.vendor!!.identifier!!)
            } else {
                hideOtherVendorProductsView()
            }
        }
    }

    private fun getOtherVendorProductsData(identifier: String) {
        // Skip while a previous request is still running
        if (otherVendorRequestJob?.isCompleted == false) return
        // The job is kept so the check above can see it; a null job, as on the first call, lets
        // the request start.
        otherVendorRequestJob = lifecycleScope.launch {
            getProductViewModel().getRelatedVendorProduct(identifier)
                .catch { hideOtherVendorProductsView() }
                .collect { vendorProducts ->
                    updateAdapterItem(vendorProducts, ProductViewType.OtherVendorProductsView)
                }
        }
    }

    /**
     * The type string is what gets sent with the reviews request; horizontal reviews use DEFAULT.
     */
    enum class SortReviewsType(val type: String) {
        DEFAULT("fdd"),
        DATE("cad"),
        USEFUL("lcd")

    }
}
