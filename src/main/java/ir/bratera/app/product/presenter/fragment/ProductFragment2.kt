package ir.bratera.app.product.presenter.fragment

import android.util.Log
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.util.enums.province.ProvinceEnum
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.RealStoryUiModel
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.adapter.ProductSubmitUnReviewsAdapter
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductSharePreferences
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.feature.shelves.adapter.ShelvesAdapter
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.product.model.FreeShippingState
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemShipmentData
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.NewLabelConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.variation.data.model.Variant
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener,
    ProductAdapterListener {

    val productViewModel: ProductViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()

    lateinit var productId: String

    lateinit var productWishListAdapter: WishListProductAdapter
    lateinit var shelvesAdapter: ShelvesAdapter

    private var conversationFeatureFlag = false
    private var groupId: String? = null
    private var invitedByHashId: String? = null
    private var creatingTag: String? = null
    private lateinit var comesFromModel: ComesFromModel

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    @Inject
    lateinit var networkUtilsKt: NetworkUtils
    private var binding: FragmentProductBinding? = null
    private var wishListProductConfig = false
    private var provinceRelatedConfig = false
    private var otherVendorProductConfig = false
    var productWishListIDs: List<String>? = null

    @Inject
    lateinit var productSharePreferences: ProductSharePreferences

    @Inject
    lateinit var provinceEnum: ProvinceEnum
    private var routeParams: ProductRoute.Params? = null

    var userItemStory: RealStoryUiModel.UserItem? = null
    var productAdapter: ProductAdapter? = null
    lateinit var horizontalRelatedProductsAdapter: NewProductAdapter
    private lateinit var otherRelatedProductsAdapter: NewProductAdapter
    lateinit var otherVendorProductsAdapter: NewProductAdapter
    lateinit var provinceRelatedProductsAdapter: NewProductAdapter
    private lateinit var productCardAction: ProductCardAction

    private lateinit var otherVendorRequestJob: Job
    private lateinit var relatedProductProvinceJob: Job
    private lateinit var relatedProductRequestJob: Job

    private lateinit var alertDialog: InAppSignUpDialog
    lateinit var product: ProductModel

    private var unReviewConfig = false
    private var reviewConfig = false
    private var otherRelatedProducts = false
    private var pdpSearchConfig = false
    private var chatRemoteConfig: ChatRemoteConfig? = null
    private var newLabelConfig: NewLabelConfig? = null
    private var pdpConfig: PdpConfig? = null
    private var onlyShowProductPicsInGallery = false
    var eventParam: EventProductSearchClick? = null
    private var minPriceToFreeShipping = 0L
    private var minPriceToFreeShippingToSameCity: Long? = null
    private var iranFreeShippingState: FreeShippingState? = null
    private var cityFreeShippingState: FreeShippingState? = null
    private var canDeliveryToUserCity: Boolean? = null

    private var freeShippingArea = ""
    private var mustScrollToFaq = false
    /**
     * checkProductStatus only moves this away from Normal and never resets it, so a state set by
     * an earlier call stays unless some later rule overwrites it.
     */
    private var productState = ProductState.Normal
    var unReviewList: MutableList<UserUnReviewModel> = arrayListOf()
    private var isAds = false
    var pageEngagementActiveJob: Job? = null

    // Status id of products that are redirected to the vendor page instead of being shown
    private val illegalProductID: Long = 4184

    var hasStory = false
    var seenStory = false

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

    private var socialProofSliderCount = 0

    var cacheLoaded: Boolean = false
    var priceLoaded: Boolean = false
    var isRemind: Boolean? = null

    private val unReviewAdapter = ProductSubmitUnReviewsAdapter(this)

    /**
     * Each item's last argument is its ProductViewType ordinal, but the list order differs from
     * the enum order (VariationView comes before DetailView), so a position in this list is not
     * the ordinal. Some view types, such as the vertical related-product rows, are not in this
     * starting list.
     */
    private val pdpItems = mutableListOf(
        ProductItemDataModel(ProductViewType.HorizontalRelatedProductsView, null, this, ProductViewType.HorizontalRelatedProductsView.ordinal),
        ProductItemDataModel(ProductViewType.SpecialDiscountTimer, null, this, ProductViewType.SpecialDiscountTimer.ordinal),
        ProductItemDataModel(ProductViewType.GalleryView, null, this, ProductViewType.GalleryView.ordinal),
        ProductItemDataModel(ProductViewType.VariationView, null, this, ProductViewType.VariationView.ordinal),
        ProductItemDataModel(ProductViewType.DetailView, null, this, ProductViewType.DetailView.ordinal),
        ProductItemDataModel(ProductViewType.VendorView, null, this, ProductViewType.VendorView.ordinal),
        ProductItemDataModel(ProductViewType.ShipmentView, null, this, ProductViewType.ShipmentView.ordinal),
        ProductItemDataModel(ProductViewType.VendorShipmentView, null, this, ProductViewType.VendorShipmentView.ordinal),
        ProductItemDataModel(ProductViewType.SpecificationView, null, this, ProductViewType.SpecificationView.ordinal),
        ProductItemDataModel(ProductViewType.AboutView, null, this, ProductViewType.AboutView.ordinal),
        ProductItemDataModel(ProductViewType.SubmitUnReview, null, this, ProductViewType.SubmitUnReview.ordinal),
        ProductItemDataModel(ProductViewType.WishlistView, null, this, ProductViewType.WishlistView.ordinal),
        ProductItemDataModel(ProductViewType.CapabilityView, null, this, ProductViewType.CapabilityView.ordinal),
        ProductItemDataModel(ProductViewType.OtherVendorProductsView, null, this, ProductViewType.OtherVendorProductsView.ordinal),
        ProductItemDataModel(ProductViewType.ShelvesView, null, this, ProductViewType.ShelvesView.ordinal),
        ProductItemDataModel(ProductViewType.HorizontalReviewView, null, this, ProductViewType.HorizontalReviewView.ordinal),
        ProductItemDataModel(ProductViewType.VendorHorizontalReviewView, null, this, ProductViewType.VendorHorizontalReviewView.ordinal),
        ProductItemDataModel(ProductViewType.ProvinceRelatedProductsView, null, this, ProductViewType.ProvinceRelatedProductsView.ordinal),
        ProductItemDataModel(ProductViewType.VerticalRelatedProductViewTitle, null, this, ProductViewType.VerticalRelatedProductViewTitle.ordinal),
    )

    /**
     * A null list is ignored and leaves the adapter unchanged.
     */
    fun addNewUnReviewItems(data: List<UserUnReviewModel>?) {
        if (data != null) {
            unReviewAdapter.addItemsRangeChange(data)
        }
    }

    /**
     * Only NoNetworkConnection shows the no-connection screen; every other value, including null,
     * shows the error page.
     */
    fun analyzeResponseError(error: ViewError?) {
        if (error == ViewError.NoNetworkConnection) {
            showNoConnectionScreen(true)
        } else {
            if (error is ViewError.API) {
                showErrorPage()
            } else {
                showErrorPage()
            }
        }
    }

    /**
     * Search metadata from eventParam is copied onto the product before anything else, so both the
     * conversation and add-to-cart paths carry it. States other than the two handled are ignored.
     */
    private fun callAddToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType,
        addToCartCallBack: ProductCardAction.CallAddToCart
    ) {
        eventParam?.let {
            product.cid = it.metadata_config_id
            product.sid = it.metadata_search_id
        }
        if (creatingTag == null)
            productId
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                goToVendorConversationFromRelatedComponent(product)
            }
            // The loading flag is set and the row refreshed before the request; the callback from
            // createAddToCartCallBack clears the flag and refreshes the same position.
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                product.loading = true
                updateItemInProductAdapter(position, relatedProductType = relatedProductType)
                productCardAction.addToCart(product, addToCartCallBack, state, "pdp")
            }
            else -> {}
        }
    }

    private fun checkProductStatus(product: ProductModel) {
        // A missing (null) flag counts as false, so a product with no data lands in a non-Normal
        // state.
        val active: Boolean = product.isAvailable ?: false
        val offline: Boolean = product.isShowable ?: false
        val exist: Boolean = product.isSaleable ?: false
        val shippable: Boolean = product.canAddToCart ?: false
        // This runs before any state is worked out, so a product with this status id always goes
        // to the vendor page and none of the product views below are prepared.
        if (product.status?.id == illegalProductID) {
            binding?.loadingView?.visible()
            moveToVendorFragment()
            return
        }
        // The four checks run in this order and each can overwrite the one before, so the last
        // matching rule wins. Example: active = false, offline = true, exist = false first sets
        // NotPublish, then NotExistProduct overwrites it. Reordering them changes which state is
        // shown.
        if (!active) productState = ProductState.NotPublish
        if (!offline && active) productState = ProductState.InActiveVendor
        if (!exist && offline) productState = ProductState.NotExistProduct
        if (!shippable && exist) productState = ProductState.OfflineVendor
        when (productState) {
            ProductState.Normal -> {
                hideTopRelatedView()
                getProductBadges()
                getProductLikes()
            }
            ProductState.NotExistProduct, ProductState.OfflineVendor, ProductState.InActiveVendor, ProductState.NotPublish -> {
                hidePromotionDiscountView()
                getProductLikes()
            }
            else -> {}
        }
    }

    /**
     * This only ever sets the label to true and never clears it; a null config or any failed
     * condition leaves the current value. It reads product, so product must be set first.
     */
    private fun checkVisibilityNewLabelExperiment() {
        newLabelConfig?.let { newLabelConfig ->
            if (newLabelConfig.show == true &&
                productIsInPassedCategories(newLabelConfig.categories) &&
                productCreatedLessThenSpecifiedDays(newLabelConfig.days)
            ) product.showNewLabelProduct = true
        }
    }

    private fun convertToSubmitReviewModels(unReviewModel: UserUnReviewModel, rate: Int): SubmitReviewModel {
        val productId = unReviewModel.productId
        val categoryId = unReviewModel.product?.category_id
        val productName = unReviewModel.productName
        // With no small photo the model gets an empty string rather than null.
        val photo = unReviewModel.product?.photo?.SMALL ?: ""
        val price = unReviewModel.price
        val id = unReviewModel.id
        // A null variant list becomes an empty one. A non-null list must already be an ArrayList,
        // or the cast throws. noComment is always true here, and only the rate is sent.
        return SubmitReviewModel(
            productId = productId,
            category_id = categoryId,
            name = productName,
            photo = photo,
            price = price.toLong(),
            userUnReviewId = id.toLong(),
            checkRate = rate,
            noComment = true,
            variant = unReviewModel.variant as ArrayList<Variant>? ?: arrayListOf()
        )
    }

    var provinceId: Long = -1

    /**
     * The callback keeps the position and related type it was made with, so the row it refreshes
     * is the one that started the request.
     */
    private fun createAddToCartCallBack(
        product: Product, position: Int, relatedProductType: RelatedProductsType
    ) = object : ProductCardAction.CallAddToCart {
        override fun onResult() {
            product.loading = false
            updateItemInProductAdapter(position, relatedProductType)
        }
    }

    private fun createShipmenData(): ProductItemShipmentData {
        // This must run before updateDeliveryToUserCity reads cityDestinationsIdList on the next
        // lines, or the delivery check uses a stale or empty list.
        productViewModel.setCityDestinationsIdList(product)
        // A missing free-shipping state gives a minimum price of 0 for both the country-wide and
        // the same-city thresholds.
        minPriceToFreeShipping = iranFreeShippingState?.minPrice ?: 0
        minPriceToFreeShippingToSameCity = cityFreeShippingState?.minPrice ?: 0L
        updateDeliveryToUserCity(productViewModel.cityDestinationsIdList)
        Log.d("PSVH", "pf2 - shippingAreas = ${product.shippingAreas}")
        // otherCities appends to freeShippingArea and never clears it. For cities "A" then "B" the
        // field becomes "A ,B ,", and each further call adds to that text.
        return ProductItemShipmentData(
            otherCities = { city -> freeShippingArea += "$city ," },
            showAllCities = { cities -> showOtherCitiesBottomSheet(cities) },
            shippingAreas = product.shippingAreas ?: listOf(),
            iranFreeShippingState = iranFreeShippingState,
            sameCityFreeShippingState = cityFreeShippingState,
            userCityId = currentUser.city?.id ?: 0L,
            userCityTitle = currentUser.city?.title ?: "",
            vendorCityId = product.vendor?.city?.id,
            shippingMethods = product.vendor?.shippingMethods ?: listOf(),
            isPasKeraye = product.isPasKeraye,
            availableCities = product.vendor?.availableCities ?: listOf()
        )
    }
}
