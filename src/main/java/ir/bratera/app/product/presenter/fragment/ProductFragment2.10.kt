package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.ProductRoute
import dagger.hilt.android.AndroidEntryPoint
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.OtherCitiesBottomSheetFragment
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductSocialProofBadgeModel
import ir.bratera.app.product.model.CityFreeShippingState
import ir.bratera.app.product.model.FreeShippingState
import ir.bratera.app.product.model.IranFreeShippingState
import ir.bratera.app.product.model.ProductItemRelatedModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.variation.domain.model.VariationNode

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {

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

    private var binding: FragmentProductBinding? = null
    internal lateinit var product: ProductModel
    private var routeParams: ProductRoute.Params? = null
    private lateinit var productState: ProductState
    private var iranFreeShippingState: FreeShippingState? = null
    private var cityFreeShippingState: FreeShippingState? = null
    internal lateinit var otherVendorProductsAdapter: NewProductAdapter
    internal var productAdapter: ProductAdapter? = null
    internal lateinit var horizontalRelatedProductsAdapter: NewProductAdapter
    internal lateinit var provinceRelatedProductsAdapter: NewProductAdapter

    private fun showGalleryBadge() {
        var badgeText: String? = ""
        val isFreeShippingToIran =
            iranFreeShippingState != null && iranFreeShippingState == IranFreeShippingState.FreeShippingToIran
        val isFreeShippingToCity =
            cityFreeShippingState != null && cityFreeShippingState is CityFreeShippingState.FreeShippingToSameCity
        getProductViewModel().getCurrentUser {
            val isSameCity = product.vendor?.city?.id == it.city?.id
            // Parsed as (isSameCity && isFreeShippingToCity) || isFreeShippingToIran. Free
            // shipping to Iran earns the badge whatever the user's city, while same-city free
            // shipping needs the vendor and user cities to match.
            if (isSameCity && isFreeShippingToCity || isFreeShippingToIran) {
                if (!product.isPasKeraye)
                    badgeText = getString(com.bratera.app.uikit.R.string.free_shipping)
            }
        }
        // A vendor entry in customDeliveryConfig overrides the free-shipping text, even with null.
        // Without one, the badge stays as set above, or "" when no rule matched.
        getProductViewModel().customDeliveryConfig?.get(key = product.vendor?.id.toString())
            ?.let {
                badgeText = it.shippingNoteInCatalog
            }

        product.galleryBadgeText = badgeText

    }

    internal fun showLeaderBoardSocialProof(leaderboardList: List<GetProductBadgesResponseModel.Data.LeaderboardItem>) {
        val leaderBoardId: Long? = routeParams?.leaderBoardId
        var leaderBoardItem: GetProductBadgesResponseModel.Data.LeaderboardItem? = null
        // With no leaderboard id in the route (null or <= 0), the first item is used, so the list
        // must be non-empty here or indexing throws. With an id that matches nothing, the product
        // and detail view are left unchanged.
        if (leaderBoardId == null || leaderBoardId <= 0) {
            leaderBoardItem = leaderboardList[0]
        } else {
            leaderboardList.firstOrNull { it.leaderboardId == leaderBoardId }?.let {
                leaderBoardItem = it
            }
        }
        leaderBoardItem?.let {
            product.leaderBoardItem = it
            updateAdapterItem(Pair(product, productState), ProductViewType.DetailView)
        }
    }

    internal fun showOrUpdateHorizontalRelatedProducts(modelList: ArrayList<*>) {
        horizontalRelatedProductsAdapter.hideLoading()
        // An offset above 12 counts as a later page and is appended to the existing row. At 12 or
        // less, the row is built and its adapter item is posted.
        if (getProductViewModel().horizontalRelatedProductsOffset > 12) {
            horizontalRelatedProductsAdapter.addItemsRangeChange(modelList)
        } else {
            showHorizontalRelatedProducts(modelList)
        }
    }

    internal fun showOrUpdateProvinceProducts(modelList: ArrayList<*>) {
        provinceRelatedProductsAdapter.hideLoading()
        // Same first-page rule as the horizontal related products: only offsets above 12 append.
        if (getProductViewModel().provinceRelatedProductsOffset > 12) {
            provinceRelatedProductsAdapter.addItemsRangeChange(modelList)
        } else {
            showProvinceRelatedProduct(modelList)
        }
    }


    internal fun showOtherRelatedProductsLoading() {
        productAdapter?.showLoading()
    }

    internal fun showOtherVendorLoading() {
        otherVendorProductsAdapter.showLoading()
    }

    private fun showOtherVendorProductsView(modelList: ArrayList<*>) {
        otherVendorProductsAdapter.addItems(modelList)
        // Both the vendor and its title must be non-null, or the !! calls throw before the row is
        // posted.
        updateAdapterItem(
            ProductItemRelatedModel(
                this,
                product.vendor!!.title!!,
                otherVendorProductsAdapter
            ), ProductViewType.OtherVendorProductsView
        )
    }

    private fun showProvinceRelatedProduct(modelList: ArrayList<*>) {
        // Items are added only once the current user arrives. A user with no city gets a row with
        // an empty title.
        getProductViewModel().getCurrentUser {
            provinceRelatedProductsAdapter.addItems(modelList)
            updateAdapterItem(
                ProductItemRelatedModel(
                    this,
                    it.city?.title ?: "",
                    provinceRelatedProductsAdapter
                ), ProductViewType.ProvinceRelatedProductsView
            )
        }
    }

    internal fun showProvinceRelatedProductsLoading() {
        provinceRelatedProductsAdapter.showLoading()
    }

    internal fun showRealDiscount(realDiscountModels: GetProductBadgesResponseModel.Data.Badges.RealDiscountModel) {
        val flag = getProductViewModel().showRealDiscountFeatureFlag

        // Runs only when the flag map exists and maps "product_page" to true. A null map or a
        // missing key leaves the price untouched.
        if (flag?.get("product_page") == true) {
            // Primary price and inventory come from the badge parameters and become null when
            // those are absent. Detail and price views are refreshed afterwards so both show the
            // new values.
            product.primaryPrice = realDiscountModels.badgeAssignParam?.primaryPrice
            product.inventory = realDiscountModels.badgeAssignParam?.remainingStock
            product.productRealDiscount = realDiscountModels
            updateDetailView()
            updatePriceView()
        }
    }

    private fun showOtherCitiesBottomSheet(strings: List<String>) {
        val bottomSheetDialogFragment =
            OtherCitiesBottomSheetFragment.newInstance(strings.toTypedArray())
        bottomSheetDialogFragment.show(childFragmentManager, null)
    }

    private fun showHorizontalRelatedProducts(
        modelList: ArrayList<*>
    ) {
        horizontalRelatedProductsAdapter.addItems(modelList)
        updateAdapterItem(
            ProductItemRelatedModel(
                this,
                "",
                horizontalRelatedProductsAdapter
            ), ProductViewType.HorizontalRelatedProductsView
        )
    }

    internal fun showSocialProofBadge(productBadgeModels: List<GetProductBadgesResponseModel.Data.Badges.SocialProof>) {
        // Each call stores a new default social-proof model, replacing any earlier one along with
        // the badge list.
        val productSocialProofModel = ProductSocialProofBadgeModel()
        product.productBadgeModels = productBadgeModels
        product.productSocialProofBadgeModel = productSocialProofModel
        updateDetailView()
    }

    private fun showNotSelectedHintInVariation() {
        updateAdapterItem(
            VariationItemData(
                null, null, null, true
            ),
            ProductViewType.VariationView
        )
    }


    private fun showNoConnectionScreen(show: Boolean) {
        // The temporary-unavailable view is hidden in both branches. Hiding the no-connection
        // screen does not bring back the loading view.
        binding?.tempUnavailable?.gone()
        if (show) {
            binding?.viewNoConnection?.root?.visible()
            binding?.appBarProduct?.gone()
            binding?.priceView?.gone()
            binding?.loadingView?.gone()
        } else {
            binding?.viewNoConnection?.root?.gone()
            binding?.appBarProduct?.visible()
            binding?.priceView?.visible()
        }
    }

    internal fun showSuccessAddToCartBottomSheet() {
        val productViewModel = getProductViewModel()
        // Navigation happens only once the fragment is at least STARTED. Otherwise the call is
        // dropped and the bottom sheet is never shown later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            findNavController().navigate(
                AddedToCartBottomSheetRoute(
                    params = AddedToCartBottomSheetRoute.Params(
                        productTitle = product.title ?: "",
                        productImageUrl = product.photo?.small ?: "",
                        productPrice = product.price ?: 0,
                        productNetWeight = product.netWeight?.toInt() ?: 0,
                        selectedVariation = productViewModel.selectedVariationNode?.let {
                            VariationNode.map(
                                it
                            )
                        }
                    )
                )
            )
        }
    }

}
