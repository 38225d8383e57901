package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.uikit.extra.variation.VariationUIModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.RealStoryUiModel
import ir.bratera.app.common.mapToNavigationData
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.wishlist.model.Owner
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductAdapterListener, ProductListener {
    private var binding: FragmentProductBinding? = null

    // Scrolls the product list to the reviews section.
    override fun onRateClick() {
        // Matches on HorizontalReviewView's ordinal. If no such item exists, or the adapter or
        // binding is null, nothing scrolls.
        pdpItems.firstOrNull { it.itemOrder == ProductViewType.HorizontalReviewView.ordinal }
            ?.let { productDataModel ->
                productAdapter?.getItemPosition(productDataModel.viewType!!)
                    ?.let { position -> binding?.recProduct?.smoothScrollToPosition(position) }
            }
    }

    override fun onRemoveFromCartButtonClick() {
        // Variation controls stay disabled until a success callback below re-enables them.
        disableVariationView()
    }

    override fun onReportClick(reviewId: Long) {
        sendReviewReport(reviewId)
    }

    override fun onReportQuestionClick(questionId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.QUESTION,
                    mainId = questionId
                )
            )
        )
    }

    override fun onShare(reviewItem: ProductReviewModel) {
        shareReview(reviewItem)
    }

    override fun onShareClick() {
        shareProduct()
    }

    override fun onShareClicked(wishListId: Long, wishListName: String?, owner: Owner) {
        findNavController().navigate(
            ShareBottomSheetRoute(
                ShareBottomSheetRoute.Params(
                    wishList = ShareBottomSheetRoute.Params.WishList(
                        hashId = owner.hashId,
                        username = owner.username,
                        id = wishListId
                    )
                )
            )
        )
    }

    override fun onShelveClick(item: GetVendorShelvesResponseModel.Shelf) {
        findNavController().navigate(
            ShelfDetailsRoute(
                ShelfDetailsRoute.Params(
                    product.vendor?.identifier.orEmpty(),
                    product.vendor?.id,
                    item.id?.toLong() ?: 0L,
                    item.title.toString(),
                    "",
                    "",
                    "product",
                    "seller_recommendation"
                )
            )
        )
    }

    override fun onSimilarProductsInProvince() {
        ProductSimilarInProvinceBottomSheet.newInstance(
            productId = product.id!!,
            similarInProvinceProductsListener = this,
            productListener = this
        ).show(childFragmentManager, "")
    }

    override fun onStop() {
        super.onStop()
        // Stops adapter video playback once the fragment is no longer visible.
        productAdapter?.stopVideo()
    }

    override fun onSuccessfulDecreaseQuantity(variationId: Long?) {
        // A null variationId skips the view model update, but the variation view is still
        // re-enabled.
        variationId?.let { productViewModel.decreaseVariationQuantity(it) }
        enableVariationView()
    }

    override fun onSuccessfulIncreaseQuantity(variationId: Long?) {
        variationId?.let { productViewModel.increaseVariationQuantity(it) }
        enableVariationView()
    }

    /**
     * Clears the selected variation before showVariations, so the list is redrawn with nothing
     * selected.
     */
    override fun onSuccessfulRemoveProductFromCart(variationId: Long?) {
        variationId?.let { productViewModel.removeProductVariation(it) }
        enableVariationView()
        product.apply {
            selectedVariationId = null
            selectedVariationTitle = null
        }
        showVariations(productViewModel.getProductStatusList())
    }

    override fun onUnReviewClick(reviewItem: UserUnReviewModel, position: Int, rate: Int) {
        // Wraps the single unreviewed item in a one-element list, because the route takes a list
        // of submit models.
        val params = SubmitReviewRoute.Params(
            submitReviewModelList = arrayListOf(
                convertToSubmitReviewModels(
                    reviewItem,
                    rate
                )
            )
                .map { SubmitReviewModel.mapToRouteModel(it) },
            comesFromSource = "pdp"
        )
        findNavController().navigate(route = SubmitReviewRoute(params))
    }

    override fun onUserReviewHistoryClick(
        hashId: String?, id: String?, name: String?, photo: String?
    ) {
        val params = UserReviewHistoryBottomSheetRoute.Params(
            productId = productId,
            image = product.photo?.medium.orEmpty(),
            title = product.title.orEmpty(),
            price = product.price.toString(),
            hashId = hashId.orEmpty(),
            id = id.orEmpty(),
            vendorImage = photo.orEmpty(),
            vendorName = name.orEmpty()
        )
        findNavController().navigate(UserReviewHistoryBottomSheetRoute(params))
    }

    override fun onVariantSelected(selectedVariant: VariationUIModel) {
        product.apply {
            price = selectedVariant.price
            primaryPrice = selectedVariant.primaryPrice
            inventory = selectedVariant.stock
            selectedVariationId = selectedVariant.id
            selectedVariationTitle = ""
        }
        // Price and detail views are refreshed only after the product fields above are updated.
        // Quantity is null when the selected variant has no entry in the status list.
        lifecycleScope.launch(Dispatchers.Main) {
            initPriceView(isRemind = false, quantity = productViewModel.getProductStatusList()
                .find { it.variationId == selectedVariant.id }?.quantity)
            updateDetailView()
        }
    }

    override fun onVendorAvatarClick() {
        if (!hasStory) {
            // When there is no story, a vendor without an id leaves the tap with no effect.
            product.vendor?.id?.let { id ->
                val params = VendorRoute.Params(id.toString())
                findNavController().navigate(VendorRoute(params))
            }
        } else {
            // If the story item id is 0L, the avatar tap does nothing, even though a story exists.
            userItemStory?.let { realStoryUiModel ->
                if (realStoryUiModel.itemId != 0L) {
                    // Navigation runs inside the callback, so the preview opens only after the
                    // story data is cached.
                    productViewModel.cacheStoriesData(realStoryUiModel.mapToNavigationData()) {
                        findNavController().navigate(
                            StoriesPreviewRoute(
                                StoriesPreviewRoute.Params(
                                    comesFrom = ComesFrom.PDP
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onVendorBadgeClick(
        vendorModel: ProductVendorModelView,
        vendorBadgeModel: VendorBadgeModel
    ) {
        // Records the badge event before opening the vendor info for that badge.
        sendEventBadgeClick(vendorBadgeModel.title)
        onMoreInfoFromVendorClick(vendorModel)
    }

    override fun onVendorNameClick() {
        product.vendor?.id?.let { id ->
            findNavController().navigate(
                VendorRoute(
                    VendorRoute.Params(id.toString())
                )
            )
        }
    }

    private var hasStory: Boolean = false
    private var userItemStory: RealStoryUiModel.UserItem? = null
    /**
     * Read by most handlers below; any access before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: ProductModel
    private var productAdapter: ProductAdapter? = null
    override fun onProductLikeTooltipShown() {
        productSharePreferences.setBookmarkToolTipShown()
    }

    /**
     * Entry ordinals are compared against itemOrder, as in onRateClick, so adding or reordering
     * entries changes which list item each value matches.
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

    private val pdpItems: MutableList<ProductItemDataModel> = mutableListOf()
}
