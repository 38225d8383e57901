/*
 * Drives the product detail page. It resolves the product route params, loads remote configs,
 * fetches the product and fills one RecyclerView whose sections are ProductItemDataModel entries
 * keyed by ProductViewType. The mutable pdpItems list is the shared layout state: sections are
 * filled with updateAdapterItem and dropped with removeItemView, while product and productState
 * hold the data that every section reads. Network results arrive through collector objects that
 * call back into this fragment's internal methods. onViewCreated must set productId and the
 * configs before getData runs, and responseToData must assign product before any section builder
 * reads it.
 */
package ir.bratera.app.product.presenter.fragment

import android.util.Log
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.util.enums.province.ProvinceEnum
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.product.fragment.Hilt_ProductFragment2
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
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
import ir.bratera.app.product.data.ProductView
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.ProductViewRepository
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
import com.bratera.app.feature.review.variation.data.model.Variant
import javax.inject.Inject
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import com.bratera.chat.data.api.model.chat.Avatar
import ir.bratera.app.product.feature.wishlist.model.Owner
import ir.bratera.app.product.feature.wishlist.model.WishLists
import ir.bratera.app.product.model.ProductReviewsModel
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductReviewsRoute
import com.bratera.app.navigation.route.VendorRoute
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import com.bratera.app.common.DateUtils
import ir.bratera.app.product.model.CityFreeShippingState
import ir.bratera.app.product.model.IranFreeShippingState
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import ir.bratera.app.common.utils.other.model.Attribute
import ir.bratera.app.common.baseold.model.other.LocationDeployment
import ir.bratera.app.product.bottomSheet.ProductShareBottomSheet
import ir.bratera.app.product.data.ProductVendorModelView
import java.text.NumberFormat
import com.bratera.app.common.features.extensions.repeatOnLifecycleCreated
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import ir.bratera.app.tracker.model.mapToEventProductSearchClick
import java.util.Date
import androidx.recyclerview.widget.GridLayoutManager
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.onScroll
import ir.bratera.app.common.extension.setBestPerformance
import ir.bratera.app.product.feature.review.adapter.HorizontalProductReviewAdapter
import ir.bratera.app.product.utils.NpaGridLayoutManager
import ir.bratera.app.product.viewholder.ProductReviewsHorizontalItemData
import androidx.lifecycle.Lifecycle
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import ir.bratera.app.product.bottomSheet.OtherCitiesBottomSheetFragment
import ir.bratera.app.product.data.ProductSocialProofBadgeModel
import ir.bratera.app.product.model.ProductItemRelatedModel
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.model.ProductItemWishListModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.product.model.ProductSubmitUnReviewItemModel
import ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.SocialProofLeaderBoardRoute
import ir.bratera.app.product.bottomSheet.ChatGuideBottomSheet
import ir.bratera.app.product.customview.CallAddToCart
import kotlinx.coroutines.Dispatchers
import com.bratera.app.navigation.route.VendorInfoBottomSheetRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import ir.bratera.app.product.bottomSheet.PaymentGuideBottomSheet
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import ir.bratera.app.common.mapToNavigationData
import ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceBottomSheet
import ir.bratera.app.product.data.VendorBadgeModel
import androidx.navigation.toRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import ir.bratera.app.product.bottomSheet.ProductReturnGuideBottomSheet

/**
 * Implements both listener interfaces, so every section view holder, related-product card and
 * bottom sheet that receives `this` sends its clicks back to this one object. The newInstance
 * methods are instance methods that fill this fragment's own arguments and return it.
 */
