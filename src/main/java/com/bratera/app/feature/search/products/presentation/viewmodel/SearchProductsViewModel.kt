/*
 * Drives the product search screen: handleIntent turns each intent into a repository call, and the
 * result becomes a new state or a one-off effect. Paging lives in mutable fields (offset,
 * endOfList, pageForLog). getSearchProducts copies them into the outgoing ProductFilter and
 * advances them after each successful page. Page size and toolbar logo are read synchronously from
 * feature-flag JSON during construction, while the related-search type and the grouped (PGP)
 * switch arrive through A/B experiment callbacks. The public helpers build analytics payloads from
 * the current filter, facets and user, and send them on viewModelScope.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.model.request.Meta
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.common.base.mvi.UiEffect
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.currentuser.CurrentUserManager
import ir.bratera.app.tracker.model.EventGeneralAction
import com.bratera.app.feature.search.common.featureflag.SearchFeatureFlag
import com.bratera.app.feature.search.common.featureflag.ThemeFeatureFlag
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.products.domain.SearchProductsRepository
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.event.EventProductSearch
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect
import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class SearchProductsViewModel @Inject constructor(
    private val repository: SearchProductsRepository,
    val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper,
    internal val eventHelper: EventHelper,
    private val abTestingHelper: ABTestingHelper
) : BaseViewModelWithEffect<SearchProductsIntent, SearchProductsStates, UiEffect>() {
    /**
     * Start index of the next page to request. It grows by sizePerPage after each non-empty page
     * and goes back to 0 after an empty one. In this class nothing else resets it when a new query
     * starts.
     */
    var offset = 0
    /**
     * When true, the search request asks for no dynamic facets.
     */
    var fromCart = false
    /**
     * Set true once offset reaches the total count from the response meta. For example, three
     * pages of 20 against a count of 55 give offset 60 >= 55.
     */
    var endOfList = false
    /**
     * 1-based page number reported in the product_search event. It is incremented after every
     * successful response, empty ones included, and never on error.
     */
    private var pageForLog = 1
    /**
     * Copied into every event payload as the metadata search id, and stays empty until assigned
     * from outside.
     */
    var searchId = ""
    /**
     * Copied into events as the metadata config id.
     */
    var configId = ""
    /**
     * Replaced in init by the parsed search.config flag. Its sizePerPage sets both the requested
     * page size and the offset step.
     */
    var searchConfig = SearchFeatureFlag.defaultConfig()
    /**
     * Starts null. loadRelatedProductType hands this view model to the experiment's result
     * callback.
     */
    var relatedProductType: SpecialSearchItems.SpecialSearchItemsType? = null
    /**
     * Starts false and is set by the pgp experiment callback. getSearchProducts copies it into
     * filter.grouped, so any request sent before the callback answers asks for ungrouped results.
     */
    var pgpFeatureFlagActive: Boolean = false

    // save Dynamic Facets
    var dynamicFacets: ArrayList<DynamicFacetItem> = ArrayList()
    /**
     * Both facet lists are owned here and refilled in place by saveDynamicFacets, so references
     * taken earlier see the new contents.
     */
    var sortDynamicFacets: ArrayList<DynamicFacetItem> = ArrayList()

    // toolbar logo
    var toolbarLogoUrl: String? = null

    // feature flag and event keys
    companion object {
        /**
         * Keys for feature flags, experiments and tracker events. The search.config and theme
         * flags hold JSON that is parsed with Gson.
         */
        private const val SEARCH_FEATURE_FLAG_KEY = "search.config"
        private const val THEME_KEY = "theme"
        private const val SPECIAL_RELATED_KEY = "related_search"
        private const val GENERAL_ACTION = "matchmaking_general_action"
        private const val SEARCH = "search"
        private const val CLICK = "click"
        private const val RELATED_SEARCH = "related_search"
        private const val PDP = "pdp"
        private const val PRODUCT_SEARCH_EVENT_KEY = "product_search"
        private const val DID_YUO_MEAN_VIEW_KEY = "dym_view"
        private const val DID_YUO_MEAN_CLICK_KEY = "dym_click"
        private const val PRODUCT_PGP_SEARCH_CLICK = "product_search_click"
    }

    /**
     * configId is generated once per view model instance, so every event sent during this screen's
     * lifetime shares it. loadSearchConfig runs before any intent can arrive, so the first page
     * already uses the flag's page size.
     */
    init {
        // create config id for search session
        configId = UUID.randomUUID().toString()
        loadSearchConfig()
        loadRelatedProductType()
        toolbarLogoUrl = getToolbarLogo()
        runPgpExperiment()
    }

    /**
     * The screen starts Idle and only moves to Loading when a product search begins.
     */
    override fun createInitialState(): SearchProductsStates {
        return SearchProductsStates.Idle
    }

    /**
     * Routes each intent to exactly one handler. Pause sets its state before emitting its effect.
     */
    override fun handleIntent(intent: SearchProductsIntent) {
        when (intent) {
            is SearchProductsIntent.GetProducts -> {
                getSearchProducts(intent.filter)
            }

            is SearchProductsIntent.GetSpecial -> {
                getSpecialSearchItems(intent.query)
            }

            is SearchProductsIntent.UpdateUser -> {
                updateUser(intent.cityId)
            }

            is SearchProductsIntent.Pause -> {
                setState(PauseStateUpdate)
                setEffect(PauseEffectProvider)
            }

            is SearchProductsIntent.GetSpellCorrect -> {
                getSpellCorrect(intent.query)
            }
        }
    }

    /**
     * Mutates the caller's filter in place with paging and request options, then fetches. With
     * sizePerPage 20, the first call sends from 0 with productAds true. A non-empty response moves
     * offset to 20, so the next call sends from 20 with productAds false.
     */
    private fun getSearchProducts(filter: ProductFilter) {
        setState { SearchProductsStates.Loading }
        filter.from = offset
        filter.size = searchConfig.sizePerPage
        // Ads are requested only for the page at offset 0.
        filter.productAds = offset == 0
        filter.dynamicFacets = !fromCart
        // Null when there is no current user or city.
        filter.filters.userCityId = currentUserManager.currentUser?.city?.id
        filter.grouped = pgpFeatureFlagActive

        fetchData(
            call = { repository.getProductSearch(filter) },
            onSuccess = { response ->
                if (response.products.isNullOrEmpty()) {
                    // An empty page sends paging back to the start; endOfList keeps its previous
                    // value.
                    offset = 0
                    setState(EmptySearchStateUpdate(filter, response))
                } else {
                    setState(ProductsLoadedStateUpdate(response))
                    offset += searchConfig.sizePerPage
                    // meta.count is the total hit count, not the page size. The analytics event
                    // and the pageForLog increment after this branch run for empty and non-empty
                    // responses alike, but not on error.
                    endOfList = offset >= response.meta.count
                }
                sendProductSearchEvent(filter, response)
                pageForLog++
            },
            onError = { serviceError ->
                setState(SearchErrorStateUpdate(serviceError))
            }
        )
    }

    /**
     * Special items become an effect only when the list is non-empty. Errors are swallowed, so the
     * screen simply shows nothing extra.
     */
    private fun getSpecialSearchItems(query: String) {
        fetchData(
            call = { repository.getSpecialSearchItems(query) },
            onSuccess = { response ->
                if (response.items.isNotEmpty()) {
                    setEffect(SpecialDataEffectProvider(response))
                }
            },
            onError = { }
        )
    }

    /**
     * A null response means there is no correction. Otherwise the view event is logged with the
     * original and the suggested query before the effect is emitted.
     */
    private fun getSpellCorrect(query: String) {
        fetchData(
            call = { repository.getSpellCorrect(query) },
            onSuccess = { response ->
                if (response != null) {
                    sendDidYouMeanEventView(query, response.query)
                    setEffect(SpellCorrectEffectProvider(response))
                }
            },
            onError = { }
        )
    }

    /**
     * Returns the logo from the theme flag JSON. It returns an empty string when the flag or its
     * value is missing, when the JSON has a syntax error, or when the parsed flag has no logo.
     */
    private fun getToolbarLogo(): String {
        val feature = featureFlagHelper.growthBookSDK.getFeature(THEME_KEY)
        var flag: ThemeFeatureFlag? = null
        if (feature?.value != null) {
            val json = feature.value.toString()
            try {
                // The anonymous TypeToken subclass captures the full target type for Gson.
                val type: Type = object : TypeToken<ThemeFeatureFlag>() {}.type
                flag = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return flag?.logo ?: ""
    }

    /**
     * Asks the A/B helper whether the pgp feature is on for this user's order count; a null answer
     * counts as off.
     */
    private fun runPgpExperiment() {
        abTestingHelper.fetchFeatureIsOn(
            ExperimentFeatureModel<Boolean>(
                featureName = "pgp",
                orderCount = getCurrentUserOrderCount()
            ) {
                pgpFeatureFlagActive = it ?: false
            }
        )
    }

    /**
     * Builds the product_search event inside viewModelScope. Without a user or vendor, vendorId
     * falls back to 0 and vendorIdentifier to an empty string. productIdListCount and perPage both
     * hold the number of products on this page, while resultsCount is the total.
     */
    private fun sendProductSearchEvent(filter: ProductFilter, uiModel: SearchUiModel) {
        viewModelScope.launch {
            val vendorId = currentUserManager.currentUser?.vendor?.id ?: 0L
            val vendorIdentifier = currentUserManager.currentUser?.vendor?.identifier ?: ""

            // Vendor status depends on whether a vendor id exists, not on the 0 fallback above.
            val currentUserIsVendor = currentUserManager.currentUser?.vendor?.id != null
            val query = filter.query

            val sort = filter.filters.sortTitle ?: ""
            val pageNumber = pageForLog
            val suggestedSearchId = searchId
            val suggestedConfigId = configId
            val vendorIdForFB = vendorId.toString()
            val dynamicFacets = filter.filters.dynamicFacetsForEvent
            val resultsCount = uiModel.meta.count
            val perPage = uiModel.products.size
            val responseTime = uiModel.meta.took
            val screenPerPage = uiModel.products.size
            // PGP products appear as -1 in the id list and contribute their non-empty group uuid
            // to groupUuidList. For example, products [id 5, PGP with uuid "a", id 9] give ids [5,
            // -1, 9] and uuids ["a"].
            val productIds = ArrayList(uiModel.products.map {
                if (it.isPGP) -1 else it.id.toInt()
            })
            // Sums the vendor scores of this page's products only.
            val allUsersScore = uiModel.products.sumOf { it.vendor.score }
            val pgpUuid = ArrayList(uiModel.products.mapNotNull { product ->
                if (product.isPGP) product.pgpData?.uuid else null
            }.filter { it.isNotEmpty() })

            val event = EventProductSearch(
                keyword = query,
                sort = sort,
                productIdList = productIds,
                productIdListCount = screenPerPage,
                resultsCount = resultsCount,
                page = pageNumber,
                isVendor = currentUserIsVendor,
                vendorId = vendorIdForFB,
                vendorIdentifier = vendorIdentifier,
                vendorScoreCount = allUsersScore,
                perPage = perPage,
                metadataSearchId = suggestedSearchId,
                metadataConfigId = suggestedConfigId,
                queryTime = responseTime,
                dynamicFacets = dynamicFacets,
                groupUuidList = pgpUuid
            )
            eventHelper.send(Event(PRODUCT_SEARCH_EVENT_KEY, TrackerUtils.toJsonObject(event)))
        }
    }

    /**
     * Sends the chosen city for the current user, using id 0 when no user is loaded. On success it
     * calls the no-argument updateUser; errors are dropped.
     */
    private fun updateUser(cityId: Long) {
        val requestModel = UpdateUserRequestModel(
            id = currentUserManager.currentUser?.currentUserId ?: 0,
            city = cityId
        )
        fetchData(
            call = { repository.updateUser(requestModel) },
            onSuccess = { updateUser() },
            onError = { }
        )
    }

    /**
     * Suspends until the repository call returns. The product id is sent as a string, and user,
     * query and rank travel in the metadata.
     */
    suspend fun adsClick(
        productId: Long,
        offerId: String,
        userId: String,
        query: String,
        rank: Int
    ) {
        repository.adsClick(
            AdsClickRequestModel(
                offerId = offerId,
                productId = productId.toString(),
                metaData = Meta(
                    userId = userId,
                    query = query,
                    rank = rank
                )
            )
        )
    }

    /**
     * Does nothing when position is null. A null or empty query is sent as an empty string, and
     * position is passed as the page.
     */
    fun sendPgpSearchClickEvent(
        uuid: String?,
        groupName: String?,
        query: String?,
        dynamicFacetsForEvent: Map<String, Any>,
        productSize: Int?,
        position: Int?,
        sort: String?
    ) {
        viewModelScope.launch {
            position?.let {
                sendPgpSearchClickEventLog(
                    query = query?.takeIf { it.isNotEmpty() } ?: "",
                    model = this@SearchProductsViewModel,
                    page = position,
                    screenPerPage = productSize,
                    dynamicFacets = dynamicFacetsForEvent,
                    uuid = uuid,
                    group = groupName,
                    sort = sort,
                )
            }
        }
    }

    /**
     * Synchronously builds the event model handed to the product route when a product is tapped.
     * sort and dynamicFacets keep the model's defaults when the filter has none. The filter's
     * vendorScore must be non-null, or this throws.
     */
    fun getSearchProductClickEventParam(
        product: SearchUiModel.Product,
        productFilter: ProductFilter,
        searchUiModel: SearchUiModel,
        position: Int
    ): ProductRoute.Params.EventModel {
        val orderCount = getCurrentUserOrderCount()
        val userIsVendor = currentUserManager.currentUser?.vendor?.id != null
        // User type comes from the order count, which is 0 when unknown.
        val typeOfUser = TrackerUtils.getUserType(orderCount)

        return ProductRoute.Params.EventModel().apply {
            this.positionClicked = position
            this.orderCount = orderCount
            this.isVendor = userIsVendor
            this.vendorScore = productFilter.filters.vendorScore!!
            this.metadataSearchId = searchId
            this.metadataConfigId = configId
            this.typeOfUser = typeOfUser
            this.keyword = productFilter.query

            productFilter.filters.sortTitle?.let {
                this.sort = it
            }

            productFilter.filters.dynamicFacetsForEvent?.let {
                this.dynamicFacets = it
            }

            this.productId = product.id.toString()
            this.productName = product.name
            this.isSaleable = product.isSaleable
            this.price = product.price
            this.primaryPrice = product.primaryPrice
            this.productCategoryId = product.categoryId
            this.vendorId = product.vendor.id
            this.vendorName = product.vendor.name
            this.vendorIdentifier = product.vendor.identifier
            this.vendorCityId = product.vendor.cityId
            this.vendorCityName = product.vendor.owner.city
            this.vendorProvinceId = product.vendor.provinceId
            this.vendorProvinceName = product.vendor.owner.city
            this.isVendorOnline = product.isVendorOnline
            this.vendorStatus = product.vendor.statusId.toString()
            this.productStatus = product.status.title
            this.ratingCount = product.rating.count
            this.rating = product.rating.average
            this.preparationDays = product.preparationDays
            this.isFreeShipping = product.isFreeShipping
            this.promotion = product.currentPromotion.title
            this.hasVideo = product.video != null
            // A product counts as an ad when its offer id is non-empty.
            this.isAds = product.ads.offerId.isNotEmpty()
            // Percent off between primary and current price, truncated to an Int.
            this.discountPercent = PriceUtils.getOffPercent(product.primaryPrice, product.price).toInt()
            this.aovFromVendorForFreeShippingToIran = product.freeShippingToIran
            this.aovFromVendorForFreeShippingToSameCity = product.freeShippingToSameCity
            this.matchType = product.matchType
            // resultsCount is the total hit count; perPage is the number of products in this
            // response.
            this.resultsCount = searchUiModel.meta.count
            this.perPage = searchUiModel.products.size
        }
    }

    /**
     * Logs a tap on a related-search entry as a general-action event. Page, component and query
     * are put both in the payload and in the system attributes.
     */
    fun sendRelatedItemClickEvent(title: String, query: String) {
        viewModelScope.launch {
            val orderCount = getCurrentUserOrderCount()
            val typeOfUser = TrackerUtils.getUserType(orderCount)

            val event = EventGeneralAction(
                action = CLICK,
                featureName = RELATED_SEARCH,
                entityName = title,
                comesFromPage = SEARCH,
                comesFromComponent = RELATED_SEARCH,
                comesFromMeta = query,
                userOrderCount = orderCount,
                userTypeOfUser = typeOfUser,
                userIsVendor = currentUserManager.currentUser?.vendor?.id != null,
            )
            eventHelper.send(
                Event(
                    GENERAL_ACTION,
                    TrackerUtils.toJsonObject(event),
                    Event.SystemAttr(
                        comesFrom = Event.SystemAttr.ComesFrom(
                            comesFromPage = SEARCH,
                            comesFromComponent = RELATED_SEARCH,
                            comesFromMeta = query
                        )
                    )
                )
            )
        }
    }

    /**
     * Runs the related_search experiment for the user's order count, with a callback built around
     * this view model.
     */
    private fun loadRelatedProductType() {
        viewModelScope.launch {
            abTestingHelper.runExperiment(
                ExperimentFeatureModel<String>(
                    featureName = SPECIAL_RELATED_KEY,
                    orderCount = getCurrentUserOrderCount(),
                    resultCallBack = RelatedProductTypeSetter(this@SearchProductsViewModel)
                )
            )
        }
    }

    /**
     * Turns the selected facets into an analytics map keyed by the snake_case facet key. Facets
     * with nothing selected are left out, and a repeated key keeps the last value. For example, a
     * Price facet with key priceRange, min 0 and only selectedMax 500 yields price_range -> [0,
     * 500].
     */
    fun getFacetForEvent(dynamicFacets: ArrayList<DynamicFacetItem>): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        dynamicFacets.forEach {
            when (it) {
                is DynamicFacetItem.Switch -> {
                    // A switch is reported only when checked, so its value is always true.
                    if (it.isCheck) result[it.key.camelToSnakeCase()] = it.isCheck
                }

                is DynamicFacetItem.MultiSelect -> {
                    if (it.selectedItems.isNotEmpty()) {
                        val selectedKeys =
                            it.selectedItems.map { selectedItem -> selectedItem.key }
                        result[it.key.camelToSnakeCase()] = selectedKeys
                    }
                }

                is DynamicFacetItem.Price -> {
                    if (it.selectedMin != null || it.selectedMax != null) {
                        // An unset bound falls back to the facet's own limit.
                        val min = it.selectedMin ?: it.min
                        val max = it.selectedMax ?: it.max
                        result[it.key.camelToSnakeCase()] = arrayListOf(min, max)
                    }
                }

                is DynamicFacetItem.Rate -> {
                    if (it.selectedRate != null) {
                        result[it.key.camelToSnakeCase()] = it.selectedRate!!
                    }
                }

                is DynamicFacetItem.Categories -> {
                    if (it.selectedCategories.isNotEmpty()) {
                        val selectedItem =
                            it.selectedCategories[0] as DynamicFacetItem.Categories.Category
                        result[it.key.camelToSnakeCase()] = selectedItem.id
                    }
                }

                is DynamicFacetItem.Cities -> {
                    if (it.selectedCities.isNotEmpty()) {
                        // Cities and multi-selects report lists of ids or keys, in selection
                        // order.
                        val cities = it.selectedCities.map { selectedItem -> selectedItem.id }
                        result[it.key.camelToSnakeCase()] = cities
                    }
                }

                is DynamicFacetItem.SingleSelect -> {
                    if (it.selectedItem != null) {
                        result[it.key.camelToSnakeCase()] = it.selectedItem!!.id
                    }
                }

                else -> {
                }
            }

        }
        return result
    }

    /**
     * Uses the first Sort facet found. It returns the selected sort's title, or else the first
     * listed sort's title, which requires sorts to be non-empty. It returns null when there is no
     * Sort facet.
     */
    fun getSortTitleForEvent(dynamicFacets: ArrayList<DynamicFacetItem>): String? {
        for (item in dynamicFacets) {
            if (item is DynamicFacetItem.Sort) {
                return item.selectedSort?.title ?: (item.sorts[0] as DynamicFacetItem.Sort.Item).title
            }
        }
        return null
    }

    /**
     * Puts an underscore before each capital letter that follows a letter, then lowercases the
     * result. For example, CityId becomes city_id (the leading capital gets no underscore), and
     * URL becomes u_r_l.
     */
    private fun String.camelToSnakeCase(): String {
        val pattern = "(?<=[a-zA-Z])[A-Z]".toRegex()
        return pattern.replace(this) { "_${it.value}" }.lowercase()
    }

    /**
     * Parses search.config into searchConfig. The default config is kept when the flag or its
     * value is absent or its JSON has a syntax error.
     */
    private fun loadSearchConfig() {
        val feature = featureFlagHelper.growthBookSDK.getFeature(SEARCH_FEATURE_FLAG_KEY)
        var flag: SearchFeatureFlag? = null
        if (feature?.value != null) {
            val json = feature.value.toString()
            try {
                val type: Type = object : TypeToken<SearchFeatureFlag>() {}.type
                flag = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        searchConfig = flag ?: SearchFeatureFlag.defaultConfig()
    }

    /**
     * 0 when the order count is unknown.
     */
    private fun getCurrentUserOrderCount() = currentUserManager.userOrderCount ?: 0

    /**
     * Cancels the A/B helper's work before the base class cleans up.
     */
    override fun onCleared() {
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    /**
     * Copies the given lists into the held ones instead of swapping references. Because the held
     * lists are cleared first, passing them in as arguments would leave them empty.
     */
    fun saveDynamicFacets(
        dynamicFacets: ArrayList<DynamicFacetItem>,
        sortDynamicFacets: ArrayList<DynamicFacetItem>
    ) {
        this.dynamicFacets.clear()
        this.sortDynamicFacets.clear()

        this.dynamicFacets.addAll(dynamicFacets)
        this.sortDynamicFacets.addAll(sortDynamicFacets)
    }

    /**
     * Each call creates a fresh sender over this view model and sends from viewModelScope.
     */
    fun sendDidYouMeanEventClick(query: String, suggestedQuery: String) {
        viewModelScope.launch {
            DidYouMeanClickEventSender(this@SearchProductsViewModel).send(query, suggestedQuery)
        }
    }

    /**
     * Also called from getSpellCorrect whenever a correction arrives, so a view event precedes any
     * click event for the same suggestion.
     */
    fun sendDidYouMeanEventView(query: String, suggestedQuery: String) {
        viewModelScope.launch {
            DidYouMeanViewEventSender(this@SearchProductsViewModel).send(query, suggestedQuery)
        }
    }
}
