/*
 * Drives the product search screen: it turns search intents into screen states and one-shot
 * effects, and builds analytics events for searches and clicks. `getSearchProducts` pages through
 * results with `offset` and `sizePerPage`, and `endOfList` and `pageForLog` advance only on
 * non-empty pages. `init` creates `configId` and reads the feature flags for ads, page size and
 * related-item style. Page size is set there directly. The ads and related-item flags are applied
 * in callbacks. Every tracking event combines the current user's order count and vendor status
 * with `searchId`, `configId`, the experiment tags and the card layout for the query.
 */
package ir.bratera.app.search2.products.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.model.request.Meta
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUserOrdersInfo
import com.bratera.app.tracker.TrackerUtils
import com.bratera.app.tracker.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.App
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.search2.products.domain.SearchProductsRepository
import ir.bratera.app.search2.products.domain.entity.CardViewType
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.effect.SearchProductsEffect
import ir.bratera.app.search2.products.presentation.intent.SearchProductsIntent
import ir.bratera.app.search2.products.presentation.state.SearchProductsStates
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.EventGeneralAction
import ir.bratera.app.tracker.model.EventProductSearch
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.user.data.UserRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Uses `BaseViewModelWithEffect`, so `handleIntent` is the entry point, `setState` publishes
 * screen states and `setEffect` sends one-time events such as review prompts or user-update
 * success.
 */