@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener,
    ProductAdapterListener {

    /**
     * Fragment-scoped, so it outlives the view. That is why onDestroyView resets its paging
     * offsets by hand: without the reset, a recreated view would resume every section from a later
     * page.
     */
    val productViewModel: ProductViewModel by viewModels()
    /**
     * A second fragment-scoped view model. Here it serves the address summary and the product
     * status request (price, inventory and basket quantity) made in getPriceViewData.
     */
    val basketViewModel: BasketViewModel by viewModels()

    /**
     * Set in setParams from the route params, and empty when none were found. Many callers parse
     * it with toLong or toInt, so by the time product data loads it must hold a numeric id.
     */
    lateinit var productId: String

    /**
     * Created in initAdapters. The wishlist loading helpers and onBindWishList read it, so they
     * rely on onViewCreated having run initAdapters first.
     */
    lateinit var productWishListAdapter: WishListProductAdapter
    /**
     * Replaced by a fresh adapter on every getAllVendorShelves call, so each product response
     * builds its shelves anew.
     */
    lateinit var shelvesAdapter: ShelvesAdapter

    /**
     * True only when the chat config has both touchPointProductPage and chat set to true. It is
     * computed in onViewCreated, decides conversation visibility in initVendorView and is passed
     * on to the price view.
     */
    private var conversationFeatureFlag = false
    /**
     * Copied from the route params in setParams, and null when no params were found.
     */
    private var groupId: String? = null
    private var invitedByHashId: String? = null
    /**
     * Also copied in setParams. callAddToCart checks it, but the add-to-cart path does not depend
     * on its value.
     */
    private var creatingTag: String? = null
    /**
     * Always initialized once setParams has run, even with null route params. The isInitialized
     * checks elsewhere only matter for code that runs before that.
     */
    private lateinit var comesFromModel: ComesFromModel

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    @Inject
    lateinit var networkUtilsKt: NetworkUtils
    /**
     * Inflated once in onCreateView and set to null in onDestroyView. All view access goes through
     * ?., so UI calls that arrive after the view is gone do nothing.
     */
    var binding: FragmentProductBinding? = null
    /**
     * These three flags are copied from pdpConfig in initFeatureFlag. A missing config counts as
     * false.
     */
    private var wishListProductConfig = false
    private var provinceRelatedConfig = false
    private var otherVendorProductConfig = false
    /**
     * Ids of the user's lists that contain this product. onLikeProductClick unlikes directly only
     * when this holds exactly one id.
     */
    var productWishListIDs: List<String>? = null

    /**
     * Persists whether the bookmark tooltip was shown. It is read by isProductLikeTooltipShown and
     * written by onProductLikeTooltipShown.
     */
    @Inject
    lateinit var productSharePreferences: ProductSharePreferences

    @Inject
    lateinit var provinceEnum: ProvinceEnum
    /**
     * Filled in onViewCreated, from the arguments JSON first and otherwise from the ProductRoute
     * back stack entry. It stays null when neither source is present.
     */
    private var routeParams: ProductRoute.Params? = null

    /**
     * The factories ProductMainFragment calls. Each stores its params in the arguments, which
     * onViewCreated reads instead of the navigation back stack.
     */
    fun newInstance(productId: String?, comesFromModel: ComesFromModel?, isAds: Boolean): ProductFragment2 =
        withParams(productParams(productId, comesFromModel).copy(isAds = isAds), null)

    /**
     * Builds Params directly instead of through productParams, so the comes-from fields keep
     * whatever defaults ProductRoute.Params declares. A null id becomes an empty string.
     */
    fun newInstance(productId: String?, fromDeepLink: Boolean): ProductFragment2 =
        withParams(ProductRoute.Params(productId = productId ?: "", fromDeepLink = fromDeepLink), null)

    /**
     * Converts the numeric id to text. A null group or inviter id becomes an empty string before
     * it is stored.
     */
    fun newInstance(
        productId: Int,
        groupByHashId: String?,
        invitedByHashId: String?,
        showToolbar: Boolean,
        comesFromModel: ComesFromModel?
    ): ProductFragment2 = withParams(
        productParams(productId.toString(), comesFromModel)
            .copy(groupId = groupByHashId ?: "", invitedBy = invitedByHashId ?: ""),
        null
    )

    /**
     * The only factory here that passes an event param. That param goes into the bundle as a
     * Serializable, and onViewCreated reads it only when the route params supplied none. The
     * variation id is widened to Long; setInitialVariant treats 0 as no preselected variant.
     */
    fun newInstance(
        productId: String?,
        creatingTag: String?,
        comesFromModel: ComesFromModel?,
        isAds: Boolean,
        openViewFromCreatingTag: Boolean,
        eventParam: EventProductSearchClick?,
        variationId: Int
    ): ProductFragment2 = withParams(
        productParams(productId, comesFromModel)
            .copy(creatingTag = creatingTag ?: "", isAds = isAds, variationId = variationId.toLong()),
        eventParam
    )

    /** The factories NavigatorImpl calls, storing their params the same way. */
    fun newInstance(productID: String?, creatingTag: String?, comeFrom: ComesFromModel?): ProductFragment2 =
        withParams(productParams(productID, comeFrom).copy(creatingTag = creatingTag ?: ""), null)

    /**
     * Uses Params directly, so the comes-from fields keep their defaults. A null variationId stays
     * null, which setInitialVariant handles like 0.
     */
    fun newInstance(productID: Int, groupBy: String?, invitedBy: String?, variationId: Int?): ProductFragment2 =
        withParams(
            ProductRoute.Params(productId = productID.toString(), groupId = groupBy ?: "", invitedBy = invitedBy ?: "",
                variationId = variationId?.toLong()),
            null
        )

    /**
     * The leaderboard id is widened to Long. showLeaderBoardSocialProof falls back to the first
     * leaderboard when this id is zero or below.
     */
    fun newInstance(productID: String?, leaderBoardId: Int, comeFrom: ComesFromModel?, isAds: Boolean, showToolbar: Boolean): ProductFragment2 =
        withParams(productParams(productID, comeFrom).copy(leaderBoardId = leaderBoardId.toLong(), isAds = isAds), null)

    /** The FAQ push (MainActivity's "faqInPdp"). */
    fun newInstanceForShowFaq(productId: String?): ProductFragment2 =
        withParams(productParams(productId, null), null).also { mustScrollToFaq = true }

    /**
     * Shared base for most factories. A null id becomes empty text and missing comes-from text
     * becomes empty strings, while comesFromComponent stays nullable as given.
     */
    private fun productParams(productId: String?, comesFromModel: ComesFromModel?) = ProductRoute.Params(
        productId = productId ?: "",
        comesFrom = comesFromModel?.comesFrom ?: "",
        comesFromComponent = comesFromModel?.comesFromComponent,
        comesFromMeta = comesFromModel?.comesFromMeta ?: ""
    )

    companion object {
        // Bundle keys shared by withParams, which writes them, and onViewCreated, which reads
        // them. Both sides must use the same strings, or the page falls back to the back stack
        // entry.
        private const val ARGUMENT_ROUTE_PARAMS = "route_params"
        private const val ARGUMENT_EVENT_PARAM = "event_param"
    }

    /**
     * Replaces the whole arguments bundle, so if two factories are called on one instance only the
     * last params survive. Params are stored as JSON through routeParamsMapperGson, the same
     * mapper onViewCreated uses to read them back. A null event param is stored as a null
     * Serializable.
     */
    private fun withParams(params: ProductRoute.Params, eventParam: EventProductSearchClick?): ProductFragment2 {
        arguments = Bundle().apply {
            putString(ARGUMENT_ROUTE_PARAMS, routeParamsMapperGson.toJson(params))
            putSerializable(ARGUMENT_EVENT_PARAM, eventParam)
        }
        return this
    }

    /**
     * Story data for the vendor owner. onVendorAvatarClick opens stories from it only when
     * hasStory is true and its itemId is non-zero.
     */
    var userItemStory: RealStoryUiModel.UserItem? = null
    /**
     * Created in setUpRecyclerView and nulled in onDestroyView. Every use goes through ?., so
     * calls made before the setup or after the view is gone are skipped.
     */
    var productAdapter: ProductAdapter? = null

    /**
     * Created in getHorizontalRelatedProducts, which runs from responseToData. Its readers, such
     * as the load-more handler and showOrUpdateHorizontalRelatedProducts, need product data to
     * have arrived first.
     */
    lateinit var horizontalRelatedProductsAdapter: NewProductAdapter
    /**
     * The related, vendor and province adapters are all created together in initAdapters, each
     * tagged with its own RelatedProductsType. updateItemInProductAdapter uses that tag to pick
     * which adapter to refresh.
     */
    private lateinit var otherRelatedProductsAdapter: NewProductAdapter
    lateinit var otherVendorProductsAdapter: NewProductAdapter
    lateinit var provinceRelatedProductsAdapter: NewProductAdapter
    /**
     * Created in initFragmentData. callAddToCart uses it for add-to-cart requests started from
     * related-product cards.
     */
    private lateinit var productCardAction: ProductCardAction

    /**
     * Holds the running vendor-products request, so that getOtherVendorProductsData can skip a
     * call while a page is still loading.
     */
    private var otherVendorRequestJob: Job? = null
    /**
     * Same guard for province products, used by getRelatedProductsOfProvince.
     */
    private var relatedProductProvinceJob: Job? = null

    /**
     * Same guard for vertical related products, used by getRelatedProductData. Scroll load-more
     * can fire repeatedly, and this job keeps those calls from overlapping.
     */
    private var relatedProductRequestJob: Job? = null

    /**
     * Built in initFragmentData with the current context and reused by showDialog for every
     * sign-in prompt.
     */
    private lateinit var alertDialog: InAppSignUpDialog
    /**
     * Assigned only in responseToData. Most handlers read it without an isInitialized check, so
     * they rely on the product response having arrived.
     */
    lateinit var product: ProductModel

    private var unReviewConfig = false
    private var reviewConfig = false
    private var otherRelatedProducts = false
    /**
     * Set in initFeatureFlag from the chat config, and true only when touchPointProductPage and
     * chat are both true. setUpViewsAccordingToFeatureFlags drops four sections whenever it is
     * false.
     */
    private var pdpSearchConfig = false
    private var chatRemoteConfig: ChatRemoteConfig? = null
    private var newLabelConfig: NewLabelConfig? = null
    private var pdpConfig: PdpConfig? = null
    /**
     * Set in setupProductHorizontalReviews to true when no review carries a photo. It is then
     * passed to the gallery route as onlyProductPics.
     */
    private var onlyShowProductPicsInGallery = false
    /**
     * Comes from the route params or, failing that, the arguments bundle. Its config and search
     * ids are copied onto products before add-to-cart, and sendProductSearchClickEvent fills in
     * the rest before sending it.
     */
    var eventParam: EventProductSearchClick? = null
    /**
     * Both minimums are written in createShipmenData and then copied onto product for view and
     * badge-click events. They stay 0 or null until the shipment section is built.
     */
    private var minPriceToFreeShipping = 0L
    private var minPriceToFreeShippingToSameCity: Long? = null
    /**
     * initFreeShippingState fills both fields with the first state of each kind from the product's
     * free-shipping list. Each stays null when no state of that kind exists.
     */
    private var iranFreeShippingState: FreeShippingState? = null
    private var cityFreeShippingState: FreeShippingState? = null
    /**
     * Written by updateDeliveryToUserCity and mirrored onto product.canDeliveryToUserCity.
     */
    private var canDeliveryToUserCity: Boolean? = null

    /**
     * Sent with product-view and badge-click events. Only the shipment section's callback writes
     * to it.
     */
    private var freeShippingArea = ""
    private var mustScrollToFaq = false
    /**
     * Starts as Normal and can only be changed by checkProductStatus. It is passed to the detail
     * view, the price view and every product event.
     */
    private var productState = ProductState.Normal
    /**
     * Handed to the SubmitUnReview section together with unReviewAdapter, and cleared in
     * onDestroyView.
     */
    var unReviewList: MutableList<UserUnReviewModel> = arrayListOf()
    /**
     * Set from the route params and copied onto product before view and badge-click events.
     */
    private var isAds = false
    /**
     * onPause cancels this job and clears it, so engagement tracking stops whenever the page
     * leaves the foreground.
     */
    var pageEngagementActiveJob: Job? = null

    // Status id of products that are redirected to the vendor page instead of being shown
    private val illegalProductID: Long = 4184

    /**
     * hasStory switches the avatar click between the vendor page and story preview. Both flags are
     * also passed into the vendor section.
     */
    var hasStory = false
    var seenStory = false

    /**
     * The reason a product cannot be sold normally. Any value other than Normal removes the
     * promotion section, and the state is also passed to the detail view, the price view and
     * events.
     */
    enum class ProductState {
        Normal,
        NotExistProduct,
        OfflineVendor,
        InActiveVendor,
        NotPublish
    }

    /**
     * Section kinds of the page. setUpRecyclerView sorts pdpItems by this enum, so the order
     * declared here, not the order of the pdpItems list, decides the on-screen order. For example,
     * DetailView appears above VariationView even though pdpItems lists VariationView first. The
     * last two entries have no pdpItems item.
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

    var socialProofSliderCount: Int = 0

    /**
     * sendProductSearchClickEvent sends its event only once both of these flags are true. Until
     * then it just fills in the event object.
     */
    var cacheLoaded: Boolean = false
    var priceLoaded: Boolean = false
    /**
     * Null until the reminder state is known. getIsRemindingState sets it to false when no
     * reminder request is needed.
     */
    var isRemind: Boolean? = null

    /**
     * Created once with the fragment, so it survives view recreation, unlike productAdapter. Its
     * pages are appended by addNewUnReviewItems.
     */
    private val unReviewAdapter = ProductSubmitUnReviewsAdapter(this)

    /**
     * Each section starts with null data and this fragment as its listener, and its itemOrder
     * equals its enum ordinal. Entries are only ever removed, never added back, so a section
     * dropped by a flag or a failed request stays gone for this fragment instance, even when the
     * view is recreated.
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
     * A null page is ignored. Items go to the adapter only; unReviewList is not updated here.
     */
    fun addNewUnReviewItems(data: List<UserUnReviewModel>?) {
        if (data != null) {
            unReviewAdapter.addItemsRangeChange(data)
        }
    }

    /**
     * Only NoNetworkConnection gets the no-connection screen. API errors, any other error and a
     * null error all show the error page.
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
     * Shared by the three add-to-cart overrides. It stamps the card product with the search ids
     * from eventParam, then acts only on OPEN_CONVERSATION and ADD_TO_CART_STATE; any other state
     * does nothing.
     */
    private fun callAddToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?,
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
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                // The card is marked as loading and its row redrawn before the request starts, so
                // progress shows at once. The callback passed in then receives the outcome from
                // productCardAction.
                product.isLoading = true
                updateItemInProductAdapter(position, relatedProductType = relatedProductType)
                productCardAction.addToCart(product, addToCartCallBack, state, "pdp")
            }
            else -> {}
        }
    }

    /**
     * Works out productState from four product flags. A null flag counts as false. The illegal
     * status is checked first and ends the method early.
     */
    private fun checkProductStatus(product: ProductModel) {
        val active: Boolean = product.isAvailable ?: false
        val offline: Boolean = product.isShowable ?: false
        val exist: Boolean = product.isSaleable ?: false
        val shippable: Boolean = product.canAddToCart ?: false
        // Checked before any state is set, so a product with this status never reaches the section
        // setup. The loading view stays up while navigation moves to the vendor page.
        if (product.status?.id == illegalProductID) {
            binding?.loadingView?.visible()
            moveToVendorFragment()
            return
        }
        // Later checks overwrite earlier ones, and none of them resets the state to Normal.
        // Example: an available, showable product that is not saleable and not addable gets
        // NotExistProduct from the third check, and the fourth does not fire because exist is
        // false. Available, showable and saleable but not addable ends as OfflineVendor.
        if (!active) productState = ProductState.NotPublish
        if (!offline && active) productState = ProductState.InActiveVendor
        if (!exist && offline) productState = ProductState.NotExistProduct
        if (!shippable && exist) productState = ProductState.OfflineVendor
        // Normal removes the top related-products section and loads badges. Every other state
        // drops the promotion timer from pdpItems only. That is enough because setUpRecyclerView
        // builds the adapter from pdpItems later in responseToData. Both paths load likes.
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
     * Can only set the flag to true, never back to false. It does nothing when newLabelConfig is
     * null, though initFeatureFlag always gives it a default object.
     */
    private fun checkVisibilityNewLabelExperiment() {
        newLabelConfig?.let { newLabelConfig ->
            if (newLabelConfig.show == true &&
                productIsInPassedCategories(newLabelConfig.categories) &&
                productCreatedLessThenSpecifiedDays(newLabelConfig.days)
            ) product.showNewLabelProduct = true
        }
    }

    /**
     * Builds the review-submission model for one unreviewed purchase. Price and invoice item id
     * are converted with toLong for the route model.
     */
    private fun convertToSubmitReviewModels(unReviewModel: UserUnReviewModel, rate: Int): SubmitReviewModel {
        val productId = unReviewModel.productId
        val categoryId = unReviewModel.product?.category_id
        val productName = unReviewModel.productName
        val photo = unReviewModel.product?.photo?.SMALL ?: ""
        val price = unReviewModel.price
        val id = unReviewModel.id
        // A null variant list becomes an empty one. A non-null list must already be an ArrayList,
        // or the cast throws. The one item sent is always the selected one, with the tapped rate.
        return SubmitReviewModel(
            productId = productId,
            categoryId = categoryId,
            productName = productName,
            productPhoto = photo,
            productPrice = price.toLong(),
            invoiceItemId = id.toLong(),
            initialRating = rate,
            isSelected = true,
            allVariants = unReviewModel.variant as ArrayList<Variant>? ?: arrayListOf()
        )
    }

    /**
     * -1 means no province has been resolved yet. In that case onLoadMoreOtherRelatedProducts
     * looks up the user's province again instead of requesting the next page.
     */
    var provinceId: Long = -1

    /**
     * A new callback for each click, tied to that card's product, its row position and the section
     * type, so the right adapter row is refreshed when the outcome arrives.
     */
    private fun createAddToCartCallBack(
        product: Product, position: Int, relatedProductType: RelatedProductsType?
    ): ProductCardAction.CallAddToCart = AddToCartCallBack(product, this, position, relatedProductType)

    /**
     * Has side effects besides building the item. It fills the view model's city destination list,
     * records both free-shipping minimums and sets canDeliveryToUserCity. Events sent after this
     * therefore carry those values.
     */
    private fun createShipmenData(): ProductItemShipmentData {
        productViewModel.setCityDestinationsIdList(product)
        // A missing Iran state gives 0. The city minimum also becomes 0, not null, when its state
        // or its minPrice is missing.
        minPriceToFreeShipping = iranFreeShippingState?.minPrice ?: 0
        minPriceToFreeShippingToSameCity = cityFreeShippingState?.minPrice ?: 0L
        updateDeliveryToUserCity(productViewModel.cityDestinationsIdList)
        Log.d("PSVH", "pf2 - shippingAreas = ${product.shippingAreas}")
        // shippingStatusCallback appends to freeShippingArea and never clears it. For cities "A"
        // then "B" the field becomes "A ,B ,", and each further call adds to that text.
        return ProductItemShipmentData(
            shippingStatusCallback = { city -> freeShippingArea += "$city ," },
            showOtherCitiesCallback = { cities -> showOtherCitiesBottomSheet(cities) },
            shippingAreaList = product.shippingAreas ?: listOf(),
            iranFreeShippingState = iranFreeShippingState,
            cityFreeShippingState = cityFreeShippingState,
            userCityId = currentUser.city?.id ?: 0L,
            userCityName = currentUser.city?.title ?: "",
            vendorCityId = product.vendor?.city?.id,
            shippingMethods = product.vendor?.shippingMethods ?: listOf(),
            isPasKeraye = product.isPasKeraye,
            availableCities = product.vendor?.availableCities ?: listOf()
        )
    }

    /**
     * Sends only the enable flag, with every other field null. It is called when a quantity or
     * cart request starts, so the variant cannot change mid-request; the success or failure
     * callback calls enableVariationView.
     */
    private fun disableVariationView() {
        this.updateAdapterItem(VariationItemData(null, null, false, null),
            ProductViewType.VariationView)
    }

    internal fun enableVariationView() {
        this.updateAdapterItem(VariationItemData(null, null, true, null),
            ProductViewType.VariationView)
    }

    /**
     * Observed with the fragment as lifecycle owner, not the view, so it keeps observing across
     * view recreation. onViewCreated calls this only when no address summary exists yet.
     */
    private fun getAddressSummary() {
        basketViewModel.getAddressSummaryAsLiveData().observe(this) { AddressSummaryCallback(it) }
    }


    /**
     * Requires the vendor and its title to be non-null, as the !! reads show. A failed request
     * removes the shelves section.
     */
    private fun getAllVendorShelves() {
        shelvesAdapter = ShelvesAdapter(this, this, product.vendor!!.title!!)
        lifecycleScope.launch {
            productViewModel.getVendorShelves(product.vendor!!.id.toString())
                .catch { removeItemView(ProductViewType.ShelvesView) }
                .collect(ShelvesCollector(this@ProductFragment2))
        }
    }

    /**
     * Entry point for the first load and for both retry buttons. With the product flag off or the
     * config missing, the temporarily-unavailable screen shows and nothing is fetched. Otherwise
     * the no-connection screen is hidden and the cached product request starts.
     */
    private fun getData() {
        if (pdpConfig?.product != true) {
            showUnavailableScreen()

            return
        }

        showNoConnectionScreen(false)
        getProductCacheData()
    }

    /**
     * Creates a new adapter on every call, so only the latest product response's adapter is wired
     * to the section.
     */
    private fun getHorizontalRelatedProducts() {
        horizontalRelatedProductsAdapter = NewProductAdapter(
            this,
            ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT),
            this,
            RelatedProductsType.RelatedProducts
        )

        getHorizontalRelatedProductsData()
    }

    /**
     * Requests rows only while productState is not Normal. For a Normal product it hides the
     * loading row and removes the section, which checkProductStatus has already taken out of
     * pdpItems. The load-more handler also calls this directly.
     */
    private fun getHorizontalRelatedProductsData() {
        if (productState != ProductState.Normal) {
            lifecycleScope.launch {
                productViewModel.getHorizontalRelatedProducts(productId.toLong()
                    , product.title
                        ?: ""
                    , product.status?.id ?: 0
                ).catch { removeItemView(ProductViewType.HorizontalRelatedProductsView) }
                    .collect(HorizontalRelatedProductsCollector(this@ProductFragment2))
            }
        } else {
            horizontalRelatedProductsAdapter.hideLoading()
            removeItemView(ProductViewType.HorizontalRelatedProductsView)
        }
    }

    /**
     * With the reviews flag off or the config missing, the section is removed. Otherwise the first
     * page of reviews is requested with the DEFAULT sort key.
     */
    private fun getHorizontalReviews() {
        if (pdpConfig?.reviews != true) {
            hideReviews()

            return
        }

        lifecycleScope.launch {
            productViewModel.getProductReviews(productId
                , SortReviewsType.DEFAULT.type
                , false)
                .collect(HorizontalReviewsCollector(this@ProductFragment2))
        }
    }

    /**
     * Asks for the reminder state only for a product that isProductExist reported missing, with
     * the reminder flag on. Otherwise the reminder is false and the price view is built at once
     * with the given quantity.
     */
    internal fun getIsRemindingState(productId: String, isExistProduct: Boolean, quantity: Int?) {
        if (!isExistProduct && pdpConfig?.productReminder == true) {
            lifecycleScope.launch {
                productViewModel.getProductReminding(productId).collect(IsRemindingCollector(this@ProductFragment2, quantity))
            }
        } else {
            isRemind = false
            initPriceView(isRemind, quantity)
        }
    }

    /**
     * Needs both the page config flag and the search config's relatedSearch. If either is off, the
     * vertical related-products title is removed.
     */
    private fun getOtherRelatedProducts() {
        val searchConfig = productViewModel.getSearchConfig()
        if (pdpConfig?.otherRelatedProducts != true || !searchConfig.relatedSearch) {
            hideOtherRelatedProducts()
        } else {
            getRelatedProductData()
        }
    }

    /**
     * Needs the search flag, the config flag and the vendor's identifier, id and title; the !!
     * reads further down this path depend on these checks. It also fetches only while the section
     * is still in pdpItems, so a section that was removed is never requested again.
     */
    private fun getOtherVendorProducts() {
        if (!productViewModel.getSearchConfig().relatedSearch || pdpConfig?.vendorOtherProducts != true || product.vendor?.identifier == null || product.vendor?.id == null || product.vendor?.title == null) {
            hideOtherVendorProductsView();return
        } else {
            if (pdpItems.firstOrNull { it.viewType == ProductViewType.OtherVendorProductsView } != null) {
                getOtherVendorProductsData(product.vendor!!.identifier!!)
            } else {
                hideOtherVendorProductsView()
            }
        }
    }

    /**
     * A job that has completed or was never started lets a new request through. Each emitted page
     * goes to the collector, and a failure hides the section.
     */
    private fun getOtherVendorProductsData(identifier: String) {
        // Skip while a previous request is still running
        if (otherVendorRequestJob?.isCompleted == false) return
        otherVendorRequestJob = lifecycleScope.launch {
            productViewModel.getRelatedVendorProduct(identifier)
                .catch { hideOtherVendorProductsView() }
                .collect(OtherVendorProductsCollector(this@ProductFragment2))
        }
    }

    /**
     * Wire values for the review request's sort parameter. getHorizontalReviews sends DEFAULT.
     */
    enum class SortReviewsType(val type: String) {
        DEFAULT("fdd"),
        DATE("cad"),
        USEFUL("lcd")
    }

    /**
     * Takes one of three paths. It requests the full status when the product exists, the vendor is
     * active, cart is allowed and the quantity flag is on. It checks the reminder when only
     * existence fails. Otherwise it builds a plain price view with no reminder and zero quantity.
     * Example: all true but the quantity flag off takes the last path. The last two paths clear
     * the variation status list and send the search-click event at once.
     */
    private fun getPriceViewData() {
        // get product exist or not
        val isProductExist = productViewModel.isProductExist(product.status?.id, product.inventory ?: 0)
        val isActiveVendor = product.vendor?.isActive ?: false
        // if product is not notEligibility to cart we not show price view
        val notEligibilityToCart = product.canAddToCart ?: false
        // this variable is for check if price view show on product screen or not
        val showPriceView = pdpConfig?.productQuantity ?: false
        if (isProductExist && isActiveVendor && notEligibilityToCart && showPriceView) {
            // get product status price and inventory
            lifecycleScope.launch {
                // The collector also receives the scope of this launch, which is a child of
                // lifecycleScope.
                basketViewModel.getProductStatus(productId.toLong()).collect(PriceViewDataCollector(this@ProductFragment2, isProductExist, this))
            }
        } else if (!isProductExist && isActiveVendor && notEligibilityToCart) {
            getIsRemindingState(productId, isProductExist, 0)
            showVariations(null)
            sendProductSearchClickEvent()
        } else {
            initPriceView(false, 0)
            showVariations(null)
            sendProductSearchClickEvent()
        }

    }

    /**
     * Returns without a request when product.id is null. Errors go to ProductBadgesErrorHandler
     * instead of ending the page.
     */
    private fun getProductBadges() {
        lifecycleScope.launch {
            val productId = product.id?: return@launch
            productViewModel.getProductBadge(productId, product.vendor?.id, product.category?.id)
                .catch { ProductBadgesErrorHandler()(this, it) }
                .collect(ProductBadgesCollector(this@ProductFragment2))
        }
    }

    /**
     * Starts the product load itself; ProductCacheCollector handles every emission. It has no
     * catch, unlike most other requests here.
     */
    private fun getProductCacheData() {
        lifecycleScope.launch {
            productViewModel.getProductCache(productId)
                .collect(ProductCacheCollector(this@ProductFragment2))
        }
    }

    /**
     * Shows the wishlist loading row before the request. product.id is read with !!, so the id
     * must be present.
     */
    private fun getProductLikes() {
        showWishListLoading()
        lifecycleScope.launch {
            productViewModel.getProductLikes(product.id!!)
                .collect(ProductLikesCollector(this@ProductFragment2))
        }
    }

    /**
     * Puts the main photo first, then the extra photos, and the gallery index passed to
     * onFullScreenImage counts in that order. Large and small URLs are collected separately, so
     * the two lists can differ in length. Example: a main photo with both sizes and a second photo
     * with only a large URL give two images and one thumbnail.
     */
    private fun getProductPhotos(): Pair<ArrayList<String>, ArrayList<String>> {
        val productPhotos = arrayListOf<String>()
        val productPhotosSmall = arrayListOf<String>()

        product.photo?.let { photo ->
            photo.large?.let { productPhotos.add(it) }
            photo.small?.let { productPhotosSmall.add(it) }
        }

        product.photos?.forEach { photo ->
            photo.large?.let { productPhotos.add(it) }
            photo.small?.let { productPhotosSmall.add(it) }
        }

        return Pair(productPhotos, productPhotosSmall)
    }

    /**
     * Loads the lists that contain this product. Errors are handed to ProductWishListErrorHandler
     * with this fragment.
     */
    private fun getProductWishList() {
        lifecycleScope.launch {
            productViewModel.getProductWishList(productId)
                .catch { ProductWishListErrorHandler(this@ProductFragment2)(this, it) }
                .collect(WishListCollector(this@ProductFragment2))
        }
    }

    /**
     * A user without a city loses the province section. Otherwise updateProvinceData receives the
     * user and continues the lookup.
     */
    private fun getProvinceData() {
        productViewModel.getCurrentUser { currentUser ->
            if (currentUser.city != null) {
                updateProvinceData(currentUser)
            } else {
                hideProvinceRelatedProducts()
            }
        }
    }

    /**
     * Same vendor checks as getOtherVendorProducts, but it does not check whether the section is
     * still in pdpItems.
     */
    private fun getProvinceRelatedProduct() {

        val provinceRelatedProductEnable: Boolean = pdpConfig?.cityRelatedProducts?: false

        val isEnabledInSearchApi: Boolean = productViewModel.getSearchConfig().relatedSearch


        if (!provinceRelatedProductEnable || !isEnabledInSearchApi || product.vendor?.identifier == null || product.vendor?.id == null || product.vendor?.title == null) {
            hideProvinceRelatedProducts()
        } else {

            getProvinceData()
        }
    }

    /**
     * Same job guard as the other related requests. A page still loading blocks new calls, which
     * keeps scroll-triggered load-more from sending duplicate pages.
     */
    private fun getRelatedProductData() {
        if (relatedProductRequestJob == null || relatedProductRequestJob!!.isCompleted) {
            relatedProductRequestJob = lifecycleScope.launch {
                productViewModel.getRelatedProducts(
                    productId.toLong(),
                    product.title,
                    product.status?.id
                ).catch { handleOtherRelatedProductsError() }
                    .collect(RelatedProductCollector(this@ProductFragment2))
            }
        }
    }

    /**
     * Same guard pattern for the province list. The province id is passed in by the caller rather
     * than read from provinceId.
     */
    internal fun getRelatedProductsOfProvince(provinceID: Long) {
        if (relatedProductProvinceJob == null || (relatedProductProvinceJob != null && relatedProductProvinceJob!!.isCompleted))
            relatedProductProvinceJob = lifecycleScope.launch {
                // A missing status is sent as id 0.
                productViewModel.getRelatedProvinceProduct(
                    productId.toLong(),
                    provinceID,
                    product.title.orEmpty(),
                    product.status?.id ?: 0
                )
                    .catch { handleProvinceRelatedProductsError() }
                    .collect(ProvinceProductsCollector(this@ProductFragment2))
            }
    }

    /**
     * Every value and every error is collected and discarded, so any effect comes from
     * getUserStories itself.
     */
    private fun getStories() {
        product.vendor?.owner?.id?.let {
            lifecycleScope.launch {
                productViewModel.getUserStories(it).catch { }
                    .collect { }
            }
        }
    }

    private fun getUnReviews() {
        if (pdpConfig?.unreviewed != true) return
        lifecycleScope.launch {
            productViewModel.getProductUnreviewed(productId)
                .catch { }.collect(UnReviewsCollector(this@ProductFragment2))
        }
    }

    /**
     * The coroutine launches even without a vendor id, but then makes no request. Errors are
     * ignored.
     */
    private fun getVendorBadges() {
        lifecycleScope.launch {
            product.vendor?.id?.let {
                productViewModel.getVendorBadges(it)
                    .catch { }.collect(VendorBadgesCollector(this@ProductFragment2))
            }
        }
    }

    /**
     * Without an owner or owner id, it goes straight to updateVendorLastActivity with the owner's
     * stored lastActivity (null when there is no owner), so the vendor section is still built.
     * Otherwise the collector delivers the fresh value. Either way initVendorView later reads
     * product.vendor with !!.
     */
    private fun getVendorLastActivity() {
        lifecycleScope.launch {
            val owner = product.vendor?.owner
            val userId = owner?.id
            when {
                owner == null || userId == null ->
                    updateVendorLastActivity(
                        owner?.lastActivity
                    )
                else ->
                    productViewModel.getUserLastActivity(userId)
                        .catch { }.collect(VendorLastActivityCollector(this, this@ProductFragment2))
            }
        }
    }

    /**
     * Also called again when the wishlist sheet reports changes, so the bookmark state refreshes
     * after the user edits their lists.
     */
    private fun getWishListData() {
        // A null config counts as off. Bookmarks are then cleared and the view event is sent at
        // once. Otherwise it is sent for each value the flow emits, loading included, so possibly more than
        // once.
        if (pdpConfig?.isBooked != true) {
            this@ProductFragment2.product.isBookmarked = null
            sendProductViewEvent()
            return
        }
        lifecycleScope.launch {
            productViewModel.getProductWishListIDs(productId.toLong())
                .collect(WishListDataCollector(this@ProductFragment2))
        }
    }

    /**
     * Null numbers become 0, null flags false and null text empty. The title passes through as is,
     * and the owner avatar gets null as its first argument.
     */
    internal fun getWishlistMappedData(wishlists: List<GetProductWishListsResponseModel.Data.Wishlists>): List<WishLists> =
        wishlists.map { wishlists ->
            WishLists(
                client = wishlists.client ?: 0,
                description = wishlists.description.orEmpty(),
                id = wishlists.id ?: 0,
                isDefault = wishlists.isDefault ?: false,
                isPublic = wishlists.isPublic ?: false,
                itemsCount = wishlists.itemsCount ?: 0,
                owner = Owner(
                    Avatar(
                        null, wishlists.owner?.avatar?.url.orEmpty()
                    ),
                    wishlists.owner?.name.orEmpty(),
                    wishlists.owner?.username.orEmpty(),
                    wishlists.owner?.hashId.orEmpty()
                ),
                productsPhoto = wishlists.productsPhoto.orEmpty(),
                title = wishlists.title,
            )
        }

    /**
     * Keeps only reviews with non-blank text, so rating-only reviews are left out. A null model or
     * review list gives an empty list.
     */
    private fun getWrittenReviews(writtenReviews: ProductReviewsModel?): ArrayList<ProductReviewModel> {
        val result = ArrayList<ProductReviewModel>()
        result.addAll(
            writtenReviews?.reviews?.filter { !it.description.isNullOrBlank() } ?: emptyList()
        )
        return result
    }

    /**
     * Same filter for vendor reviews: entries with a blank or null description are dropped, and
     * null input gives an empty list.
     */
    private fun getWrittenVendorReviews(vendorReviews: VendorReviewMainModel?): ArrayList<NewReviewModel> {
        val underReviews = arrayListOf<NewReviewModel>()
        vendorReviews?.reviews?.let { items ->
            underReviews.addAll(items.filterNot { it.description.isNullOrBlank() })
        }
        return underReviews
    }

    /**
     * Logs the review-page visit first. When comesFromModel is not yet set, it uses a fallback
     * whose third field is the product id. Navigation happens only when the vendor has an owner;
     * otherwise a toast shows. A null position is sent as -1.
     */
    private fun goToReviewListFragment(positionClickedReview: Int?) {
        if (this::comesFromModel.isInitialized) {
            lifecycleScope.launch { productViewModel.productReviewsView(product.id!!, comesFromModel) }
        } else {
            lifecycleScope.launch {
                productViewModel.productReviewsView(
                    product.id!!,
                    ComesFromModel("", "", "" + productId)
                )
            }
        }
        if (product.vendor != null && product.vendor!!.owner != null) {
            findNavController().navigate(
                ProductReviewsRoute(
                    ProductReviewsRoute.Params(
                        productId,
                        product.title ?: "",
                        product.price ?: 0L,
                        positionClickedReview ?: -1,
                        product.photo?.medium ?: "",
                    )
                )
            )
        } else {
            ToastUtils.toasta(context, R.string.error_happend_try_later2, 0)
        }
    }

    /**
     * A userId that is null or not a number is sent as 0.
     */
    private fun goToUserConversation(hashId: String?, userId: String?) {
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    productPrimaryPrice = product.primaryPrice ?: 0L,
                    productPrice = product.price ?: 0L,
                    productName = product.title ?: "",
                    productPicture = product.photo?.large ?: "",
                    productId = productId.toLong(),
                    userId = userId?.toLongOrNull() ?: 0L,
                    userHashId = hashId,
                    vendorId = product.vendor?.id,
                    sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                )
            )
        )
    }

    /**
     * Guests get the sign-in dialog instead of the chat. For signed-in users, nothing happens
     * while productId is unset or empty. Missing prices are sent as 0 and missing text as empty
     * strings.
     */
    private fun goToVendorConversation() {
        if (!productViewModel.isLogin()) {
            val message = resources.getString(R.string.you_need_to_enter_to_chat)
            showDialog(message)
        } else {
            if (this::productId.isInitialized && productId != "") {
                val vendorId = product.vendor?.id
                val primaryPrice = product.primaryPrice ?: 0L
                val productPhoto = product.photo?.medium ?: ""
                val userHashId = product.vendor?.owner?.hashId ?: ""
                val productName = product.title ?: ""
                val userId = product.vendor?.owner?.id

                tryCatch {
                    findNavController().navigate(
                        ChatRoute(
                            params = ChatRoute.Params(
                                productPrimaryPrice = primaryPrice,
                                productPrice = product.price ?: 0L,
                                productName = productName,
                                productPicture = productPhoto,
                                productId = productId.toLong(),
                                userId = userId ?: 0L,
                                userHashId = userHashId,
                                vendorId = vendorId,
                                sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The parameter shadows the fragment's product, and the route's product id is taken from
     * product.id, so the route carries the related product's id.
     */
    private fun goToVendorConversationFromRelatedComponent(product: Product) {
        // Any exception on this path ends in the catch and shows a toast. That includes a null
        // photo, vendor or owner reached by the unguarded reads below, and an id that is not a
        // number. An empty or null id makes no navigation.
        try {
            if (product.id != null && product.id != "") {
                val vendorId =
                    if (product.vendor != null && product.vendor.id != null) product.vendor.id else null
                val primaryPrice =
                    if (product.primaryPrice != null) product.primaryPrice.toLong() else 0L
                val productPhoto =
                    if (product.photo.medium != null) product.photo.medium else ""
                val userHashId =
                    if (product.vendor.owner != null && product.vendor.owner.hashId != null) product.vendor.owner.hashId else ""
                val productName = if (product.name != null) product.name else ""
                val userId =
                    if (product.vendor.owner.id != null) product.vendor.owner.id.toLongOrNull() else null
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            productPrimaryPrice = primaryPrice,
                            productPrice = product.price,
                            productName = productName,
                            productPicture = productPhoto,
                            productId = product.id.toLong(),
                            userId = userId ?: 0L, vendorId = vendorId,
                            userHashId = userHashId,
                            sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                        )
                    )
                )
            }
        } catch (e: Exception) {
            this.activity?.applicationContext?.toast(
                "متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید.",
            )
        }
    }

    /**
     * Opens the vendor page on its review tab. Nothing happens when the vendor or its id is
     * missing.
     */
    private fun goToVendorReviewFragment() {
        product.vendor?.let {
            it.id?.toLong()?.let { vendorId ->
                findNavController().navigate(
                    VendorRoute(
                        VendorRoute.Params(
                            vendorId = vendorId.toString(),
                            showReviewTab = true
                        )
                    )
                )
            }
        }
    }

    private fun hideAboutView() {
        removeItemView(ProductViewType.AboutView)
    }

    /**
     * The variation item is overwritten with all-null fields and the hint flag false, replacing
     * whatever hint it showed.
     */
    private fun hideNotSelectedHintInVariation() {
        updateAdapterItem(
            VariationItemData(
                null, null, null, false
            ), ProductViewType.VariationView
        )
    }

    /**
     * Removes only the title section. Vertical related products have no pdpItems entry of their
     * own.
     */
    fun hideOtherRelatedProducts() {
        removeItemView(ProductViewType.VerticalRelatedProductViewTitle)
    }

    /**
     * Vertical related products live in the main productAdapter, so its loading row is used.
     */
    fun hideOtherRelatedProductsLoading() {
        productAdapter?.hideLoading()
    }

    fun hideOtherVendorLoading() {
        otherVendorProductsAdapter.hideLoading()
    }

    fun hideOtherVendorProductsView() {
        removeItemView(ProductViewType.OtherVendorProductsView)
    }

    /**
     * Removes the item from pdpItems only, not from the adapter. It is called from
     * checkProductStatus before setUpRecyclerView copies pdpItems into a new adapter.
     */
    private fun hidePromotionDiscountView() {
        val promotionItem =
            pdpItems.firstOrNull { pdpItem -> pdpItem.viewType == ProductViewType.SpecialDiscountTimer }
        promotionItem?.let { pdpItems.remove(it) }
    }

    fun hideProvinceRelatedProducts() {
        removeItemView(ProductViewType.ProvinceRelatedProductsView)
    }

    fun hideProvinceRelatedProductsLoading() {
        provinceRelatedProductsAdapter.hideLoading()
    }

    private fun hideReviews() {
        removeItemView(ProductViewType.HorizontalReviewView)
    }

    private fun hideShipmentView() {
        removeItemView(ProductViewType.ShipmentView)
    }

    fun hideUnReviewsView() {
        removeItemView(ProductViewType.SubmitUnReview)
    }

    /**
     * Same pdpItems-only removal as hidePromotionDiscountView. A missing entry leaves the list
     * unchanged.
     */
    private fun hideTopRelatedView() {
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

    /**
     * Missing config values count as off. Only newLabelConfig gets a default object instead of
     * null.
     */
    private fun initFeatureFlag() {
        pdpSearchConfig =
            (this.chatRemoteConfig?.chat?.touchPointProductPage
                ?: false) && (this.chatRemoteConfig?.chat?.chat ?: false)
        otherVendorProductConfig = this.pdpConfig?.vendorOtherProducts ?: false
        otherRelatedProducts = this.pdpConfig?.otherRelatedProducts ?: false
        provinceRelatedConfig = this.pdpConfig?.cityRelatedProducts ?: false
        wishListProductConfig = this.pdpConfig?.wishlist ?: false
        reviewConfig = this.pdpConfig?.reviews ?: false
        unReviewConfig = this.pdpConfig?.unreviewed ?: false
        newLabelConfig = this.pdpConfig?.newLabel ?: NewLabelConfig()
        Log.d("PDP", "reviewConfig = $reviewConfig")
    }

    /**
     * An exception thrown while getData starts the load shows the error page. Failures inside
     * launched coroutines are not caught here. The product is recorded as recently viewed whether
     * or not loading failed.
     */
    private fun initFragmentData() {
        productCardAction = ProductCardAction(this)
        alertDialog = InAppSignUpDialog(context)
        try {
            getData()
        } catch (e: Exception) {
            showErrorPage()
        }
        productViewModel.addRecentlyProduct(
            productId
        )
    }

    /**
     * Takes the first state of each kind. Either field stays null when the list has none of that
     * kind.
     */
    private fun initFreeShippingState() {
        productViewModel.extractFreeShippingState(product).let {
            iranFreeShippingState = it.find { it is IranFreeShippingState }
            cityFreeShippingState = it.find { it is CityFreeShippingState }
        }
    }

    private fun initGalley() {
        updateAdapterItem(product, ProductViewType.GalleryView)
    }

    /**
     * Hidden whenever the description is empty, even if a summary exists. The text is the summary,
     * a space, then the description. Example: a null summary and description "Soft cotton" give "
     * Soft cotton", and trimIndent strips the leading space to leave "Soft cotton".
     */
    private fun initAboutView() {
        if (product.description.isNullOrEmpty()) {
            hideAboutView()
        } else {
            updateAdapterItem(
                "${product.summary ?: ""} ${product.description}".trimIndent(),
                ProductViewType.AboutView)
        }
    }

    /**
     * Called many times, for example on variant changes, reminder results and no-variant
     * selection. Each call reassigns all price view fields and calls show again. A null quantity
     * becomes 0 and a null reminder false.
     */
    fun initPriceView(isRemind: Boolean?, quantity: Int?) {
        this.binding?.priceView?.productCountInCurrentUserBasket = quantity ?: 0
        this.binding?.priceView?.setListener(this)
        this.binding?.priceView?.productReminder = isRemind ?: false
        // Date parsing errors are printed and ignored, which leaves lastDayActivity at its earlier
        // value.
        try {
            product.vendor?.owner?.lastActivity?.let {
                val lastActivityMillis =
                    DateUtils.getTimeInMillis(product.vendor!!.owner!!.lastActivity)
                val elevateDays = DateUtils.elevateDays(lastActivityMillis)
                this.binding?.priceView?.lastDayActivity = elevateDays

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        this.binding?.priceView?.product = product
        // Only a non-null canAddToCart overwrites the price view's value; a null one leaves
        // whatever it held before.
        product.canAddToCart
            ?.let {
                this.binding?.priceView?.canAddToCart = it
            }

        this.binding?.priceView?.show(this,conversationFeatureFlag,pdpConfig,productState)
    }

    /**
     * A product with no variants loses the variation section. Otherwise the section gets every
     * variant plus the one preselected by selectedVariationId, which setInitialVariant set from
     * the route.
     */
    private fun initProductVariations() {

        product.variants?.takeIf{ it-> it.isNotEmpty() }?.let {
            val selectedVariationId = product.selectedVariationId
            val initialVariant =
                productViewModel.getInitialVariant(product.variants!!,  selectedVariationId)
            val variants = productViewModel.getVariants(product.variants!!)

            updateAdapterItem(
                VariationItemData(variants = variants,
                    initialVariant = initialVariant,
                    enableDisableVariationView = null,
                    showHideSelectionHint = null
                ), ProductViewType.VariationView
            )
        } ?: removeItemView(ProductViewType.VariationView)
    }

    /**
     * Only products without variants get the detail view here. For the others it is filled by
     * later updateDetailView calls, such as variant selection or the reviews result.
     */
    private fun initDetailView() {
        if(product.variants.isNullOrEmpty())
            updateDetailView()
    }

    /**
     * Must run before any related-products request, load-more or wishlist loading call, since all
     * of them use these lateinit adapters. The horizontal adapter is created later, in
     * getHorizontalRelatedProducts.
     */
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

    /**
     * Regular products, with isPasKeraye false, lose the section when the vendor lists no cities
     * and the product no shipping areas, and either both free-shipping limits are missing or no
     * free-shipping state applies to this user. Example: no cities, no areas, an Iran limit
     * present, no Iran state and a city state with the vendor in another city: the first check
     * fails and the second hides the section. isPasKeraye products always keep it.
     */
    private fun initShipmentView() {
        // True when the vendor lists no available cities.
        val city = product.vendor?.availableCities.isNullOrEmpty()
        val iranAvailable = iranFreeShippingState != null
        // City free shipping only counts when the vendor is in the current user's city
        val cityAvailable =
            (cityFreeShippingState != null) and (product.vendor?.city?.id == getCurrentUser().city?.id)
        val externalState = (cityAvailable || iranAvailable)
        if (product.isPasKeraye.not()) {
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


    //region special discount
    private fun initSpecialDiscountView() {
        // The section stays only when the nested promotion has a title. Any missing level removes
        // it.
        var added = false
        if (product.currentPromotion != null) {
            if (product.currentPromotion!!.currentPromotion != null) {
                if (product.currentPromotion!!.currentPromotion!!.title != null) {
                    updateAdapterItem(
                        itemData = product.currentPromotion!!.currentPromotion!!,
                        type = ProductViewType.SpecialDiscountTimer,
                    )
                    added = true
                }
            }
        }
        if (!added) {
            removeItemView(ProductViewType.SpecialDiscountTimer)
        }
    }

    //endregion

    //region specification
    private fun initSpecificationView() {
        // Net and packaged weight always come first, formatted with the default locale's grouping.
        // A missing net weight shows 0, and so does a packaged weight that is missing or not an
        // integer. Example: packagedWeight "1250" shows as "1,250" plus the gram label in an
        // English locale.
        val attributes: MutableList<Attribute> = mutableListOf<Attribute>()
        attributes.add(
            Attribute(
                resources.getString(R.string.pure_weight),
                NumberFormat.getInstance()
                    .format(
                        product.netWeightDecimal
                            ?: 0
                    ) + " " + resources.getString(R.string.gram2)
            )
        )
        attributes.add(
            Attribute(
                resources.getString(R.string.packed_weight),
                NumberFormat.getInstance()
                    .format(
                        (product.packagedWeight?.toIntOrNull()
                            ?: 0)
                    ) + " " + resources.getString(R.string.gram2)
            )
        )

        if (product.attributeGroups != null && product.attributeGroups!!.isNotEmpty()) {
            // Only the first attribute group is added; later groups are not listed.
            for (i in 0 until product.attributeGroups!![0].attributes.size) {
                attributes.add(
                    Attribute(
                        product.attributeGroups!![0].attributes[i].title,
                        product.attributeGroups!![0].attributes[i].value
                    )
                )
            }
        }
        updateAdapterItem(itemData = attributes, type = ProductViewType.SpecificationView)
    }

    //endregion

    //region overview section

    //region Toolbar


    private fun initToolbar() {
        // Makes the app bar visible again, since the unavailable and no-connection screens hide
        // it.
        binding?.appBarProduct?.visible()

        binding?.toolbarBackImageview?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.toolbarBasketConstrain?.setOnClickListener {
            findNavController().navigate(
                CartRoute()
            )
        }

        binding?.toolbarMoreImageview?.setOnClickListener {
            // The share sheet reports back through this fragment, which is set as its callback.
            ProductShareBottomSheet().apply {
                callback = this@ProductFragment2
            }
                .show(childFragmentManager, "")
        }

        binding?.searchToolbarImageView?.setOnClickListener {
            findNavController().navigate(
                SearchSuggestionRoute(SearchSuggestionRoute.Params(""))
            )
        }
    }

    //endregion

    //region vendor


    private fun initVendorShipmentView() {
        updateAdapterItem(itemData = product, type = ProductViewType.VendorShipmentView)
    }

    /**
     * Rebuilt each time the last activity arrives. The conversation entry shows whenever chat is
     * enabled; with chat off, it still shows for a vendor whose isActive is false. product.vendor
     * is read with !!, so a vendor is required.
     */
    fun initVendorView(lastActivity: String? = null) {
        updateAdapterItem(
            itemData = ProductVendorModelView(
                product,
                product.vendor!!.owner?.name?.trim() ?: "",
                product.vendor!!.title?.trim() ?: "",
                product.vendor!!.owner?.avatar?.small ?: "",
                isTopSeller = isTopSeller(product),
                isVisibleConversation = if (conversationFeatureFlag) {
                    true
                } else {
                    product.vendor?.isActive == false
                },
                lastActivity = lastActivity,
                hasStory = hasStory,
                seenStory = seenStory,
                badges = product.vendor!!.badges
            ),
            type = ProductViewType.VendorView
        )
    }

    //endregion

    // region product data
    private fun initViews() {
        // The no-connection retry reruns the whole load through getData. Its listener is set once
        // per view.
        initToolbar()

        binding?.viewNoConnection?.retryButtonNoConnection?.setOnClickListener {
            getData()
        }

    }

    //endregion

    //region click

    internal fun isProductLikeTooltipShown(): Boolean = productSharePreferences.getBookmarkToolTipShown()

    /**
     * Only a score of exactly 1 counts; a null score gives false.
     */
    private fun isTopSeller(product: ProductModel) =
        if (product.vendor?.score != null) product.vendor?.score!! == 1 else false

    //endregion

    //region bookmark
    private fun likeProduct() {
        // product.id is read with !!. LikeProductCollector handles the result.
        lifecycleScope.launch {
            productViewModel.likeProduct(product.id!!)
                .collect(LikeProductCollector(this@ProductFragment2))
        }
    }

    //endregion

    private fun mapToSearchProductModel(product: ProductModel): Product {
        // Converts the page model into the card Product model. Optional numbers are copied only
        // when present, so otherwise Product keeps its own defaults. isBookmarked reflects only
        // whether listingIds is non-null.
        val result = Product()
        result.id = product.id.toString()
        result.name = product.title
        result.stock = product.inventory
        result.statusId = product.status?.id.toString()
        result.imgUrl = product.photo?.medium
        product.vendor?.id?.let {
            result.vendorId = it.toLong()
        }
        result.vendorName = product.vendor?.title
        result.vendorIdentifier = product.vendor?.identifier
        product.signals?.let {
            result.signal = it.toInt()
        }
        product.rating?.let {
            result.rate = it.toDouble()
        }
        product.price?.let {
            result.price = it.toLong()
        }
        product.primaryPrice?.let {
            result.primaryPrice = it.toLong()
        }
        product.signals?.let {
            result.signal = it.toInt()
        }
        result.isBookmarked = product.listingIds != null
        if (product.category?.title != null) {
            result.category = product.category?.title
        }

        if (product.locationDeployment?.id != null) {
            result.locationDeployment2 = LocationDeployment().apply { id = product.locationDeployment?.id }

        }

        return result
    }

    /**
     * popUpTo on the previous entry's route, non-inclusive, removes this product page from the
     * back stack, so Back returns to the screen before it instead of to this page. Without a
     * vendor id nothing is navigated.
     */
    private fun moveToVendorFragment() {
        if (product.vendor?.id != null) {
            findNavController().navigate(
                VendorRoute(VendorRoute.Params(product.vendor?.id!!.toLong().toString()))
            ) {
                val previousBackStackEntry = findNavController().previousBackStackEntry
                if (previousBackStackEntry != null) {
                    previousBackStackEntry.destination.route?.let { route ->
                        popUpTo(route) {
                            this.inclusive = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls to the top when there is no adapter or no variation section.
     */
    private fun scrollToVariation() {
        binding?.recProduct?.smoothScrollToPosition(
            productAdapter?.getItemPosition(ProductViewType.VariationView) ?: 0
        )
    }


    /**
     * Null counts are skipped, so the badge keeps its last value.
     */
    private fun observeBasketCount() {
        repeatOnLifecycleCreated(productViewModel.basketCount) {
            it?.let {
                binding?.toolbarBasketConstrain?.setCartCount(it)
            }
        }
    }

    /**
     * When parsing yields null, the current date is used instead, which gives 0 days and passes
     * any positive limit. Example: created 3 days ago with a limit of 7 gives 3 < 7, so true.
     */
    private fun productCreatedLessThenSpecifiedDays(specifiedDays: Int): Boolean {
        val createdAt = DateUtils.parseServerDate(product.createdAt ?: "")
        val daysPast = DateUtils.daysBetween(createdAt ?: Date(), Date())
        return daysPast < specifiedDays
    }

    private fun productIsInPassedCategories(categories: List<Long>): Boolean {
        return productViewModel.checkProductCategory(categories, product.category)
    }

    /**
     * Removes the section from both pdpItems and the adapter, so it works before and after
     * setUpRecyclerView. Once removed, updateAdapterItem can no longer fill it.
     */
    internal fun removeItemView(itemViewType: ProductViewType) {
        pdpItems
            .firstOrNull { it.viewType == itemViewType }
            ?.let { pdpItems.remove(it) }
        productAdapter?.removeItem(itemViewType)
    }

    /**
     * Order matters. setInitialVariant adjusts prices before the badge and status are worked out.
     * checkProductStatus prunes pdpItems before setUpRecyclerView copies them into a new adapter.
     * That adapter must exist before the section builders below call updateAdapterItem. A second
     * product response rebuilds the whole list.
     */
    internal fun responseToData(data: ProductModel) {
        // The only assignment of product.
        product = data
        // Kept for the recent-products button that MainActivity shows over search results.
        data.id?.let { ProductViewRepository(requireContext().applicationContext).addHistory(ProductView(it.toInt(), data.photo?.small ?: "", data.price?.toInt() ?: 0)) }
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

    /**
     * Stamps the search ids onto product before sending, so the add-to-basket event can be linked
     * to the search that led here.
     */
    internal fun sendAddToCartEvents(productInvoiceId: Long?, productInvoiceItemId: Long?) {
        eventParam?.let {
            product.cid = it.metadata_config_id
            product.sid = it.metadata_search_id
        }
        productViewModel.sendAddToBasketClickEvent(product, productInvoiceId, productInvoiceItemId)
    }


    /**
     * Refreshes the same event fields on product as sendProductViewEvent. Here isVendor becomes
     * false for a user with no vendor or vendor id 0, while sendProductViewEvent leaves it
     * untouched in the no-vendor case.
     */
    private fun sendEventBadgeClick(badgeTitle: String) {
        product.orderCount = productViewModel.getOrderCount()
        product.typeOfUser = productViewModel.getTypeOfUser()
        product.minPriceToFreeShippingToIran = minPriceToFreeShipping
        product.minPriceToFreeShippingToSameCity = minPriceToFreeShippingToSameCity
        product.isAds = isAds
        product.isVendor =
            getCurrentUser().vendor?.let { it.id != 0L } ?: false
        product.userCity = getCurrentUser().city?.title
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

    /**
     * Fills the event with the source page, cart state, page number, inventory and up to three
     * category levels. The product's own category is level 3, its parent level 2 and its
     * grandparent the top level. The event is sent only once priceLoaded and cacheLoaded are both
     * true; earlier calls just update the object.
     */
    internal fun sendProductSearchClickEvent() {
        eventParam?.let { eventParam ->
            if (::product.isInitialized && this.eventParam != null
            ) {
                eventParam.comes_from_page = comesFromModel.comesFrom
                eventParam.is_in_user_cart =
                    (binding?.priceView?.productCountInCurrentUserBasket ?: 0) > 0
                eventParam.page = productViewModel.pageNumber
                eventParam.inventory = product.inventory ?: 0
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

    /**
     * A route variationId of 0 or null clears any selection. Otherwise the product takes the
     * matching variant's price and primary price. An id with no matching variant is still stored
     * as selected, but the prices stay as they were.
     */
    private fun setInitialVariant() {
        val variationId = routeParams?.variationId
        if (variationId != null && variationId != 0L) {
            product.selectedVariationId = variationId
            product.variants?.let { variants ->
                if (variants.isNotEmpty()) {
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

    /**
     * Also runs with null routeParams: productId becomes empty and comesFromModel gets empty
     * fields, so comesFromModel is always initialized afterward. The middle comes-from field is
     * always empty. An eventParam set here takes precedence over the bundle copy.
     */
    private fun setParams() {
        isAds = routeParams?.isAds ?: false
        productId = routeParams?.productId ?: ""
        groupId = routeParams?.groupId
        creatingTag = routeParams?.creatingTag

        comesFromModel = ComesFromModel(
            routeParams?.comesFrom ?: "",
            "",
            routeParams?.comesFromMeta ?: ""
        )
        routeParams?.eventParams?.let { event ->
            eventParam = event.mapToEventProductSearchClick()
        }
    }

    /**
     * Builds a fresh adapter and layout on every product response. Loading is hidden first, so the
     * list replaces the spinner.
     */
    private fun setUpRecyclerView() {
        binding?.loadingView?.gone()
        val linearLayoutManager =
            NpaGridLayoutManager(context, 2)
        // Two-column grid. Page sections span both columns and every other adapter item takes one,
        // so non-section items show two per row.
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Product page items take the full width; everything else takes one column.
            override fun getSpanSize(position: Int): Int {
                if ((productAdapter?.itemCount ?: 0) > position) {
                    if (productAdapter?.getItem(position) is ProductItemDataModel) {
                        return 2
                    }
                }
                return 1
            }
        }
        productAdapter = ProductAdapter(this, this, this, productViewModel.videoConfig)
        binding?.apply {
            recProduct.layoutManager = linearLayoutManager
            recProduct.adapter = productAdapter
            // With no item animator, sections replaced through updateItemData redraw without
            // change animations.
            recProduct.itemAnimator = null
            recProduct.setBestPerformance()
            recProduct.onLoadMore {
                // Vertical related products load more only after a first page set a non-zero
                // offset, and never while the adapter is already loading.
                if (!productAdapter?.isLoading!! && productViewModel.verticalProductsOffset != 0) {
                    getRelatedProductData()
                }
            }
            recProduct.onScroll {
                productAdapter?.stopVideo()
            }
        }
        // Sorted by enum order, not by list order; see ProductViewType.
        productAdapter?.addItems(pdpItems.sortedBy { it.viewType })
    }

    // Drops the page sections whose feature flags are turned off.
    private fun setUpViewsAccordingToFeatureFlags() {
        // Must run first, because it sets every flag read below.
        initFeatureFlag()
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

    /**
     * Stores the reviews and counts on product. Then, once the current user is known, it builds
     * the review section with its own adapter, removes the vendor-review section and refreshes the
     * detail view. The vendor owner is mapped through product.vendor!!, so a vendor is required.
     */
    internal fun setupProductHorizontalReviews(productReviewsModel: ProductReviewsModel?) {
        productReviewsModel?.let {
            // Any review with a photo lets the gallery also show review photos.
            onlyShowProductPicsInGallery = !it.hasReviewsWithPhoto
        }

        product.horizontalReviews = getWrittenReviews(productReviewsModel)
        product.reviewsRateCounts = productReviewsModel?.productReviewsGroupModel
        product.totalReviewCount = productReviewsModel?.totalCount ?: 0

        productViewModel.getCurrentUser { user ->
            val horizontalReviewAdapter = HorizontalProductReviewAdapter(
                listener = this@ProductFragment2,
                currentUser = user
            )
            val itemData = ProductReviewsHorizontalItemData(
                baseFragment = this@ProductFragment2,
                product = product,
                vendor = productViewModel.mapToUser(product.vendor!!.owner),
                horizontalProductReviewAdapter = horizontalReviewAdapter,
            )

            removeItemView(ProductViewType.VendorHorizontalReviewView)
            updateAdapterItem(itemData, ProductViewType.HorizontalReviewView)
            updateDetailView()
        }
    }

    /**
     * Returns silently when the title or id is missing, since the share route needs both.
     */
    private fun shareProduct() {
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
                    review = ShareBottomSheetRoute.Params.Review(reviewHashId = reviewItem.hashId)
                )
            )
        )
    }

    /**
     * The result observer is registered before navigating, so a change made in the sheet reloads
     * likes and wishlist ids when the sheet returns.
     */
    internal fun showAddProductWishListBottomSheet(showAddedToDefaultWishListHint: Boolean) {
        observeResult<Any?>("on_changes") {
            getProductLikes()
            getWishListData()
        }
        findNavController().navigate(
            route = AddProductToWishListBottomSheetRoute(
                params = AddProductToWishListBottomSheetRoute.Params(
                    productId = productId,
                    product = AddProductToWishListBottomSheetRoute.Params.Product.empty(),
                    comeFromType = AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_PAGE,
                    showAddedToDefaultWishListHint = showAddedToDefaultWishListHint,
                )
            )
        )
    }

    /**
     * The passed text becomes the dialog title, and the source is always reported as "pdp".
     */
    private fun showDialog(trigger: String) {
        alertDialog.setTitle(trigger, ComesFromModel("pdp", "", ""))
            .show()
    }

    /**
     * Retry shows the loading view, hides the error view and reruns getData. The report button
     * opens a single problem report. Both listeners are attached again on every call.
     */
    internal fun showErrorPage() {
        binding?.errorView?.visible()
        binding?.retryButton?.setOnClickListener {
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

    /**
     * The free-shipping text applies when Iran-wide free shipping is on, or when city free
     * shipping is on and the vendor and user share a city, but never for isPasKeraye products. A
     * custom delivery note for the vendor replaces it. With neither, the badge is empty.
     */
    private fun showGalleryBadge() {
        var badgeText: String? = ""
        val isFreeShippingToIran =
            iranFreeShippingState != null && iranFreeShippingState == IranFreeShippingState.FreeShippingToIran
        val isFreeShippingToCity =
            cityFreeShippingState != null && cityFreeShippingState is CityFreeShippingState.FreeShippingToSameCity
        productViewModel.getCurrentUser {
            val isSameCity = product.vendor?.city?.id == it.city?.id
            if (isSameCity && isFreeShippingToCity || isFreeShippingToIran) {
                if (!product.isPasKeraye)
                    badgeText = getString(com.bratera.app.uikit.R.string.free_shipping)
            }
        }
        productViewModel.getCustomDeliveryConfig()?.get(key = product.vendor?.id.toString())
            ?.let {
                badgeText = it.shippingNoteInCatalog
            }

        product.galleryBadgeText = badgeText.orEmpty()

    }

    /**
     * When the route carries no leaderboard id (null, 0 or negative), the first item is used, so
     * the list must not be empty in that case. When an id is given and nothing matches, the detail
     * view is left unchanged.
     */
    internal fun showLeaderBoardSocialProof(leaderboardList: List<GetProductBadgesResponseModel.Data.LeaderboardItem>) {
        val leaderBoardId: Long? = routeParams?.leaderBoardId
        var leaderBoardItem: GetProductBadgesResponseModel.Data.LeaderboardItem? = null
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

    /**
     * When the offset is above 12, the rows are appended to the adapter already in the section. At
     * 12 or below, the section is set up with this page.
     */
    internal fun showOrUpdateHorizontalRelatedProducts(modelList: ArrayList<*>) {
        horizontalRelatedProductsAdapter.hideLoading()
        if (productViewModel.horizontalRelatedProductsOffset > 12) {
            horizontalRelatedProductsAdapter.addItemsRangeChange(modelList)
        } else {
            showHorizontalRelatedProducts(modelList)
        }
    }

    /**
     * Same threshold for province products: above 12 appends rows, while 12 or below builds the
     * section titled with the user's city.
     */
    internal fun showOrUpdateProvinceProducts(modelList: ArrayList<*>) {
        provinceRelatedProductsAdapter.hideLoading()
        if (productViewModel.provinceRelatedProductsOffset > 12) {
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

    /**
     * The vendor title is read with !!, which getOtherVendorProducts checked before requesting.
     */
    private fun showOtherVendorProductsView(modelList: ArrayList<*>) {
        otherVendorProductsAdapter.addItems(modelList)
        updateAdapterItem(
            ProductItemRelatedModel(
                this,
                product.vendor!!.title!!,
                otherVendorProductsAdapter
            ), ProductViewType.OtherVendorProductsView
        )
    }

    /**
     * The rows are added inside the user callback, and the section title is the user's city name,
     * or empty when the user has none.
     */
    private fun showProvinceRelatedProduct(modelList: ArrayList<*>) {
        productViewModel.getCurrentUser {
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

    /**
     * Applies only when the real-discount flag map has product_page set to true. The badge's
     * primary price and remaining stock then overwrite the product's values, even when they are
     * null.
     */
    internal fun showRealDiscount(realDiscountModels: GetProductBadgesResponseModel.Data.Badges.RealDiscountModel) {
        val flag = productViewModel.getShowRealDiscountFeatureFlag()

        if (flag?.get("product_page") == true) {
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

    /**
     * A new, empty social-proof model is attached on every call, replacing any earlier one.
     */
    internal fun showSocialProofBadge(productBadgeModels: List<GetProductBadgesResponseModel.Data.Badges.SocialProof>) {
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


    /**
     * Always hides the unavailable view first. Hiding the no-connection screen shows the app bar
     * and price view again but leaves the loading view as it is.
     */
    private fun showNoConnectionScreen(show: Boolean) {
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

    /**
     * Navigates only when the fragment is at least STARTED, so a result that arrives while it is
     * stopped opens no sheet. primaryPrice is always sent as null.
     */
    internal fun showSuccessAddToCartBottomSheet() {
        val productViewModel = productViewModel
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            findNavController().navigate(
                AddedToCartBottomSheetRoute(
                    params = AddedToCartBottomSheetRoute.Params(
                        productName = product.title ?: "",
                        photoUrl = product.photo?.small ?: "",
                        price = product.price ?: 0,
                        primaryPrice = null,
                        netWeight = product.netWeight?.toInt() ?: 0,
                        variationData = productViewModel.selectedVariationNode?.let {
                            VariationNode.map(
                                it
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Uses unReviewList and the long-lived unReviewAdapter, so pages appended later show in the
     * same section.
     */
    internal fun showUnReviewsView() {
        updateAdapterItem(ProductSubmitUnReviewItemModel(this, unReviewList, unReviewAdapter), ProductViewType.SubmitUnReview)
    }

    private fun showUnavailableScreen() {
        binding?.appBarProduct?.gone()
        binding?.priceView?.gone()
        binding?.viewNoConnection?.root?.gone()
        binding?.tempUnavailable?.visible()
    }

    /**
     * A non-null list replaces the view model's list only when it is a MutableList, while a null
     * list clears the current one. The variation section is rebuilt afterward either way.
     */
    internal fun showVariations(productStatus: List<ProductStatusModel>?) {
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

    /**
     * Only success changes state: the bookmark turns off, the like count drops by one and the
     * gallery redraws. Example: a likeCount of 5 becomes 4. With a null likeCount nothing is
     * updated, not even the bookmark flag. Both ids are parsed with toInt.
     */
    private fun unlikeProductFromTheWishList(id: String) {
        safeCollectLatestLifecycleFlow(
            productViewModel.unlikeProduct(
                productId.toInt(),
                listOf(id.toInt())
            )
        ) { response ->
            when (response) {
                ViewDataWrapper.Empty -> {}
                ViewDataWrapper.Loading -> {}
                is ViewDataWrapper.Failure -> {}
                is ViewDataWrapper.Success -> {
                    product.likeCount?.let { count ->
                        product.isBookmarked = false
                        product.likeCount = count - 1
                        updateAdapterItem(product, ProductViewType.GalleryView)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a section no longer in pdpItems, so a late response for a removed section
     * is dropped. Otherwise it mutates the shared item in place, resets its listener and asks the
     * adapter to redraw it.
     */
    internal fun updateAdapterItem(itemData: Any?, type: ProductViewType) {
        val item = pdpItems.firstOrNull { it.viewType == type }
        item?.let {
            it.data = itemData
            it.listener = this
            productAdapter?.updateItemData(it)
        }
    }

    /**
     * A 0 in the list counts as delivery everywhere. Example: [0, 12] gives true for any user; [5,
     * 12] gives true only when the user's city id is 5 or 12; an empty list gives false.
     */
    private fun updateDeliveryToUserCity(cityDestinationsIdList: List<Long>) {
        canDeliveryToUserCity = if (cityDestinationsIdList.firstOrNull{ it == 0L} != null)
            true
        else
            cityDestinationsIdList.firstOrNull { it == getCurrentUser().city?.id } != null
        product.canDeliveryToUserCity = canDeliveryToUserCity
    }

    /**
     * Re-evaluates the new-label flag first, then sends product together with the current state.
     */
    private fun updateDetailView() {
        checkVisibilityNewLabelExperiment()
        updateAdapterItem(Pair(product, productState), ProductViewType.DetailView)
    }

    /**
     * Picks the adapter that owns the row from the related type. A null type does nothing.
     */
    internal fun updateItemInProductAdapter(position: Int, relatedProductType: RelatedProductsType?) {
        when (relatedProductType) {
            RelatedProductsType.RelatedProducts -> {
                productAdapter?.notifyItemChanged(position)
            }
            RelatedProductsType.RelatedVendorProducts -> {
                otherVendorProductsAdapter.notifyItemChanged(position)
            }
            RelatedProductsType.RelatedProvinceProducts -> {
                provinceRelatedProductsAdapter.notifyItemChanged(position)
            }
            else -> {}
        }
    }

    /**
     * Same threshold as the other related lists: above 12 appends, 12 or below builds the section.
     */
    internal fun updateOrShowOtherVendorProduct(otherVendorProducts: ArrayList<*>) {
        hideOtherVendorLoading()
        if (productViewModel.otherVendorProductsOffset > 12)
            updateOtherVendorData(otherVendorProducts)
        else
            showOtherVendorProductsView(otherVendorProducts)
    }

    /**
     * Same threshold for wishlists, compared as a Long: above 12 appends, 12 or below fills the
     * adapter and sets the section.
     */
    internal fun updateOrShowWishList(wishLists: List<WishLists>) {
        hideWishListLoading()
        if (productViewModel.wishListOffset > 12L)
            productWishListAdapter.addItemsRangeChange(wishLists)
        else {
            productWishListAdapter.addItems(wishLists)
            updateAdapterItem(ProductItemWishListModel(productWishListAdapter), ProductViewType.WishlistView)
        }
    }

    /**
     * The cast only satisfies the adapter's parameter type. Generics are erased, so no element is
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateOtherVendorData(otherVendorProducts: ArrayList<*>) {
        otherVendorProductsAdapter.addItemsRangeChange(otherVendorProducts as List<Nothing>)
    }

    private fun updatePriceView() {
        binding?.priceView?.updatePrice(product)
    }

    /**
     * Fills the title section only on the first page. The text just gives the item non-null data.
     */
    internal fun updateRelatedProductTitle() {
        if (productViewModel.verticalProductsOffset == 0)
            updateAdapterItem("fakeData", ProductViewType.VerticalRelatedProductViewTitle)
    }

    /**
     * Writes the value back to product, then rebuilds the vendor and detail sections and loads the
     * vendor badges.
     */
    internal fun updateVendorLastActivity(lastActivity: String?) {
        product.vendor?.owner?.lastActivity = lastActivity
        initVendorView(lastActivity)
        updateDetailView()
        getVendorBadges()
    }

    /**
     * Builds a fresh callback for this card. The two overrides below reuse the callback their
     * caller supplies.
     */
    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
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
     * The sheet is shown with the given fragment's child manager, and this fragment is its third
     * argument.
     */
    override fun moreLikeThis(baseFrg: BaseFragment, product : Product){
        Log.d("PRVH","pf2 : moreLikeThis")
        SearchMoreLikeThisBottomSheet.newInstance(product, baseFrg, this).show(baseFrg.childFragmentManager, "TAG")
    }

    /**
     * Clears price, inventory and the selection, then on the main thread rebuilds the price view
     * with no reminder and zero quantity, and refreshes the detail view.
     */
    override fun noVariantSelected() {
        product.price = null
        product.primaryPrice = null
        product.inventory = null
        product.selectedVariationId = null
        product.selectedVariationTitle = null

        lifecycleScope.launch(Dispatchers.Main) {
            initPriceView(false, 0)
            updateDetailView()
        }
    }

    /**
     * Starts each lower section's first page while its offset is still 0. The wishlist also needs
     * the end not reached and its adapter not loading, so repeated attaches do not refetch.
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

    /**
     * A variant id of 0 or less counts as none. A product with variants needs one selected;
     * otherwise the callback fails, the hint shows and the list scrolls to the variations. Guests
     * are reported success with a toast and no request.
     */
    override fun onAddToCartFromPriceBox(callAddToCart: CallAddToCart) {
        val isLogin = productViewModel.isLogin()
        val selectedVariationId = product.selectedVariationId?.takeIf { it > 0 }
        val hasVariation = selectedVariationId != null
        if (product.variants.isNullOrEmpty() || hasVariation) {
            if (isLogin) {
                // Variation choice stays locked while the request runs; AddToCartCollector unlocks
                // it on success or error. Errors are swallowed by catch, so no emission follows them.
                disableVariationView()
                viewLifecycleOwner.lifecycleScope.launch {
                    // Adds a quantity of 1. A missing product id is sent as 0.
                    val buyFlow = productViewModel.addToCart(product.id ?: 0L, selectedVariationId, 1)
                        .catch { }
                    buyFlow.collect(AddToCartCollector(selectedVariationId, callAddToCart, this@ProductFragment2))
                }
            } else {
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

    /**
     * Opens product search filtered to this vendor, and does nothing without a vendor id.
     */
    override fun onAllOtherRelatedProductsClick() {
        product.vendor?.id?.let {
            findNavController().navigate(SearchProductsRoute(SearchProductsRoute.Params(vendorId = it.toLong().toString())))
        }
    }

    /**
     * A missing shelf id is sent as 0. The last two values are fixed source labels for the shelf
     * page.
     */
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

    /**
     * These bind hooks request only the first page. Later pages come through
     * onLoadMoreOtherRelatedProducts.
     */
    override fun onBindOtherVendorProducts() {
        if (productViewModel.otherVendorProductsOffset == 0) getOtherVendorProducts()
    }

    override fun onBindProvinceRelatedProduct() {
        if (productViewModel.provinceRelatedProductsOffset == 0) getProvinceRelatedProduct()
    }

    override fun onBindVerticalRelatedProduct() {
        if (productViewModel.verticalProductsOffset == 0) getOtherRelatedProducts()
    }

    /**
     * Same first-page guard as in onAboutViewAttached.
     */
    override fun onBindWishList() {
        if (productViewModel.wishListOffset == 0L && !productViewModel.endOfWishListsReached) {
            if (!productWishListAdapter.isLoading) getProductWishList()
        }
    }

    /**
     * The sheet's chat button goes through goToVendorConversation, so the login check still
     * applies.
     */
    override fun onChatHintClick() {
        val chatGuideBottomSheet = ChatGuideBottomSheet()
        chatGuideBottomSheet.onChatButtonClick = { goToVendorConversation() }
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

    /**
     * Reuses an existing binding. onDestroyView sets it to null, so a new view gets a fresh
     * inflate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentProductBinding.inflate(layoutInflater, container, false)
        }
        return binding?.root
    }

    /**
     * The increase, decrease and remove clicks all lock variant choice until their result callback
     * arrives.
     */
    override fun onDecreaseQuantityButtonClick() {
        disableVariationView()
    }

    override fun onDestroy() {
        super.onDestroy()
        productAdapter?.stopVideo()
    }

    /**
     * Releases the adapter and binding. Paging offsets in the view model are reset because it
     * outlives the view, so a recreated view starts each section from its first page. pdpItems,
     * unReviewAdapter and the request jobs survive.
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

    /**
     * Failures only unlock variant choice. The success callbacks further down also update the view
     * model's per-variant counts.
     */
    override fun onFailedDecreaseQuantity() {
        enableVariationView()
    }

    override fun onFailedIncreaseQuantity() {
        enableVariationView()
    }

    override fun onFailedRemoveProductFromCart() {
        enableVariationView()
    }

    /**
     * Opens the gallery at the tapped index, which counts the main photo first and then the extra
     * photos.
     */
    override fun onFullScreenImage(imagePosition: Int) {

        val (images, thumbnails) = getProductPhotos()


        findNavController().navigate(
            GalleryDialogRoute(
                GalleryDialogRoute.Params(
                    imagePosition,
                    images,
                    thumbnails,
                    productId.toLong(),
                    onlyReviewPics = false,
                    onlyProductPics = onlyShowProductPicsInGallery
                )
            )
        )
    }

    override fun onIncreaseQuantityButtonClick() {
        disableVariationView()
    }

    /**
     * Sponsored cards with a non-empty offer id report the ad click with a 1-based position; for
     * example, the third card (position 2) is sent as 3. The new product page is told whether the
     * card was sponsored.
     */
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

    /**
     * The click event is always sent. Navigation happens only when the item has a leaderboard id.
     */
    override fun onLeaderboardItemRowClicked(leaderboardItem: GetProductBadgesResponseModel.Data.LeaderboardItem) {
        productViewModel.sendLeaderboardItemRowClickedEvent(product, leaderboardItem)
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

    /**
     * Collapsing the about text scrolls back to its section so it stays in view.
     */
    override fun onLessTextAboutClick() {
        productAdapter?.let {
            val index = it.getItemPosition(ProductViewType.AboutView)
            binding?.recProduct?.smoothScrollToPosition(index)
        }
    }

    /**
     * Scrolls to VendorShipmentView, the section sorted just above the specification.
     */
    override fun onLessTextSpecificationClick() {
        productAdapter?.let {
            val index = it.getItemPosition(ProductViewType.VendorShipmentView)
            binding?.recProduct?.smoothScrollToPosition(index)
        }
    }

    /**
     * Bookmarked in exactly one list: unlike directly. Bookmarked with several lists or unknown
     * list ids: open the wishlist sheet. Not bookmarked: like the product.
     */
    override fun onLikeProductClick() {
        if (product.isBookmarked == true) {
            if (productWishListIDs != null && productWishListIDs!!.size == 1) {
                productWishListIDs?.get(0)?.let { unlikeProductFromTheWishList(it) }
            } else {
                showAddProductWishListBottomSheet(false)

            }
        } else {
            likeProduct()
        }
    }

    /**
     * Navigates only when both the list name and the owner hash id are present.
     */
    override fun onListClicked(wishListId: Long, wishListName: String?, wishListOwnerHashId: String?) {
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

    /**
     * Paging starts only after a first page set a non-zero offset, and never while the adapter is
     * loading. The horizontal list checks relatedProductsOffset. The province list reuses
     * provinceId, or resolves the user's province again when it is still -1.
     */
    override fun onLoadMoreOtherRelatedProducts(viewType: ProductViewType) {
        when (viewType) {

            ProductViewType.HorizontalRelatedProductsView -> {
                if (productViewModel.relatedProductsOffset != 0 ) {
                    if (!horizontalRelatedProductsAdapter.isLoading) {
                        getHorizontalRelatedProductsData()
                    }
                }
            }

            ProductViewType.ProvinceRelatedProductsView -> {
                //  start from pagination
                if (productViewModel.provinceRelatedProductsOffset != 0 ) {
                    if (!provinceRelatedProductsAdapter.isLoading) {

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
                        getOtherVendorProductsData(product.vendor!!.identifier!!)
                    }
                }
            }

            else -> {}
        }

    }

    /**
     * Opens a new product page for a product shown in a review, tagged with "pdpReview" as its
     * source.
     */
    override fun onProductClick(id: String) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId = id,
                    comesFrom = "pdpReview"
                )
            )
        )
    }

    /**
     * Goes through getUnReviews, so the config flag still gates every page.
     */
    override fun onLoadMoreUnReviews() {
        getUnReviews()
    }

    override fun onLoadMoreWishList() {
        if (!productViewModel.endOfWishListsReached) {
            if (!productWishListAdapter.isLoading) {
                getProductWishList()
            }
        }
    }

    override fun onPaymentHintClick() {
        PaymentGuideBottomSheet().show(childFragmentManager, "")
    }

    /**
     * Both badge handlers send the click event before opening the vendor sheet, so the product's
     * event fields are refreshed first.
     */
    override fun onMoreBadgeClick(vendorModel: ProductVendorModelView){
        sendEventBadgeClick("more_badge_click")
        onMoreInfoFromVendorClick(vendorModel)
    }

    /**
     * Copies the vendor section's model and badges into route params, flattening each badge icon
     * into a nested route type. The chat observer is registered again on every call.
     */
    override fun onMoreInfoFromVendorClick(vendorModel: ProductVendorModelView) {
        // The chat result observer is registered before the vendor sheet opens, so a chat click
        // there returns the typed text. The product page then opens the chat with it.
        observeResult<String>("on_chat_click") {
            // The chat opens only when the page and the model both hold a product id.
            if (productId.isNotEmpty() && product.id != null && product.id.toString() != "") {
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            userId = product.vendor?.owner?.id,
                            userHashId = product.vendor?.owner?.hashId ?: "",
                            vendorId = product.vendor?.id,
                            chatId = null,
                            productName = product.title ?: "",
                            productPicture = product.photo?.medium ?: "",
                            productId = productId.toLong(),
                            productPrice = product.price ?: 0,
                            outSourceText = it,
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
            vendorOwnerId = vendorModel.product.vendor?.owner?.id,
            vendorOrderCount = vendorModel.product.vendor?.orderCount,
            vendorProductCount = vendorModel.product.vendor?.productCount,
            vendorCity = vendorModel.product.vendor?.city?.title,
            vendorId = vendorModel.product.vendor?.id,
            vendorCreatedAt = vendorModel.product.vendor?.elapsedTime
        )
        findNavController().navigate(
            VendorInfoBottomSheetRoute(
                params
            )
        )
    }

    /**
     * Two independent coroutines run: one fetches the price history for the chart, the other sends
     * the click event. productId is parsed with toInt.
     */
    override fun onOpenPriceHistoryChartClick() {
        lifecycleScope.launch {
            productViewModel.getProductPriceHistory(productId.toInt())
                .collect(PriceHistoryChartCollector(this@ProductFragment2))
        }
        lifecycleScope.launch {
            productViewModel.priceChartClick(productId.toInt())
        }
    }

    /**
     * Stops video and cancels page-engagement tracking whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        productAdapter?.stopVideo()
        pageEngagementActiveJob?.cancel()
        pageEngagementActiveJob = null
    }

    // Scrolls the product list to the reviews section.
    override fun onRateClick() {
        // Finds the section by itemOrder, which equals the enum ordinal, then asks the adapter for
        // its current position. Nothing happens once the reviews section was removed.
        pdpItems.firstOrNull { it.itemOrder == ProductViewType.HorizontalReviewView.ordinal }
            ?.let { productDataModel ->
                productAdapter?.getItemPosition(productDataModel.viewType!!)
                    ?.let { position -> binding?.recProduct?.smoothScrollToPosition(position) }
            }
    }

    override fun onRemoveFromCartButtonClick() {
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
                    entityId = questionId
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
                        userHashId = owner.hashId,
                        username = owner.username,
                        listingId = wishListId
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

    /**
     * product.id is read with !!. The sheet reports add-to-cart back through this fragment as its
     * callback.
     */
    override fun onSimilarProductsInProvince() {
        ProductSimilarInProvinceBottomSheet.newInstance(
            productId = product.id!!,
            baseFragment = this,
            callback = this
        ).show(childFragmentManager, "")
    }

    override fun onStop() {
        super.onStop()
        productAdapter?.stopVideo()
    }

    /**
     * Updates the per-variant count only when a variant id is known. Variant choice is unlocked
     * either way.
     */
    override fun onSuccessfulDecreaseQuantity(variationId: Long?) {
        variationId?.let { productViewModel.decreaseVariationQuantity(it) }
        enableVariationView()
    }

    override fun onSuccessfulIncreaseQuantity(variationId: Long?) {
        variationId?.let { productViewModel.increaseVariationQuantity(it) }
        enableVariationView()
    }

    /**
     * Also clears the selection and rebuilds the variations from the view model's status list, so
     * no variant stays preselected after removal.
     */
    override fun onSuccessfulRemoveProductFromCart(variationId: Long?) {
        variationId?.let { productViewModel.removeProductVariation(it) }
        enableVariationView()
        product.apply {
            selectedVariationId = null
            selectedVariationTitle = null
        }
        showVariations(productViewModel.productStatusList)
    }

    /**
     * Sends a one-item list built from the tapped unreviewed purchase, with the tapped rate as its
     * initial rating.
     */
    override fun onUnReviewClick(reviewItem: UserUnReviewModel, position: Int, rate: Int) {
        val params = SubmitReviewRoute.Params(
            models = arrayListOf(
                convertToSubmitReviewModels(
                    reviewItem,
                    rate
                )
            )
                .map { SubmitReviewModel.mapToRouteModel(it) },
            comesFrom = "pdp"
        )
        findNavController().navigate(route = SubmitReviewRoute(params))
    }

    /**
     * Null user fields become empty strings before they reach the route.
     */
    override fun onUserReviewHistoryClick(
        hashId: String?, id: String?, name: String?, photo: String?
    ) {
        val params = UserReviewHistoryBottomSheetRoute.Params(
            productId = productId,
            productPhoto = product.photo?.medium.orEmpty(),
            productTitle = product.title.orEmpty(),
            productPrice = product.price.toString(),
            userHashId = hashId.orEmpty(),
            userId = id.orEmpty(),
            userPhoto = photo.orEmpty(),
            userName = name.orEmpty()
        )
        findNavController().navigate(UserReviewHistoryBottomSheetRoute(params))
    }

    /**
     * Copies the variant's price, stock and id onto product. The price view's quantity comes from
     * the basket status for that variant; none found means null, which initPriceView turns into 0.
     */
    override fun onVariantSelected(selectedVariant: VariationUIModel) {
        product.apply {
            price = selectedVariant.price
            primaryPrice = selectedVariant.primaryPrice
            inventory = selectedVariant.stock
            selectedVariationId = selectedVariant.id
            selectedVariationTitle = ""
        }
        lifecycleScope.launch(Dispatchers.Main) {
            initPriceView(isRemind = false, quantity = productViewModel.productStatusList
                .find { it.variationId == selectedVariant.id }?.quantity)
            updateDetailView()
        }
    }

    /**
     * Without a story, the avatar opens the vendor page. With one, the stories are cached first
     * and the preview opens from the cache callback. An itemId of 0 does nothing.
     */
    override fun onVendorAvatarClick() {
        if (!hasStory) {
            product.vendor?.id?.let { id ->
                val params = VendorRoute.Params(id.toString())
                findNavController().navigate(VendorRoute(params))
            }
        } else {
            userItemStory?.let { realStoryUiModel ->
                if (realStoryUiModel.itemId != 0L) {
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

    /**
     * Sends the badge's own title as the event name, then opens the same vendor sheet as the
     * more-info click.
     */
    override fun onVendorBadgeClick(
        vendorModel: ProductVendorModelView,
        vendorBadgeModel: VendorBadgeModel
    ) {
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

    override fun onProductLikeTooltipShown() {
        productSharePreferences.setBookmarkToolTipShown()
    }

    /**
     * Order matters. setParams needs routeParams; pruning by feature flags needs pdpConfig and
     * chatRemoteConfig; the adapters must exist before initFragmentData starts the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params are only read when the matching back stack entry really is a ProductRoute
        val routeName by lazy { findNavController().getBackStackEntry<ProductRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first() }
        // Arguments JSON from a factory wins. routeName is lazy, so the back stack is queried only
        // when no arguments exist. Example: a route "a.b.ProductRoute/{params}" splits on dots to
        // "ProductRoute/{params}", then on "/" to "ProductRoute".
        val params: Route.Params? = arguments?.getString(ARGUMENT_ROUTE_PARAMS)
            ?.let { routeParamsMapperGson.fromJson(it, ProductRoute.Params::class.java) }
            ?: if (routeName != null && ProductRoute::class.java.simpleName == routeName) {
                val route = findNavController().getBackStackEntry<ProductRoute>().toRoute<ProductRoute>()
                routeParamsMapperGson.fromJson<Route.Params>(
                    route.paramsJson,
                    object : TypeToken<ProductRoute.Params>() {}.type
                )
            } else {
                null
            }
        // setParams, called right after, copies these params into the fields.
        routeParams = params as ProductRoute.Params?
        setParams()
        // The bundle's event param is used only when the route params supplied none.
        if (eventParam == null) eventParam = arguments?.getSerializable(ARGUMENT_EVENT_PARAM) as EventProductSearchClick?

        pdpConfig = productViewModel.getPDPConfig()
        chatRemoteConfig = productViewModel.getChatConfig()
        // Sent each time a view is created for this page.
        productViewModel.sendDefaultEvent("tp_add_to_basket_from_url")
        setUpViewsAccordingToFeatureFlags()
        setUpViewsAccordingToABTest()

        // Requested only when no address summary is cached yet.
        if (addressSummaryModel == null) {
            getAddressSummary()
        }
        // Uses the same two chat settings as pdpSearchConfig in initFeatureFlag.
        conversationFeatureFlag =
            ((productViewModel.getChatConfig().chat?.touchPointProductPage == true) && (productViewModel.getChatConfig().chat?.chat == true))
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
     * An empty eventName sends the product-viewed event; any other name sends a reminder-click
     * event under that name. isVendor is set only when the user has a vendor, otherwise it keeps
     * its earlier value.
     */
    fun sendProductViewEvent(eventName: String = "") {
        product.orderCount = productViewModel.getOrderCount()
        product.typeOfUser = productViewModel.getTypeOfUser()
        product.minPriceToFreeShippingToIran = minPriceToFreeShipping
        product.minPriceToFreeShippingToSameCity = minPriceToFreeShippingToSameCity
        product.isAds = isAds
        getCurrentUser().vendor?.let {
            product.isVendor = it.id != 0L
        }
        product.userCity = getCurrentUser().city?.title
        product.isTopSeller = product.vendor?.score == 1
        if (eventName.isEmpty())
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

    /**
     * Reports the page's own product, so productId must be numeric.
     */
    override fun onReportClick() {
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

    /**
     * Shares a card product rather than the page product; its id is parsed with toLong.
     */
    override fun shareProduct(product: Product) {
        findNavController().navigate(
            ShareBottomSheetRoute(
                ShareBottomSheetRoute.Params(
                    ShareBottomSheetRoute.Params.Product(
                        id = product.id.toLong(),
                        title = product.name
                    )
                )
            )
        )
    }


    private fun getVendorSellerRecommendationExperimentData() {
    }

    private fun setUpViewsAccordingToABTest() {

    }


    private fun scrollToComponents() {
    }
}
