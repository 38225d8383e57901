package ir.bratera.app.product.presenter.fragment

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import dagger.hilt.android.AndroidEntryPoint
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.onScroll
import ir.bratera.app.common.extension.setBestPerformance
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.review.adapter.HorizontalProductReviewAdapter
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.product.utils.NpaGridLayoutManager
import ir.bratera.app.product.viewholder.ProductReviewsHorizontalItemData
import ir.bratera.app.tracker.model.ComesFromModel

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {
    private var binding: FragmentProductBinding? = null
    private var productAdapter: ProductAdapter? = null
    private val pdpItems: MutableList<ProductItemDataModel> = mutableListOf()
    private lateinit var product: ProductModel
    private var onlyShowProductPicsInGallery: Boolean = false
    private var pdpSearchConfig: Boolean = false
    private var otherVendorProductConfig: Boolean = false
    private var otherRelatedProducts: Boolean = false
    private var provinceRelatedConfig: Boolean = false
    private var wishListProductConfig: Boolean = false
    private var reviewConfig: Boolean = false
    private var unReviewConfig: Boolean = false

    private lateinit var alertDialog: InAppSignUpDialog

    /**
     * Entry order is the on-screen section order, because setUpRecyclerView sorts items by
     * viewType (enum ordinal). Reordering entries reorders the page.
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
        VerticalRelatedProductViewLoading
    }

    private fun setUpRecyclerView() {
        binding?.loadingView?.gone()
        val linearLayoutManager =
            NpaGridLayoutManager(context, 2)
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Product page items take the full width; everything else takes one column.
            override fun getSpanSize(position: Int): Int {
                // The lookup can be asked about positions the adapter doesn't hold yet. Those, and
                // any non-ProductItemDataModel item, get one column, so two fit per row.
                if ((productAdapter?.itemCount ?: 0) > position) {
                    if (productAdapter?.getItem(position) is ProductItemDataModel) {
                        return 2
                    }
                }
                return 1
            }
        }
        productAdapter = ProductAdapter(this, this, this, getProductViewModel().videoConfig)
        binding?.apply {
            recProduct.layoutManager = linearLayoutManager
            recProduct.adapter = productAdapter
            recProduct.itemAnimator = null
            recProduct.setBestPerformance()
            recProduct.onLoadMore {
                // Skips the request while a load is already running, so repeated scroll events
                // don't fire duplicate fetches. Also skips while verticalProductsOffset is 0.
                if (!productAdapter?.isLoading!! && getProductViewModel().verticalProductsOffset != 0) {
                    getRelatedProductData()
                }
            }
            // Any scroll stops video playback, so a video doesn't keep playing once the user
            // scrolls.
            recProduct.onScroll {
                productAdapter?.stopVideo()
            }
        }
        // Sorting by the enum's ordinal puts sections in the order ProductViewType declares them,
        // whatever order they were added to pdpItems.
        productAdapter?.addItems(pdpItems.sortedBy { it.viewType })
    }

    // Drops the page sections whose feature flags are turned off.
    private fun setUpViewsAccordingToFeatureFlags() {
        // Must run first. Until the flags are read they are all false, and every gated section
        // below would be removed.
        initFeatureFlag()
        // The four search-driven sections need both pdpSearchConfig and their own flag. If either
        // is off, the section goes. firstOrNull removes only the first entry of that type.
        if (!pdpSearchConfig || !otherVendorProductConfig) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.OtherVendorProductsView }
                ?.let { pdpItems.remove(it) }
        }
        if (!pdpSearchConfig || !otherRelatedProducts) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.HorizontalRelatedProductsView }
                ?.let { pdpItems.remove(it) }
        }
        if (!pdpSearchConfig || !provinceRelatedConfig) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.ProvinceRelatedProductsView }
                ?.let { pdpItems.remove(it) }
        }
        if (!pdpSearchConfig || !wishListProductConfig) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.WishlistView }
                ?.let { pdpItems.remove(it) }
        }
        // One flag governs both the product and the vendor review rows.
        if (!reviewConfig) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.HorizontalReviewView }
                ?.let { pdpItems.remove(it) }
            pdpItems.firstOrNull { it.viewType == ProductViewType.VendorHorizontalReviewView }
                ?.let { pdpItems.remove(it) }
        }
        if (!unReviewConfig) {
            pdpItems.firstOrNull { it.viewType == ProductViewType.SubmitUnReview }
                ?.let {
                    pdpItems.remove(
                        it
                    )
                }
        }
    }

    private fun setupProductHorizontalReviews(productReviewsModel: ProductReviewsModel?) {
        productReviewsModel?.let {
            // A null model leaves the previous gallery setting unchanged. Otherwise the gallery is
            // limited to product pictures when no review has a photo.
            onlyShowProductPicsInGallery = !it.hasReviewsWithPhoto
        }

        product.horizontalReviews = getWrittenReviews(productReviewsModel)
        product.reviewsRateCounts = productReviewsModel?.productReviewsGroupModel
        // With no reviews model the count becomes 0, and the rate counts become null.
        product.totalReviewCount = productReviewsModel?.totalCount ?: 0

        getProductViewModel().getCurrentUser { user ->
            val horizontalReviewAdapter = HorizontalProductReviewAdapter(
                productFragment2 = this@ProductFragment2,
                bacAccess = user
            )
            val itemData = ProductReviewsHorizontalItemData(
                productFragment2 = this@ProductFragment2,
                product = product,
                commonUser = getProductViewModel().mapToUser(product.vendor!!.owner),
                horizontalReviewAdapter = horizontalReviewAdapter,
            )

            // The product review row takes the place of the vendor review row. The product's
            // review fields were assigned before this callback, so the detail refresh uses the new
            // values.
            removeItemView(ProductViewType.VendorHorizontalReviewView)
            updateAdapterItem(itemData, ProductViewType.HorizontalReviewView)
            updateDetailView()
        }
    }

    private fun shareProduct() {
        // Sharing needs both an id and a title. Without either, nothing happens.
        if (product.title == null || product.id == null) {
            return
        }
        findNavController().navigate(
            ShareBottomSheetRoute(
                params = ShareBottomSheetRoute.Params(
                    product = ShareBottomSheetRoute.Params.Product(
                        id = product.id,
                        title = product.title
                    )
                )
            )
        )
    }

    private fun shareReview(reviewItem: ProductReviewModel) {
        findNavController().navigate(
            ShareBottomSheetRoute(
                params = ShareBottomSheetRoute.Params(
                    review = ShareBottomSheetRoute.Params.Review(hashId = reviewItem.hashId)
                )
            )
        )
    }

    private fun showAddProductWishListBottomSheet(showAddedToDefaultWishListHint: Boolean) {
        // The result observer is registered before navigating so that an "on_changes" result from
        // the sheet refreshes likes and wishlist data.
        observeResult("on_changes") {
            getProductLikes()
            getWishListData()
        }
        findNavController().navigate(
            route = AddProductToWishListBottomSheetRoute(
                params = AddProductToWishListBottomSheetRoute.Params(
                    productId = getProductId(),
                    defaultProduct = AddProductToWishListBottomSheetRoute.Params.Product.empty(),
                    comeFrom = AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_PAGE,
                    showAddedToDefaultWishListHint = showAddedToDefaultWishListHint,
                )
            )
        )
    }

    private fun showDialog(trigger: String) {
        // The dialog reports "pdp" as its source, and the other two tracking fields are empty.
        alertDialog.setTitle(trigger, ComesFromModel("pdp", "", ""))
            .show()
    }

    private fun showErrorPage() {
        binding?.errorView?.visible()
        // Each call replaces the earlier listeners, so repeated errors don't stack reload
        // handlers.
        binding?.retryButton?.setOnClickListener {
            // The loading view is shown and the error view hidden before reloading, so the retry's
            // progress is visible.
            binding?.loadingView?.visible()
            binding?.errorView?.gone()
            getData()
        }
        binding?.btnReport?.setOnClickListener {
            findNavController().navigate(
                ReportAndSuggestRoute(
                    ReportAndSuggestRoute.Params(
                        type = ReportAndSuggestRoute.Params.Type.SINGLE_REPORT_PROBLEM
                    )
                )
            )
        }
    }
}
