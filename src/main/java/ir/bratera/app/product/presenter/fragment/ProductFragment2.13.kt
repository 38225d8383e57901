package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.VendorInfoBottomSheetRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.PaymentGuideBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.productcard.adapter.NewProductAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {

    private var productWishListIDs: List<String>? = null
    lateinit var productId: String
    private lateinit var product: ProductModel

    private var productAdapter: ProductAdapter? = null
    private lateinit var horizontalRelatedProductsAdapter: NewProductAdapter
    private lateinit var provinceRelatedProductsAdapter: NewProductAdapter
    private lateinit var otherVendorProductsAdapter: NewProductAdapter
    private lateinit var productWishListAdapter: WishListProductAdapter
    private var provinceId: Long = 0
    private var pageEngagementActiveJob: Job? = null

    override fun onLikeProductClick() {
        // A bookmarked product that sits in exactly one wishlist is removed from it directly. With
        // no list IDs or several, the sheet opens so the user picks which lists to change.
        if (product.isBookmarked == true) {
            if (productWishListIDs != null && productWishListIDs!!.size == 1) {
                productWishListIDs?.get(0)?.let { unlikeProductFromTheWishList(it) }
            } else {
                showAddProductWishListBottomSheet(false)

            }
        } else {
            // Not bookmarked yet, so this is a plain like with no list choice.
            likeProduct()
        }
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

    override fun onListClicked(wishListId: Long, wishListName: String?, wishListOwnerHashId: String?) {
        // Navigation needs both the name and the owner hash ID. If either is null the click is
        // ignored.
        if (wishListName != null && wishListOwnerHashId != null) {

            findNavController().navigate(
                WishListProductsRoute(
                    WishListProductsRoute.Params(
                        wishListId.toString(),
                        wishListName,
                        wishListOwnerHashId
                    )
                )
            )


        }
    }

    override fun onLoadMoreOtherRelatedProducts(viewType: ProductViewType) {
        when (viewType) {

            ProductViewType.HorizontalRelatedProductsView -> {
                // An offset of 0 means the first page has not come back yet. These callbacks only
                // fetch the pages after it.
                if (productViewModel.relatedProductsOffset != 0 ) {
                    // Skipping while the adapter is loading stops scroll events from sending the
                    // same page request twice.
                    if (!horizontalRelatedProductsAdapter.isLoading) {
                        getHorizontalRelatedProductsData()
                    }
                }
            }

            ProductViewType.ProvinceRelatedProductsView -> {
                //  start from pagination
                if (productViewModel.provinceRelatedProductsOffset != 0 ) {
                    if (!provinceRelatedProductsAdapter.isLoading) {

                        // A province ID of -1 means no province is known yet, so the province data
                        // is requested first.
                        if (provinceId != -1L)
                            getRelatedProductsOfProvince(provinceId)
                        else
                            getProvinceData()
                    }
                }
            }
            ProductViewType.OtherVendorProductsView -> {
                //  start from pagination
                if (productViewModel.otherVendorProductsOffset != 0 ) {
                    if (!otherVendorProductsAdapter.isLoading) {
                        // This assumes the product has a vendor with an identifier. Otherwise the
                        // non-null assertions throw.
                        getOtherVendorProductsData(product.vendor!!.identifier!!)
                    }
                }
            }

            else -> {}
        }

    }

    override fun onProductClick(id: String) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    id = id,
                    source = "pdpReview"
                )
            )
        )
    }

    override fun onLoadMoreUnReviews() {
        getUnReviews()
    }

    override fun onLoadMoreWishList() {
        // Stops once the last wishlist page has been reached, and waits while a page is still
        // loading.
        if (!productViewModel.endOfWishListsReached) {
            if (!productWishListAdapter.isLoading) {
                getProductWishList()
            }
        }
    }

    override fun onPaymentHintClick() {
        PaymentGuideBottomSheet().show(childFragmentManager, "")
    }

    override fun onMoreBadgeClick(vendorModel: ProductVendorModelView){
        sendEventBadgeClick("more_badge_click")
        onMoreInfoFromVendorClick(vendorModel)
    }

    override fun onMoreInfoFromVendorClick(vendorModel: ProductVendorModelView) {
        // The chat result observer is registered before the vendor sheet opens, so a chat click
        // there returns a page token. The product page then opens the chat with it.
        observeResult("on_chat_click") {
            // productId must parse as a Long for productSku, otherwise toLong() throws.
            if (productId.isNotEmpty() && product.id != null && product.id.toString() != "") {
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            receiverId = product.vendor?.owner?.id,
                            viewerHashId = product.vendor?.owner?.hashId ?: "",
                            vendorId = product.vendor?.id,
                            chatOrigin = null,
                            productTitle = product.title ?: "",
                            productImage = product.photo?.medium ?: "",
                            productSku = productId.toLong(),
                            productPrice = product.price ?: 0,
                            pageToken = it,
                            sourceScreen = ChatRoute.Params.SourceScreen.PDP
                        )
                    )
                )
            }
        }

        val params = VendorInfoBottomSheetRoute.Params(
            vendorName = vendorModel.vendorName,
            shopName = vendorModel.shopName,
            avatarUrl = vendorModel.avatarUrl,
            isTopSeller = vendorModel.isTopSeller,
            isVisibleConversation = vendorModel.isVisibleConversation,
            lastActivity = vendorModel.lastActivity,
            freeShipping = vendorModel.freeShipping,
            hasStory = vendorModel.hasStory,
            seenStory = vendorModel.seenStory,
            badges = vendorModel.badges?.map { model ->
                VendorInfoBottomSheetRoute.Params.VendorBadge(
                    id = model.id,
                    title = model.title,
                    description = model.description,
                    groupId = model.groupId,
                    vendorId = model.vendorId,
                    assignedAt = model.assignedAt,
                    summery = model.summery,
                    entitiesCount = model.entitiesCount,
                    assignDescription = model.assignDescription,
                    icons = VendorInfoBottomSheetRoute.Params.VendorBadge.Icon(
                        backgroundColor = model.icons.backgroundColor,
                        extraSmall = model.icons.extraSmall,
                        small = model.icons.small,
                        medium = model.icons.medium,
                        large = model.icons.large
                    )
                )
            },
            ownerId = vendorModel.product.vendor?.owner?.id,
            ordersCount = vendorModel.product.vendor?.orderCount,
            productCount = vendorModel.product.vendor?.productCount,
            cityTitle = vendorModel.product.vendor?.city?.title,
            vendorId = vendorModel.product.vendor?.id,
            vendorElapsedTime = vendorModel.product.vendor?.elapsedTime
        )
        findNavController().navigate(
            VendorInfoBottomSheetRoute(
                params
            )
        )
    }

    override fun onOpenPriceHistoryChartClick() {
        // Two separate coroutines let the price-chart click run without waiting for the history
        // flow to finish collecting. Both are cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            // toInt() throws if productId is not a valid Int.
            productViewModel.getProductPriceHistory(productId.toInt())
                .collect(PriceHistoryCollector(this@ProductFragment2))
        }
        lifecycleScope.launch {
            productViewModel.priceChartClick(productId.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops and engagement tracking ends whenever the page leaves the foreground.
        productAdapter?.stopVideo()
        pageEngagementActiveJob?.cancel()
        // Clearing the reference lets a later resume tell that no engagement job is running.
        pageEngagementActiveJob = null
    }
}