@HiltViewModel
class SearchProductsViewModel @Inject constructor(
    private val repository: SearchProductsRepository,
    val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper
) : BaseViewModelWithEffect<SearchProductsIntent, SearchProductsStates, UiEffect>() {
    /**
     * Start index of the next page request. It moves forward by `sizePerPage` after each non-empty
     * page and goes back to 0 after an empty one, and a value of 0 also asks for product ads.
     */
    var offset = 0
    /**
     * Becomes true once `offset` reaches the total count. With a count of 30 and a page size of
     * 12, it is false at offset 24 and true at offset 36.
     */
    var endOfList = false
    /**
     * When set, the card layout is always `HORIZONTAL_LIST` and dynamic facets are turned off in
     * the request.
     */
    var fromCart = false
    /**
     * Page number reported in search events. It starts at 1, grows only after non-empty results
     * and is never reset.
     */
    private var pageForLog = 1
    /**
     * Copied into every search and click event. This class never assigns it, so callers are
     * expected to set it.
     */
    var searchId = ""
    /**
     * One random UUID per view model instance, created in `init` and reported in search and click
     * events.
     */
    var configId = ""
    /**
     * Default page size, kept when the search config cannot be read or has no `sizePerPage`.
     */
    private var sizePerPage = 12
    /**
     * Stays null unless the related-search experiment returns one of the known variants.
     */
    var relatedProductType: SpecialSearchItems.SpecialSearchItemsType? = null

    companion object {
        private const val PRODUCT_SEARCH_EVENT_KEY = "product_search"
        private const val GENERAL_ACTION = "matchmaking_general_action"
        private const val SPECIAL_RELATED_KEY = "related_search"
        private const val SEARCH_FEATURE_FLAG_KEY = "search.config"
        private const val TEST_ADS_KEY = "test_ads_ratio"
    }

    /**
     * True only when the ads experiment returns the "ads_on_every_page" variant. It is passed into
     * every page request as `adsExperiment`.
     */
    private var adsRatioTest = false
    override fun createInitialState(): SearchProductsStates = SearchProductsStates.Idle

    init {
        configId = UUID.randomUUID().toString()
        getTestAdsRatio()
        getSizePerPage()
        fetchRelatedProductType()
    }

    /**
     * Any result other than `DataWrapper.Success` counts as 0 orders, which affects the user type
     * in tracking events.
     */
    private suspend fun getCurrentUserOrderCount(): Int {
        val orderInfoResult = currentUserManager.getUserOrderInfo()
        if (orderInfoResult is DataWrapper.Success) {
            return (orderInfoResult.data as CurrentUserOrdersInfo).orderCount
        }
        return 0
    }

    // Tags of the search experiments whose rule matches the user's id bucket and new-user state
    private fun getMetaData(): List<String> {
        // Ids are read from local storage as strings and default to "0" when absent, so a user
        // with no stored order count counts as new.
        val userRepository = UserRepository()
        val arr = mutableListOf<String>()
        // Any exception, such as a non-numeric stored id, stops the loop and returns the tags
        // collected so far.
        try {
            if (App.searchConfig.experiments.isNotEmpty()) {
                val userId = userRepository.readData("userID") ?: "0"
                val orderCount = userRepository.readData("userOrderCount") ?: "0"
                val isNewUser = orderCount.toInt() == 0
                for (expriment in App.searchConfig.experiments) {
                    // The user id is bucketed by `mod`. For example, id 17 with mod 10 gives 7,
                    // and the tag is added if `in` contains 7. A null `newuser` rule matches every
                    // user.
                    if (expriment.rule.id.`in`.contains(userId.toInt() % expriment.rule.id.mod) &&
                        (expriment.rule.newuser != null && expriment.rule.newuser == isNewUser || expriment.rule.newuser == null)
                    ) arr.add(expriment.tag)
                }
            }
        } catch (_: Exception) {
        }
        return arr
    }

    /**
     * A suggestion is sent only when `itemId` is present. Missing product fields become 0 or an
     * empty string, and errors are ignored.
     */
    private fun getReviewSuggestion() {
        fetchData({ repository.getReviewSuggestion() }, { res ->
            if (res.itemId != null) {
                setEffect {
                    SearchProductsEffect.ReviewSuggestion(
                        data = SubmitReviewModel(
                            res.productId.toString(),
                            res.product?.categoryId ?: 0,
                            res.product?.productName ?: "",
                            res.product?.photo?.SMALL ?: "",
                            res.product?.price ?: 0,
                            res.itemId ?: 0,
                            initialRating = 0
                        )
                    )
                }
            }
        }, {})
    }

    /**
     * Changes the caller's filter in place, so the same filter object carries the paging values
     * used in the request and the analytics event.
     */
    private fun getSearchProducts(filter: ProductFilter) {
        setState { SearchProductsStates.Loading }
        filter.from = offset
        filter.size = sizePerPage
        // Ads are requested only for the first page.
        filter.productAds = offset == 0
        filter.dynamicFacets = !fromCart
        filter.adsExperiment = adsRatioTest

        fetchData({ repository.getProductSearch(filter) }, { result ->
            if (result.products.isNullOrEmpty()) {
                // An empty page restarts paging from 0, but `endOfList` keeps its previous value.
                offset = 0
                setState {
                    // An empty result with active filters gets its own state so the screen can
                    // tell "no matches for these filters" apart from "no matches at all".
                    if (filter.hasFilter())
                        SearchProductsStates.EmptyByFilter(result)
                    else
                        SearchProductsStates.Empty(result)
                }
            } else {
                setState { SearchProductsStates.Products(result) }
                offset += sizePerPage
                endOfList = offset >= result.meta.count
            }
            // The event is sent before `pageForLog` increases, and `sendProductSearchEvent` reads
            // the page number right away, so the event reports the page just loaded.
            sendProductSearchEvent(filter, result)
            if (!result.products.isNullOrEmpty()) pageForLog += 1
        }, { error ->
            setState {
                // Only a missing network connection gets its own state. Every other failure shows
                // the generic error.
                if (error is ViewError.NoNetworkConnection)
                    SearchProductsStates.NetworkError
                else
                    SearchProductsStates.Error
            }
        })
    }

    private fun getSizePerPage() {
        // If the flag exists but its value is null, the config is null and the size falls back to
        // 12. The bundled default features are used only when the flag itself is absent.
        val feature = featureFlagHelper.growthBookSDK.getFeature(SEARCH_FEATURE_FLAG_KEY)
        val config = if (feature != null) {
            feature.value?.let { Gson().fromJson(it.toString(), SearchConfig::class.java) }
        } else {
            Gson().fromJson(
                featureFlagHelper.growthBookSDK.defaultGbFeatures[SEARCH_FEATURE_FLAG_KEY]?.defaultValue.toString(),
                SearchConfig::class.java
            )
        }
        sizePerPage = config?.sizePerPage ?: 12
    }

    private fun getSpecialSearchItems(query: String) {
        // Items are emitted as an effect only when the list is non-empty, and failures are
        // ignored.
        fetchData({ repository.getSpecialSearchItems(query) }, { result ->
            if (result.items.isNotEmpty()) {
                setEffect { SearchProductsEffect.SpecialData(result.items) }
            }
        }, {})
    }

    private fun getTestAdsRatio() {
        GrowthBookTesting.fetch(TEST_ADS_KEY) { ads ->
            adsRatioTest = ads == "ads_on_every_page"
        }
    }

    /**
     * Sends the event from a coroutine because the order count is read with a suspend call.
     * `productFilter` is still read inside the coroutine, after later requests may have changed
     * it.
     */
    private fun sendProductSearchEvent(productFilter: ProductFilter, searchProduct: SearchProduct) {
        val page = pageForLog
        viewModelScope.launch {
            val orderCount = getCurrentUserOrderCount()
            // A user with no vendor is reported with vendor id 0 and `is_vendor` false.
            val vendorId = currentUserManager.currentUser?.vendor?.id ?: 0
            val isVendor = currentUserManager.currentUser?.vendor?.id != null
            val typeOfUser = TrackerUtils.getUserType(orderCount)
            val eventProductSearch = EventProductSearch(productFilter, searchProduct)
            eventProductSearch.page = page
            eventProductSearch.order_count = orderCount
            eventProductSearch.metadata_search_id = searchId
            eventProductSearch.metadata_config_id = configId
            eventProductSearch.type_of_user = typeOfUser
            eventProductSearch.is_vendor = isVendor
            eventProductSearch.vendor_id = vendorId.toString()
            eventProductSearch.vendor_identifier = ""
            eventProductSearch.metadata_experiment_tags = getMetaData()
            eventProductSearch.page_layout = getProductCardViewType(productFilter.query).title
            TrackerEvent.getInstance().sendEvent(PRODUCT_SEARCH_EVENT_KEY, eventProductSearch)
        }
    }

    /**
     * Falls back to user id 0 when no user is loaded. The success effect fires only after the
     * current user has been synced again.
     */
    private fun updateUser(cityId: Int) {
        val currentUser = currentUserManager.currentUser
        val updateUserRequest = UpdateUserRequestModel(
            currentUser?.currentUserId ?: 0, city = cityId.toLong()
        )
        fetchData({ repository.updateUser(updateUserRequest) }, { _ ->
            currentUserManager.syncCurrentUser { setEffect { SearchProductsEffect.UpdateUserSuccess } }
        }, {})
    }

    /**
     * Suspends until the repository call returns, so it must run inside a coroutine.
     */
    suspend fun adsClick(productId: String, offerId: String, userId: String, query: String, rank: Int) {
        val req = AdsClickRequestModel(
            offerId = offerId,
            productId = productId,
            metaData = Meta(userId = userId, query = query, rank = rank)
        )
        repository.adsClick(req)
    }

    /**
     * Reads the same search config as `getSizePerPage`. A null query, a missing query list or an
     * empty list gives `VERTICAL_LIST`.
     */
    fun getProductCardViewType(query: String?): CardViewType {
        if (fromCart) return CardViewType.HORIZONTAL_LIST
        query?.let {
            val feature = featureFlagHelper.growthBookSDK.getFeature(SEARCH_FEATURE_FLAG_KEY)
            val config = if (feature != null) {
                feature.value?.let { value -> Gson().fromJson(value.toString(), SearchConfig::class.java) }
            } else {
                Gson().fromJson(
                    (featureFlagHelper.growthBookSDK.defaultGbFeatures[SEARCH_FEATURE_FLAG_KEY]?.defaultValue.toString()),
                    SearchConfig::class.java
                )
            }
            config?.change_product_card_queries?.let { arrayQueries ->
                if (arrayQueries.isEmpty()) return CardViewType.VERTICAL_LIST
                arrayQueries.forEachIndexed { index, item ->
                    if (it.trim { ch -> ch <= ' ' }.startsWith(item.trim { ch -> ch <= ' ' })) {
                        return CardViewType.METRO_LIST
                    }
                    // When the last entry does not match, the loop returns `VERTICAL_LIST`, so the
                    // following return is reached only when `change_product_card_queries` is null.
                    if (index == arrayQueries.size - 1) {
                        return CardViewType.VERTICAL_LIST
                    }
                }
            }
            return CardViewType.VERTICAL_LIST
        } ?: run {
            return CardViewType.VERTICAL_LIST
        }
    }

    /**
     * Builds the click event for a product at `position` using the same user and experiment data
     * as the search event. A missing city is sent as "0".
     */
    suspend fun getSearchProductClickEventParam(
        product: Product,
        productFilter: ProductFilter,
        searchProduct: SearchProduct,
        position: Int
    ): EventProductSearchClick {
        val orderCount = getCurrentUserOrderCount()
        val vendorId = currentUserManager.currentUser?.vendor?.id
        val isVendor = vendorId != null
        val typeOfUser = TrackerUtils.getUserType(orderCount)
        val cityId =
            currentUserManager.currentUser?.city?.id?.toString() ?: "0"
        val eventProductSearchClick =
            EventProductSearchClick(product, productFilter, searchProduct, cityId)
        eventProductSearchClick.position_clicked = position
        eventProductSearchClick.order_count = orderCount
        eventProductSearchClick.is_vendor = isVendor
        eventProductSearchClick.vendor_score = productFilter.filters.vendorScore!!
        eventProductSearchClick.metadata_search_id = searchId
        eventProductSearchClick.metadata_config_id = configId
        eventProductSearchClick.type_of_user = typeOfUser
        eventProductSearchClick.metadata_experiment_tags = getMetaData()
        eventProductSearchClick.page_layout = getProductCardViewType(productFilter.query).title
        return eventProductSearchClick
    }

    /**
     * Declared suspend but returns right away, because the event is built and sent in a separately
     * launched coroutine.
     */
    suspend fun sendRelatedItemClickEvent(title: String, query: String) {
        viewModelScope.launch {
            val orderCount = getCurrentUserOrderCount()
            val typeOfUser = TrackerUtils.getUserType(orderCount)
            val eventGeneralAction = EventGeneralAction()
            eventGeneralAction.action = "click"
            eventGeneralAction.featureName = SPECIAL_RELATED_KEY
            eventGeneralAction.entityName = title
            eventGeneralAction.comesFromPage = "search"
            eventGeneralAction.comesFromComponent = SPECIAL_RELATED_KEY
            eventGeneralAction.comesFromMeta = query
            eventGeneralAction.userOrderCount = orderCount
            eventGeneralAction.userTypeOfUser = typeOfUser
            eventGeneralAction.userIsVendor = currentUserManager.currentUser?.vendor?.id != null
            TrackerEvent.getInstance().sendEvent(GENERAL_ACTION, eventGeneralAction)
        }
    }

    /**
     * A user counts as a vendor whenever the current user has a vendor id.
     */
    fun userIsVendor() = currentUserManager.currentUser?.vendor?.id != null

    /**
     * "original", null and any unknown variant leave `relatedProductType` null. The match is
     * case-sensitive, so only "Image" selects `IMAGE`.
     */
    private fun fetchRelatedProductType() {
        GrowthBookTesting.fetch(SPECIAL_RELATED_KEY) { ads ->
            if (ads != null && ads != "original") {
                if (ads == "thumbnail") relatedProductType =
                    SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL
                else if (ads == "colored") relatedProductType =
                    SpecialSearchItems.SpecialSearchItemsType.COLORED
                else if (ads == "Image") relatedProductType =
                    SpecialSearchItems.SpecialSearchItemsType.IMAGE
            }
        }
    }

    /**
     * Each intent maps to one private handler. `Pause` sets a state and also sends an effect, so
     * listeners of either stream can react.
     */
    override fun handleIntent(intent: SearchProductsIntent) {
        when (intent) {
            is SearchProductsIntent.GetProducts -> getSearchProducts(intent.filter)
            is SearchProductsIntent.GetSpecial -> getSpecialSearchItems(intent.query)
            is SearchProductsIntent.GetReviewSuggestion -> getReviewSuggestion()
            is SearchProductsIntent.UpdateUser -> updateUser(intent.cityId)
            is SearchProductsIntent.Pause -> {
                setState { SearchProductsStates.Pause }
                setEffect { SearchProductsEffect.Pause }
            }
        }
    }
}
