package ir.bratera.app.product.presenter.fragment

import android.util.Log

import com.bratera.app.common.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.adapter.ProductSubmitUnReviewsAdapter
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.product.model.CityFreeShippingState
import ir.bratera.app.product.model.FreeShippingState
import ir.bratera.app.product.model.IranFreeShippingState
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.NewLabelConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig

@AndroidEntryPoint
class ProductFragment2 : HiltBaseFragment(), ProductListener, ProductAdapterListener {
    private var binding: FragmentProductBinding? = null
    lateinit var product: ProductModel
    private lateinit var productCardAction: ProductCardAction
    private lateinit var alertDialog: InAppSignUpDialog
    private lateinit var productState: ProductState
    private lateinit var otherRelatedProductsAdapter: NewProductAdapter
    lateinit var otherVendorProductsAdapter: NewProductAdapter
    lateinit var provinceRelatedProductsAdapter: NewProductAdapter
    lateinit var productWishListAdapter: WishListProductAdapter
    private val unReviewAdapter = ProductSubmitUnReviewsAdapter(this)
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
    private val pdpItems = mutableListOf<ProductItemDataModel>()
    private fun hideShipmentView() {
        removeItemView(ProductViewType.ShipmentView)
    }

    fun hideUnReviewsView() {
        removeItemView(ProductViewType.SubmitUnReview)
    }

    private fun hideTopRelatedView() {
        // Only the first matching entry is removed. If none exists, remove(null) leaves the list
        // unchanged.
        pdpItems.remove(pdpItems.firstOrNull { it.viewType == ProductViewType.HorizontalRelatedProductsView })
    }

    fun hideWishList() {
        removeItemView(ProductViewType.WishlistView)
    }

    fun hideWishListLoading() {
        productWishListAdapter.hideLoading()
    }

    fun hideUnReviewLoading() {
        unReviewAdapter.hideLoading()
    }

    private var otherVendorProductConfig = false
    private var otherRelatedProducts = false
    private var provinceRelatedConfig = false
    private var wishListProductConfig = false
    private var reviewConfig = false
    private var unReviewConfig = false
    private var newLabelConfig: NewLabelConfig? = null
    private var pdpConfig: PdpConfig? = null
    private var chatRemoteConfig: ChatRemoteConfig? = null
    private var iranFreeShippingState: FreeShippingState? = null
    private var cityFreeShippingState: FreeShippingState? = null
    private var pdpSearchConfig = false
    private var conversationFeatureFlag = false
    private fun initFeatureFlag() {
        // Enabled only when both chat flags are true; a missing config or flag counts as false.
        pdpSearchConfig =
            (this.chatRemoteConfig?.chat?.touchPointProductPage
                ?: false) && (this.chatRemoteConfig?.chat?.chat ?: false)
        otherVendorProductConfig = this.pdpConfig?.vendorOtherProducts ?: false
        otherRelatedProducts = this.pdpConfig?.otherRelatedProducts ?: false
        provinceRelatedConfig = this.pdpConfig?.cityRelatedProducts ?: false
        wishListProductConfig = this.pdpConfig?.wishlist ?: false
        reviewConfig = this.pdpConfig?.reviews ?: false
        unReviewConfig = this.pdpConfig?.unreviewed ?: false
        // Falls back to a default NewLabelConfig, so newLabelConfig is non-null after this call.
        newLabelConfig = this.pdpConfig?.newLabel ?: NewLabelConfig()
        Log.d("PDP", "reviewConfig = $reviewConfig")
    }

    private fun initFragmentData() {
        productCardAction = ProductCardAction(this)
        alertDialog = InAppSignUpDialog(context)
        // A failure in getData shows the error page, but the product is still recorded as recently
        // viewed below.
        try {
            getData()
        } catch (e: Exception) {
            showErrorPage()
        }
        getProductViewModel().addRecentlyProduct(
            getProductId()
        )
    }

    private fun initFreeShippingState() {
        getProductViewModel().extractFreeShippingState(product).let {
            // Only the first state of each type is kept. A missing type leaves the field null,
            // which initShipmentView reads as not available.
            iranFreeShippingState = it.find { it is IranFreeShippingState }
            cityFreeShippingState = it.find { it is CityFreeShippingState }
        }
    }

