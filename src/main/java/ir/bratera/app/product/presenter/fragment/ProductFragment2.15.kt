package ir.bratera.app.product.presenter.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.util.enums.province.ProvinceEnum
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.ProductReturnGuideBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductSharePreferences
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.tracker.model.ComesFromModel
import javax.inject.Inject

@AndroidEntryPoint
class ProductFragment2 : BaseNavigableFragment(), ProductListener,
    ProductAdapterListener {

    var binding: FragmentProductBinding? = null
    var socialProofSliderCount: Int = 0
    lateinit var productId: String
    lateinit var product: ProductModel
    private lateinit var comesFromModel: ComesFromModel
    private var conversationFeatureFlag = false
    private var isAds = false
    private var minPriceToFreeShipping = 0L
    private var minPriceToFreeShippingToSameCity: Long? = null
    private var pdpConfig: PdpConfig? = null
    private var chatRemoteConfig: ChatRemoteConfig? = null

    @Inject
    lateinit var productSharePreferences: ProductSharePreferences

    @Inject
    lateinit var provinceEnum: ProvinceEnum

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    private var routeParams: ProductRoute.Params? = null
    private var productState = ProductState.Normal
    private var freeShippingArea = ""

    @Inject
    lateinit var networkUtilsKt: NetworkUtils
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params are only read when the matching back stack entry really is a ProductRoute
        val routeName = findNavController().getBackStackEntry<ProductRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        val params: Route.Params? =
            if (routeName != null && ProductRoute::class.java.simpleName == routeName) {
                val route = findNavController().getBackStackEntry<ProductRoute>().toRoute<ProductRoute>()
                // The TypeToken names ProductRoute.Params, so Gson builds that concrete type even
                // though the result is declared as Route.Params.
                routeParamsMapperGson.fromJson<Route.Params>(
                    route.paramsJson,
                    object : TypeToken<ProductRoute.Params>() {}.type
                )
            } else {
                null
            }
        // The cast is to a nullable type, so a null from a non-matching route passes through
        // rather than throwing.
        routeParams = params as ProductRoute.Params?
        setParams()

        pdpConfig = productViewModel.getPDPConfig()
        chatRemoteConfig = productViewModel.chatConfig
        productViewModel.sendDefaultEvent("tp_add_to_basket_from_url")
        setUpViewsAccordingToFeatureFlags()
        setUpViewsAccordingToABTest()

        // The address summary is only fetched when none is loaded yet.
        if (addressSummaryModel == null) {
            getAddressSummary()
        }
        // Both chat flags must be true. A missing chat section makes the comparisons false, so the
        // feature stays off.
        conversationFeatureFlag =
            ((productViewModel.chatConfig.chat?.touchPointProductPage == true) && (productViewModel.chatConfig.chat?.chat == true))
        initAdapters()
        initFragmentData()
        initViews()
        observeBasketCount()
    }

    override fun onBindShelves() {

    }

    override fun onExpandAboutViewClick() {
    }

    override fun onExpandSpecificationViewClick() {
    }

    override fun onMoreTextAboutClick() {
    }

    override fun onMoreTextSpecificationClick() {
    }

    override fun onWarrantyMoneyReturningHintClick() {
        ProductReturnGuideBottomSheet().show(childFragmentManager, "")
    }

    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    productId
                )
            )
        )
    }

    override fun onReviewChange(rating: Int) {
    }

    /**
     * product must already be set, or reading this lateinit throws. An empty eventName sends the
     * viewed event; any other name sends a reminder click event under that name.
     */
    fun sendProductViewEvent(eventName: String) {
        product.orderCount = productViewModel.orderCount
        product.typeOfUser = productViewModel.typeOfUser
        product.minPriceToFreeShippingToIran = minPriceToFreeShipping
        product.minPriceToFreeShippingToSameCity = minPriceToFreeShippingToSameCity
        product.isAds = isAds
        // With no vendor, isVendor keeps whatever value it already had. A vendor id of 0 sets it
        // to false.
        getCurrentUser().vendor?.let {
            product.isVendor = it.id != 0L
        }
        product.userCity = getCurrentUser().city?.title
        // Only a score of exactly 1 counts as top seller. A null vendor gives false.
        product.topSeller = product.vendor?.score == 1
        if (eventName.isEmpty())
            // When comesFromModel was never assigned, a "pdp" source with empty fields is reported
            // instead.
            productViewModel.sendProductViewedEvent(
                product,
                if (::comesFromModel.isInitialized) comesFromModel else ComesFromModel("pdp", "", ""),
                freeShippingArea,
                product.isBookmarked,
                productState = productState
            )
        else productViewModel.sendProductReminderClickEvent(
            eventName, product,
            if (::comesFromModel.isInitialized) comesFromModel else ComesFromModel("pdp", "", ""),
            freeShippingArea,
            product.isBookmarked,
            productState
        )
    }

    override fun onReportClick() {
        // productId must be set and hold only digits, or toLong throws NumberFormatException.
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = productId.toLong()
                )
            )
        )
    }


    override fun onShowAllQuestionsClick() {

    }

    override fun shareProduct(product: Product) {
        findNavController().navigate(
            ShareBottomSheetRoute(
                ShareBottomSheetRoute.Params(
                    ShareBottomSheetRoute.Params.Product(
                        id = product.id.toLong(),
                        name = product.name
                    )
                )
            )
        )
    }


    private fun getVendorSellerRecommendationExperimentData() {
    }

    /**
     * This starts as Normal and is attached to every product view and reminder event.
     */
    enum class ProductState {
        Normal, NotExistProduct, OfflineVendor, InActiveVendor, NotPublish
    }

    private fun setUpViewsAccordingToABTest() {

    }


    private fun scrollToComponents() {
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

    enum class SortReviewsType(val type: String) {
        DEFAULT(type = "fdd"),
        DATE(type = "cad"),
        USEFUL(type = "lcd")
    }
}
