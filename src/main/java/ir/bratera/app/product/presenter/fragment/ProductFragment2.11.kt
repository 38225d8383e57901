package ir.bratera.app.product.presenter.fragment

import android.util.Log
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.util.enums.province.ProvinceEnum
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.adapter.ProductSubmitUnReviewsAdapter
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductSharePreferences
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.product.feature.wishlist.model.WishLists
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemWishListModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.product.model.ProductSubmitUnReviewItemModel
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet
import javax.inject.Inject

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {

    /**
     * Stays nullable, so calls made through it via ?. do nothing when it is null.
     */
    var binding: FragmentProductBinding? = null

    /**
     * Null until updateDeliveryToUserCity has run.
     */
    private var canDeliveryToUserCity: Boolean? = null

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    val basketViewModel: BasketViewModel by viewModels()

    internal lateinit var otherVendorProductsAdapter: NewProductAdapter

    internal lateinit var product: ProductModel
    internal var productAdapter: ProductAdapter? = null
    lateinit var productId: String

    @Inject
    lateinit var productSharePreferences: ProductSharePreferences

    val productViewModel: ProductViewModel by viewModels()

    internal lateinit var productWishListAdapter: WishListProductAdapter

    @Inject
    lateinit var provinceEnum: ProvinceEnum

    internal lateinit var provinceRelatedProductsAdapter: NewProductAdapter

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    var socialProofSliderCount: Int = 0

    private lateinit var productState: ProductState
    internal var unReviewList: List<UserUnReviewModel> = ArrayList()

    private lateinit var unReviewAdapter: ProductSubmitUnReviewsAdapter

    private val pdpItems: MutableList<ProductItemDataModel> = ArrayList()

    internal fun showUnReviewsView() {
        updateAdapterItem(ProductSubmitUnReviewItemModel(this, unReviewList, unReviewAdapter), ProductViewType.SubmitUnReview)
    }

    private fun showUnavailableScreen() {
        binding?.appBarProduct?.gone()
        binding?.priceView?.gone()
        binding?.viewNoConnection?.root?.gone()
        binding?.tempUnavailable?.visible()
    }

    internal fun showVariations(productStatus: List<ProductStatusModel>?) {
        // A null list clears the stored statuses. A non-null list replaces them only when it is a
        // MutableList; any other List leaves the previous statuses in place.
        productStatus?.let { list ->
            if (list is MutableList<ProductStatusModel>) {
                productViewModel.productStatusList = list
            }
        } ?: run {
            productViewModel.productStatusList.clear()
        }
        initProductVariations()
    }

    internal fun showWishListLoading() {
        productWishListAdapter.showLoading()
    }

    private fun unlikeProductFromTheWishList(id: String) {
        safeCollectLatestLifecycleFlow(
            productViewModel.unlikeProduct(
                productId.toInt(),
                listOf(id.toInt())
            )
        ) { response ->
            when (response) {
                // Empty, Loading and Failure are ignored, so the product keeps its liked state
                // unless the server confirms the unlike.
                ViewDataWrapper.Empty -> {}
                ViewDataWrapper.Loading -> {}
                is ViewDataWrapper.Failure -> {}
                is ViewDataWrapper.Success -> {
                    // The like count is adjusted only when it is already known, e.g. 5 becomes 4.
                    // With a null count, neither the bookmark flag nor the gallery row changes.
                    product.likeCount?.let { count ->
                        product.bookmarked = false
                        product.likeCount = count - 1
                        updateAdapterItem(product, ProductViewType.GalleryView)
                    }
                }
            }
        }
    }

    internal fun updateAdapterItem(itemData: Any?, type: ProductViewType) {
        // Only the first row with this view type is updated. If no such row exists, the call does
        // nothing. The fragment is re-attached as listener so the row's callbacks reach it.
        val item = pdpItems.firstOrNull { it.viewType == type }
        item?.let {
            it.data = itemData
            it.listener = this
            productAdapter?.updateItemData(it)
        }
    }

    private fun updateDeliveryToUserCity(cityDestinationsIdList: List<Long>) {
        // A destination id of 0 makes the product deliverable to every city. Otherwise the user's
        // city id must appear in the list. An empty list gives false, and so does a user with no
        // city, unless 0 is present.
        canDeliveryToUserCity = if (cityDestinationsIdList.firstOrNull{ it == 0L} != null)
            true
        else
            cityDestinationsIdList.firstOrNull { it == getCurrentUser().city?.id } != null
        product.canDeliveryToUserCity = canDeliveryToUserCity
    }

    private fun updateDetailView() {
        checkVisibilityNewLabelExperiment()
        // The detail row needs both the product and the current state, so they travel as one Pair.
        updateAdapterItem(Pair(product, productState), ProductViewType.DetailView)
    }

    internal fun updateItemInProductAdapter(position: Int, relatedProductType: RelatedProductsType?) {
        // A null or unlisted type refreshes nothing.
        when (relatedProductType) {
            RelatedProductsType.VERTICAL_RELATED -> {
                productAdapter?.notifyItemChanged(position)
            }
            RelatedProductsType.OTHER_VENDOR_PRODUCT -> {
                otherVendorProductsAdapter.notifyItemChanged(position)
            }
            RelatedProductsType.PROVINCE_RELATED -> {
                provinceRelatedProductsAdapter.notifyItemChanged(position)
            }
            else -> {}
        }
    }

    internal fun updateOrShowOtherVendorProduct(otherVendorProducts: ArrayList<*>) {
        hideOtherVendorLoading()
        // An offset of 12 or less takes the first-load path and shows the section. Larger offsets,
        // e.g. 24, append to the existing list.
        if (productViewModel.otherVendorProductsOffset > 12)
            updateOtherVendorData(otherVendorProducts)
        else
            showOtherVendorProductsView(otherVendorProducts)
    }

    internal fun updateOrShowWishList(wishLists: List<WishLists>) {
        hideWishListLoading()
        // The first load also rebinds the wishlist row to the adapter. Later pages only append a
        // range to the adapter.
        if (productViewModel.wishListOffset > 12L)
            productWishListAdapter.addItemsRangeChange(wishLists)
        else {
            productWishListAdapter.addItems(wishLists)
            updateAdapterItem(ProductItemWishListModel(productWishListAdapter), ProductViewType.WishlistView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateOtherVendorData(otherVendorProducts: ArrayList<*>) {
        otherVendorProductsAdapter.addItemsRangeChange(otherVendorProducts as List<Nothing>)
    }

    private fun updatePriceView() {
        binding?.priceView?.updatePrice(product)
    }

    internal fun updateRelatedProductTitle() {
        // The title row is filled only while the vertical related offset is 0, so later pages
        // don't touch it again.
        if (productViewModel.verticalProductsOffset == 0)
            updateAdapterItem("fakeData", ProductViewType.VerticalRelatedProductViewTitle)
    }

    internal fun updateVendorLastActivity(lastActivity: String) {
        // The last activity is stored on the product before updateDetailView, so the detail row
        // receives the updated value.
        product.vendor?.owner?.lastActivity = lastActivity
        initVendorView(lastActivity)
        updateDetailView()
        getVendorBadges()
    }

    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        // A default callback is built here. The similar-photo and province variants pass the
        // caller's callback through instead.
        callAddToCart(
            product,
            state,
            position,
            relatedProductType,
            createAddToCartCallBack(product, position, relatedProductType)
        )
    }

    override fun addToCartFromSimilarPhotoProduct(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?,
        callBack: ProductCardAction.CallAddToCart
    ) {
        callAddToCart(
            product,
            state,
            position,
            relatedProductType,
            callBack
        )
    }

    override fun addToCartFromSimilarProductInProvince(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?,
        callBack: ProductCardAction.CallAddToCart
    ) {
        callAddToCart(
            product,
            state,
            position,
            relatedProductType,
            callBack
        )
    }
    /**
     * Each value keys one row in pdpItems; updateAdapterItem finds rows by it.
     */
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
        VerticalRelatedProductViewLoading,
    }
    override fun moreLikeThis(baseFrg: BaseFragment, product : Product){
        Log.d("PRVH","pf2 : moreLikeThis")
        SearchMoreLikeThisBottomSheet.newInstance(product, baseFrg, this).show(baseFrg.childFragmentManager, "TAG")
    }

}