    private fun initGalley() {
        updateAdapterItem(product, ProductViewType.GalleryView)
    }

    private fun initAboutView() {
        // A null or empty description hides the view even when a summary exists.
        if (product.description.isNullOrEmpty()) {
            hideAboutView()
        } else {
            // A null summary becomes an empty string. trimIndent then strips the leading space,
            // e.g. null + "Hand made" gives "Hand made".
            updateAdapterItem(
                "${product.summary ?: ""} ${product.description}".trimIndent(),
                ProductViewType.AboutView)
        }
    }

    fun initPriceView(isRemind: Boolean?, quantity: Int?) {
        // A null quantity is shown as 0 and a null reminder as false.
        this.binding?.priceView?.setProductCountInCurrentUserBasket(quantity ?: 0)
        this.binding?.priceView?.setListener(this)
        this.binding?.priceView?.setProductReminder(isRemind ?: false)
        try {
            // The `!!` below is covered by this null-checked chain. Parse errors are only logged,
            // so the price view still receives the product.
            product.vendor?.owner?.lastActivity?.let {
                val cal =
                    DateUtils.getTimeInMillis(product.vendor!!.owner!!.lastActivity)
                val elevateDays = DateUtils.elevateDays(cal)
                this.binding?.priceView?.setLastDayActivity(elevateDays)

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        this.binding?.priceView?.setProduct(product)
        // When canAddToCart is null the setter is skipped and the view keeps its previous state.
        product.canAddToCart
            ?.let {
                this.binding?.priceView?.setCanAddToCart(it)
            }

        this.binding?.priceView?.show(this,conversationFeatureFlag,pdpConfig,productState)
    }

    private fun initProductVariations() {

        // Null or empty variants remove the variation view.
        product.variants?.takeIf{ it-> it.isNotEmpty() }?.let {
            val selectedVariationId = product.selectedVariationId
            val initialVariant =
                getProductViewModel().getInitialVariant(product.variants!!,  selectedVariationId)
            val variants = getProductViewModel().getVariants(product.variants!!)

            updateAdapterItem(
                VariationItemData(variants = variants,
                    initialVariant = initialVariant,
                    showSelectButtons = true,
                    isSimilarItem = false
                ), ProductViewType.VariationView
            )
        } ?: removeItemView(ProductViewType.VariationView)
    }

    private fun initDetailView() {
        // The detail view is refreshed here only when there are no variants.
        if(product.variants.isNullOrEmpty())
            updateDetailView()
    }

    private fun initAdapters() {
        provinceRelatedProductsAdapter = NewProductAdapter(
            this,
            ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT),
            this,
            RelatedProductsType.RelatedProvinceProducts
        )
        otherVendorProductsAdapter = NewProductAdapter(
            this,
            ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT),
            this,
            RelatedProductsType.RelatedVendorProducts
        )
        otherRelatedProductsAdapter = NewProductAdapter(
            this,
            ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT),
            this,
            RelatedProductsType.RelatedProducts
        )
        productWishListAdapter = WishListProductAdapter(this,this)
    }

    private fun initShipmentView() {
        // True when the vendor has no available cities, whether the list is null or empty.
        val city = product.vendor?.availableCities.isNullOrEmpty()
        val iranAvailable = iranFreeShippingState != null
        // City free shipping only counts when the vendor is in the current user's city
        val cityAvailable =
            (cityFreeShippingState != null) and (product.vendor?.city?.id == getCurrentUser().city?.id)
        val externalState = (cityAvailable || iranAvailable)
        // When isPasKeraye is true, the shipment view is always shown.
        if (product.isPasKeraye.not()) {
            // Shipment view is hidden when the vendor has no available cities, no shipping areas
            // are set and neither free-shipping minimum (to Iran or same city) is present.
            if (city && (product.shippingAreas.isNullOrEmpty()) && product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToIran == null && product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToSameCity == null)
                hideShipmentView()
            else if (city && (product.shippingAreas.isNullOrEmpty()) && !externalState)
                hideShipmentView()
            else
                updateAdapterItem(createShipmenData(), ProductViewType.ShipmentView)
        } else {
            updateAdapterItem(createShipmenData(), ProductViewType.ShipmentView)
        }
    }

}
