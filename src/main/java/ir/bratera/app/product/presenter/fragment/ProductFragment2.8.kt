package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.extensions.repeatOnLifecycleCreated
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.tracker.model.mapToEventProductSearchClick
import kotlinx.coroutines.launch
import java.util.Date

@AndroidEntryPoint
class ProductFragment2() : BaseFragment(), ProductListener, ProductAdapterListener {

    private var binding: FragmentProductBinding? = null

    internal lateinit var product: ProductModel
    private lateinit var comesFromModel: ComesFromModel
    private var groupId: String? = null
    private var creatingTag: String? = null
    private var routeParams: ProductRoute.Params? = null

    private var freeShippingArea: String = ""
    private var minPriceToFreeShipping: Long = 0
    private var minPriceToFreeShippingToSameCity: Long? = null

    private lateinit var productState: ProductState
    private val pdpItems = mutableListOf<ProductItemDataModel>()

    internal var productAdapter: ProductAdapter? = null
    internal var cacheLoaded = false
    internal var priceLoaded = false
    internal var eventParam: EventProductSearchClick? = null

    private var isAds = false

    enum class ProductViewType {
        HorizontalRelatedProductsView, SpecialDiscountTimer,

        GalleryView, DetailView, VariationView,

        VendorView,

        ShipmentView, VendorShipmentView,

        SpecificationView, AboutView, SubmitUnReview, HorizontalReviewView, VendorHorizontalReviewView,

        CapabilityView,

        WishlistView,

        OtherVendorProductsView, ShelvesView,

        ProvinceRelatedProductsView,

        VerticalRelatedProductViewTitle, VerticalRelatedProductView, VerticalRelatedProductViewLoading
    }

    private fun scrollToVariation() {
        // With no adapter this scrolls to the top.
        binding?.recProduct?.smoothScrollToPosition(
            productAdapter?.getItemPosition(ProductViewType.VariationView) ?: 0
        )
    }


    private fun observeBasketCount() {
        repeatOnLifecycleCreated(productViewModel.basketCount) {
            // A null count is skipped, so the badge keeps its last value.
            it?.let {
                getBinding()?.toolbarBasketConstrain?.setCartCount(it)
            }
        }
    }

    private fun productCreatedLessThenSpecifiedDays(specifiedDays: Int): Boolean {
        val createdAt = DateUtils.parseServerDate(product.createdAt ?: "")
        // A null or unparseable createdAt falls back to the current date, so the product is
        // treated as just created.
        val daysPast = DateUtils.daysBetween(createdAt ?: Date(), Date())
        return daysPast < specifiedDays
    }

    private fun productIsInPassedCategories(categories: List<Long>): Boolean {
        return productViewModel.checkProductCategory(categories, product.category)
    }

    internal fun removeItemView(itemViewType: ProductViewType) {
        // Removes only the first matching item from the local list, then from the adapter, to keep
        // both in step.
        pdpItems
            .firstOrNull { it.viewType == itemViewType }
            ?.let { pdpItems.remove(it) }
        productAdapter?.removeItem(itemViewType)
    }

    /**
     * product must be assigned first because every step below reads it. The initial variant is
     * applied before the price and views are built, so they show the variant's price.
     */
    internal fun responseToData(data: ProductModel) {
        product = data
        setInitialVariant()
        initFreeShippingState()
        showGalleryBadge()
        checkProductStatus(product)
        setUpRecyclerView()
        getPriceViewData()
        getWishListData()
        getUnReviews()
        getHorizontalReviews()
        getVendorLastActivity()
        getHorizontalRelatedProducts()
        initSpecialDiscountView()
        initGalley()
        initDetailView()
        initShipmentView()
        initVendorShipmentView()
        initAboutView()
        initSpecificationView()
        getStories()
        getAllVendorShelves()
        scrollToComponents()
    }

    internal fun sendAddToCartEvents(productInvoiceId: Long?, productInvoiceItemId: Long?) {
        eventParam?.let {
            // Copies the search ids onto the product so the add-to-basket event is tied to the
            // search that led here.
            product.cid = it.metadata_config_id
            product.sid = it.metadata_search_id
        }
        productViewModel.sendAddToBasketClickEvent(product, productInvoiceId, productInvoiceItemId)
    }


