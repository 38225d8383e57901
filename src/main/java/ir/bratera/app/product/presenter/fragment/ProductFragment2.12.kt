package ir.bratera.app.product.presenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.SocialProofLeaderBoardRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.ChatGuideBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.customview.CallAddToCart
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(),
    ProductListener,
    ProductAdapterListener {

    private var binding: FragmentProductBinding? = null

    private var onlyShowProductPicsInGallery = false

    var productAdapter: ProductAdapter? = null
    lateinit var product: ProductModel
    lateinit var productWishListAdapter: WishListProductAdapter
    var unReviewList: MutableList<UserUnReviewModel> = mutableListOf()


    /**
     * Row kinds of the product list; the adapter resolves scroll targets by these values.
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

    /**
     * Price, stock and selection are cleared first, so the price and detail views redraw from the
     * emptied state.
     */
    override fun noVariantSelected() {
        product.price = null
        product.primaryPrice = null
        product.inventory = null
        product.selectedVariationId = null
        product.selectedVariationTitle = null

        lifecycleScope.launch(Dispatchers.Main) {
            // A value of 0 is passed alongside false.
            initPriceView(false, 0)
            updateDetailView()
        }
    }

    /**
     * Attaching the about view starts the first-page loads of the sections below it. Each is
     * skipped once its offset has moved past zero.
     */
    override fun onAboutViewAttached() {
        //wishlist
        if (productViewModel.wishListOffset == 0L && !productViewModel.endOfWishListsReached) {
            if (!productWishListAdapter.isLoading) getProductWishList()
        }

        if (productViewModel.otherVendorProductsOffset == 0) getOtherVendorProducts()

        if (productViewModel.provinceRelatedProductsOffset == 0) getProvinceRelatedProduct()

        //related product
        if (productViewModel.verticalProductsOffset == 0) getOtherRelatedProducts()
    }

    override fun onAddToCartFromPriceBox(callAddToCart: CallAddToCart) {
        val isLogin = productViewModel.isLogin
        // A variation id of zero or below counts as no selection.
        val selectedVariationId = product.selectedVariationId?.takeIf { it > 0 }
        val hasVariation = selectedVariationId != null
        // Adding is allowed only when the product has no variants or a positive variation is
        // selected. Otherwise the price box is told it failed, and the variation row is hinted and
        // scrolled into view.
        if (product.variants.isNullOrEmpty() || hasVariation) {
            if (isLogin) {
                // Variation choice stays locked while the request runs and is unlocked only when
                // the flow emits. Errors are swallowed by catch, so no emission follows them.
                disableVariationView()
                viewLifecycleOwner.lifecycleScope.launch {
                    // A missing product id is sent as 0, with quantity 1.
                    val buyFlow = productViewModel.addToCart(product.id ?: 0L, selectedVariationId, 1)
                        .catch { }
                    buyFlow.collect {
                        callAddToCart.success()
                        enableVariationView()
                    }
                }
            } else {
                // Without login no addToCart request is made; the box still reports success and a
                // toast is shown.
                callAddToCart.success()
                requireActivity().toast(R.string.product_was_added_to_cart, false)
            }
        } else {
            callAddToCart.failed()
            showNotSelectedHintInVariation()
            scrollToVariation()
        }
    }

    override fun onAllHorizontalReviewsClick(position: Int?) {
        goToReviewListFragment(position)
    }

    override fun onAllOtherRelatedProductsClick() {
        product.vendor?.id?.let {
            // The vendor id passes through Long before becoming a string.
            findNavController().navigate(SearchProductsRoute(SearchProductsRoute.Params(vendorId = it.toLong().toString())))
        }
    }

    override fun onAllOtherShelfProductsClick() {
        findNavController().navigate(
            ShelfDetailsRoute(
                params = ShelfDetailsRoute.Params(
                    product.vendor?.identifier ?: "",
                    product.vendor?.id,
                    product.shelfId ?: 0L,
                    product.shelfName.toString(),
                    "",
                    "",
                    "product",
                    "seller_recommendation"
                )
            )
        )
    }

    override fun onBindOtherVendorProducts() {
        if (productViewModel.otherVendorProductsOffset == 0) getOtherVendorProducts()
    }

    override fun onBindProvinceRelatedProduct() {
        if (productViewModel.provinceRelatedProductsOffset == 0) getProvinceRelatedProduct()
    }

    override fun onBindVerticalRelatedProduct() {
        if (productViewModel.verticalProductsOffset == 0) getOtherRelatedProducts()
    }

    override fun onBindWishList() {
        if (productViewModel.wishListOffset == 0L && !productViewModel.endOfWishListsReached) {
            if (!productWishListAdapter.isLoading) getProductWishList()
        }
    }

    override fun onChatHintClick() {
        val chatGuideBottomSheet = ChatGuideBottomSheet()
        chatGuideBottomSheet.setOnChatButtonClick { goToVendorConversation() }
        chatGuideBottomSheet.show(childFragmentManager, "")
    }

    override fun onConsultWithCustomerClick(hashId: String?, userId: String?) {
        goToUserConversation(hashId, userId)
    }

    override fun onConversationClickFromVendorView() {
        goToVendorConversation()
    }

    override fun onConversationClickInPriceView() {
        goToVendorConversation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when none exists. onDestroyView sets it to null, so a
        // recreated view always gets a fresh inflation rather than a root detached from an earlier
        // view.
        if (binding == null) {
            binding = FragmentProductBinding.inflate(layoutInflater, container, false)
        }
        return binding?.root
    }

    /**
     * Quantity changes lock variation choice; the failure callbacks below unlock it again.
     */
    override fun onDecreaseQuantityButtonClick() {
        disableVariationView()
    }

    override fun onDestroy() {
        super.onDestroy()
        productAdapter?.stopVideo()
    }

    /**
     * Teardown runs before super: video is stopped, and the adapter is detached from the
     * RecyclerView before the binding is dropped.
     */
    override fun onDestroyView() {
        productAdapter?.stopVideo()
        productAdapter = null

        binding?.recProduct?.adapter = null
        binding = null

        //clear view data
        productViewModel.reviewOffset = 0
        productViewModel.pageNumber = 0
        productViewModel.wishListOffset = 0
        productViewModel.endOfWishListsReached = false
        productViewModel.otherVendorProductsOffset = 0
        productViewModel.provinceRelatedProductsOffset = 0
        productViewModel.relatedProductsOffset = 0
        unReviewList.clear()

        super.onDestroyView()
    }

    override fun onFailedDecreaseQuantity() {
        enableVariationView()
    }

    override fun onFailedIncreaseQuantity() {
        enableVariationView()
    }

    override fun onFailedRemoveProductFromCart() {
        enableVariationView()
    }

    override fun onFullScreenImage(imagePosition: Int) {

        val (images, thumbnails) = getProductPhotos()


        findNavController().navigate(
            GalleryDialogRoute(
                GalleryDialogRoute.Params(
                    imagePosition,
                    images,
                    thumbnails,
                    productId.toLong(),
                    isVideo = false,
                    onlyShowProductPics = onlyShowProductPicsInGallery
                )
            )
        )
    }

    override fun onIncreaseQuantityButtonClick() {
        disableVariationView()
    }

    override fun onItemClick(view: View, position: Int, product: Product) {
        var isSponsored = false
        product.ads?.offerId?.let { offerId ->
            if (offerId.isNotEmpty()) {
                val user = getCurrentUser()
                productViewModel.adsClick(
                    product.id,
                    offerId,
                    user?.currentUserId?.toString(),
                    "",
                    position + 1
                )
                isSponsored = true
            }
        }

        findNavController().navigate(
            route = ProductRoute(
                params = ProductRoute.Params(
                    product.id,
                    null,
                    "relatedProduct",
                    null,
                    null,
                    "",
                    "",
                    isSponsored
                ),
            )
        )
    }

    override fun onLeaderboardItemRowClicked(leaderboardItem: GetProductBadgesResponseModel.Data.LeaderboardItem) {
        productViewModel.sendLeaderboardItemRowClickedEvent(product, leaderboardItem)
        // Navigation happens only when the leaderboard item carries an id, though the click event
        // is sent either way.
        leaderboardItem.leaderboardId?.let {
            findNavController().navigate(
                SocialProofLeaderBoardRoute(
                    params = SocialProofLeaderBoardRoute.Params(
                        it.toLong(),
                    )
                )
            )
        }
    }

    override fun onLessTextAboutClick() {
        productAdapter?.let {
            // Scrolls to the position the adapter reports for the about row.
            val index = it.getItemPosition(ProductViewType.AboutView)
            binding?.recProduct?.smoothScrollToPosition(index)
        }
    }

    override fun onLessTextSpecificationClick() {
        productAdapter?.let {
            val index = it.getItemPosition(ProductViewType.VendorShipmentView)
            binding?.recProduct?.smoothScrollToPosition(index)
        }
    }

}