    private fun sendEventBadgeClick(badgeTitle: String) {
        product.orderCount = productViewModel.orderCount
        product.typeOfUser = productViewModel.typeOfUser
        product.minPriceToFreeShippingToIran = minPriceToFreeShipping
        product.minPriceToFreeShippingToSameCity = minPriceToFreeShippingToSameCity
        product.isAds = isAds
        product.isVendor =
            !(getCurrentUser().vendor?.let { it.id != null && it.id == 0L } ?: false)
        product.userCity = getCurrentUser().city?.title
        // A product is top seller only when its vendor's score is exactly 1; no vendor means
        // false.
        product.isTopSeller = product.vendor?.score == 1

        productViewModel.sendBadgeClickEvent(
            badgeTitle,
            product,
            // Falls back to the product page as source when no route source was set
            if (::comesFromModel.isInitialized) comesFromModel else ComesFromModel("pdp", "", ""),
            freeShippingArea,
            product.isBookmarked,
            productState
        )
    }

    internal fun sendProductSearchClickEvent() {
        eventParam?.let { eventParam ->
            if (::product.isInitialized && this.eventParam != null
            ) {
                eventParam.comes_from_page = comesFromModel.comesFrom
                eventParam.is_in_user_cart =
                    (binding?.priceView?.productCountInCurrentUserBasket ?: 0) > 0
                eventParam.page = productViewModel.pageNumber
                eventParam.inventory = product.inventory ?: 0
                // The product's own category is level 3, its parent level 2 and its grandparent
                // the top level. Any missing level leaves those fields as they were.
                if (product.category != null) {
                    eventParam.product_category_3_id = product.category!!.id ?: 0L
                    eventParam.product_category_3_name = product.category!!.title ?: ""
                }
                if (product.category != null && product.category!!.parent != null) {
                    eventParam.product_category_2_id =
                        product.category!!.parent!!.id ?: 0L

                    eventParam.product_category_2_name =
                        product.category!!.parent!!.title ?: ""
                }
                if (product.category != null &&
                    product.category!!.parent != null &&
                    product.category!!.parent!!.parent != null
                ) {
                    eventParam.product_category_id =
                        product.category!!.parent!!.parent!!.id ?: 0L

                    eventParam.product_category_name =
                        product.category!!.parent!!.parent!!.title ?: ""
                }
                // The fields above are always filled in, but the event is sent only once both
                // price and cache have loaded.
                if (priceLoaded && cacheLoaded) {
                    lifecycleScope.launch {
                        productViewModel.productSearchClick(eventParam)
                    }
                }
            }
        }
    }

    private fun sendReviewReport(reviewId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.REVIEW,
                    reviewId
                )
            )
        )
    }

    private fun setInitialVariant() {
        val variationId = routeParams?.variationId
        // A variation id of 0 is treated the same as no variation and clears any earlier
        // selection.
        if (variationId != null && variationId != 0L) {
            product.selectedVariationId = variationId
            product.variants?.let { variants ->
                if (variants.isNotEmpty()) {
                    // If no variant matches, the selected id is still set but the product keeps
                    // its own price.
                    val initialVariant = variants.find { variant -> variant.id == variationId }
                    initialVariant?.let { variant ->
                        product.price = variant.price
                        product.primaryPrice = variant.primaryPrice
                    }
                }
            }
        } else {
            product.selectedVariationId = null
        }
    }

    private fun setParams() {
        isAds = routeParams?.isAds ?: false
        setProductId(routeParams?.productId ?: "")
        groupId = routeParams?.groupId
        creatingTag = routeParams?.creatingTag

        comesFromModel = ComesFromModel(
            routeParams?.comesFrom ?: "",
            "",
            routeParams?.comesFromMeta ?: ""
        )
        // Without event params eventParam stays null, and no search click event is sent.
        routeParams?.eventParams?.let { event ->
            eventParam = mapToEventProductSearchClick(event)
        }
    }
}
