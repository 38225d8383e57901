/*
 * Backs the explore screens: builds request flows for explore categories and tabs, maps their
 * responses to view states or Resources, and sends explore analytics events. Construction reads
 * two GrowthBook features once: the theme, for the toolbar logo, and explore_configs, which
 * decides whether requests use a shared read-only user id and is kept in companion state shared by
 * every instance. All explore flows except getExploreComponent go through the private
 * getExploreItems, which emits Loading and then the mapped response.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.model.request.Meta
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.discovery.presentation.featureflag.ThemeFeatureFlag
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonSyntaxException
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.data.ExploreTabNameEnum
import ir.bratera.app.explore.data.repository.ExploreRepositoryImpl
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ExploreSection
import com.bratera.app.common.features.ViewError
import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import referralpage.ReferralPage
import ir.bratera.app.remotconfig.model.items.ExploreConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.bratera.app.common.DataWrapper
import tabs.TabItem
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ir.bratera.app.explore.model.explore.ExploreItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private var repository: ExploreRepositoryImpl,
    private val featureFlagHelper: FeatureFlagHelper,
    private var eventHelper: EventHelper,
) : NewBaseViewModel() {

    companion object {
        /**
         * These companion vars are shared by all instances, and each construction overwrites them
         * through setCdnExploreUserId, so the most recently constructed view model's config
         * applies.
         */
        var CDN_EXPLORE_USER_ID = 1
        var CDN_EXPLORE_USER_ID_ACTIVE = false
        const val EXPLORE_LANDING_VIEW = "explore_landing_view"
        const val ORDER_FLOAT_BUTTON_CLICK = "order_float_button_click"
        const val EXPLORE_MORE_CLICK = "explore_more"
        const val PAGE_VIEW = "page_view"
        /**
         * Default size and rowSize for getExploreItems; getDailyOffComponents overrides both with
         * 30.
         */
        const val SIZE = 4
        const val ROW_SIZE = 9
    }

    /**
     * Sent with every getExploreItems request. ExploreItemsMapCollector sets it to null after an
     * empty response, and nothing else in this class assigns it.
     */
    var rank: Float? = null
    var toolbarLogoUrl: String? = null
    /**
     * getExploreComponent sends this unchanged on each call; it is public so callers can replace
     * it beforehand.
     */
    var exploreMore: ExploreMore = ExploreMore(6, "")

    /**
     * Runs once per instance, so the logo does not follow later changes to the theme flag.
     */
    init {
        toolbarLogoUrl = getToolbarLogo()
        setCdnExploreUserId()
    }

    /**
     * Merges an immediate Loading with the mapped response. The user id is swapped for
     * CDN_EXPLORE_USER_ID when the flag is active, even when the caller has already swapped it,
     * which gives the same value.
     */
    private fun getExploreItems(
        userId: String,
        category: String,
        tabName: String?,
        size: Int? = SIZE,
        rowSize: Int? = ROW_SIZE
    ): Flow<ViewDataWrapper<ExploreResult>> = merge(
        flowOf(ViewDataWrapper.Loading),
        ExploreItemsMapFlow(
            fetchData {
                // rank is read inside this block, so the request sends the value it has when the
                // block runs.
                repository.getExploreComponents(
                    userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
                        CDN_EXPLORE_USER_ID.toString() else userId,
                    category = category,
                    tabName = tabName,
                    rank = rank,
                    size = size,
                    rowSize = rowSize
                )
            }, this
        )
    )

    /**
     * Only InProgressOrderCountMapCollector's totalCount check is used, so one result from offset
     * 0 is enough. A new map is built on each call.
     */
    private fun getInProgressParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["limit"] = "1"
        params["offset"] = "0"
        params["status"] = "inprogress"
        params["minimal_response"] = "true"
        return params
    }

    /**
     * Returns the theme logo, or an empty string when the feature is missing, its value is null,
     * parsing throws JsonSyntaxException (which is logged and swallowed), or the parsed flag has
     * no logo.
     */
    private fun getToolbarLogo(): String {
        var theme: ThemeFeatureFlag? = null
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("theme")
        if (feature != null && feature.value != null) {
            val json = feature.value.toString()
            try {
                val type: Type = ThemeFlagTypeToken().type
                theme = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        if (theme != null && theme.logo != null) return theme.logo!!
        return ""
    }


    /**
     * Follows the same parse steps as getToolbarLogo, but falls back to
     * ExploreConfig.defaultConfig(), so the companion flag is always set from some config.
     */
    private fun setCdnExploreUserId() {
        var remoteConfig: ExploreConfig? = null
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("explore_configs")
        if (feature != null && feature.value != null) {
            val json = feature.value.toString()
            try {
                val type: Type = ExploreConfigTypeToken().type
                remoteConfig = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        val config = remoteConfig ?: ExploreConfig.defaultConfig()
        // When active, explore requests are sent with the shared read-only user id
        CDN_EXPLORE_USER_ID_ACTIVE = config.readOnlyUser.value
        // When inactive, the earlier CDN_EXPLORE_USER_ID stays in place but is unused, because
        // every swap checks the flag first.
        if (CDN_EXPLORE_USER_ID_ACTIVE)
            CDN_EXPLORE_USER_ID = config.readOnlyUser.userId
    }

    /**
     * This rank is the caller's Int for the ad metadata and has nothing to do with the Float rank
     * field.
     */
    suspend fun adsClick(productId: String, offerId: String, userId: String, query: String, rank: Int) {
        repository.adsClick(AdsClickRequestModel(
            offerId = offerId,
            productId = productId,
            metaData = Meta(
                query = query,
                userId = userId,
                rank = rank
            )
        ))
    }

    /**
     * A null tabName is sent as an empty string, so the attribute is always present.
     */
    suspend fun exploreLandingView(categoryName: String, tabName: String?) {
        val attrs = HashMap<String?, String?>()
        attrs.put("category_name", categoryName)
        attrs.put("tab_name", tabName ?: "")
        eventHelper.send(
            com.bratera.app.tracker.domain.event.Event(
                name = EXPLORE_LANDING_VIEW,
                data = TrackerUtils.toJsonObject(data = attrs)
            )
        )
    }

    fun getExplore(userId: String, category: String, tabName: String?): Flow<ViewDataWrapper<ExploreResult>> = getExploreItems(
        userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
            CDN_EXPLORE_USER_ID.toString() else userId,
        category = category,
        tabName = tabName
    )

    /**
     * The group-buy landing's page for the user: the explore landing of the group-buy tab (tab
     * name guessed), its items parsed, as a Resource.
     */
    fun getExploreItems(userId: String): Flow<Resource<List<ExploreItem>>> =
        getExplore(userId, ExploreCategoryEnum.LANDING.category, "group_buy").map { wrapper ->
            when (wrapper) {
                is ViewDataWrapper.Success -> {
                    // Null items become an empty success list; a Failure's message is the error's
                    // toString.
                    wrapper.data.parseContent()
                    Resource.success(wrapper.data.items.orEmpty())
                }
                is ViewDataWrapper.Failure -> Resource.error(message = wrapper.error.toString())
                ViewDataWrapper.Loading -> Resource.loading()
                ViewDataWrapper.Empty -> Resource.empty()
            }
        }

    fun getExploreHome(userId: String): Flow<ViewDataWrapper<ExploreResult>> = getExploreItems(
        userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
            CDN_EXPLORE_USER_ID.toString() else userId,
        category = ExploreCategoryEnum.GENERAL.category,
        tabName = null
    )

    /**
     * The referral page's call: the sections of the explore feed's "referral" category, each
     * with its entries read as referral pages.
     */
    fun getExploreData(userId: String): Flow<Resource<List<ExploreSection>>> =
        getExplore(userId, "referral", null).map { wrapper ->
            when (wrapper) {
                is ViewDataWrapper.Success -> Resource.success(
                    wrapper.data.items.orEmpty().map { item ->
                        ExploreSection(ArrayList<Any>(item.contentJson.map { json ->
                            Gson().fromJson(json, ReferralPage::class.java)
                        }))
                    }
                )
                is ViewDataWrapper.Failure -> Resource.error(null, (wrapper.error as? ViewError.General)?.message)
                // On Success, each item's contentJson entries are parsed into ReferralPage with a
                // new Gson. A Failure carries a message only when its error is ViewError.General;
                // otherwise the message is null.
                ViewDataWrapper.Loading -> Resource.loading(null)
                ViewDataWrapper.Empty -> Resource.empty(null)
            }
        }

    /**
     * Daily-off products use the general tab, with size and rowSize both 30 instead of 4 and 9.
     */
    fun getDailyOffComponents(userId: String): Flow<ViewDataWrapper<ExploreResult>> = getExploreItems(
            userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
                CDN_EXPLORE_USER_ID.toString() else userId,
            category = ExploreCategoryEnum.DAILYOFF_PRODUCT.category,
            tabName = ExploreTabNameEnum.GENERAL.tabName,
            size = 30,
            rowSize = 30
        )

    /**
     * No Loading is emitted here. The block waits 200 ms before the repository call, and the
     * collector reports failures as Empty.
     */
    fun getInProgressOrderCount(): Flow<Resource<UserInProgressOrderModel>> = merge(
        InProgressOrderCountMapFlow(
            fetchData {
                delay(200)
                repository.getInProgressOrderCount(getInProgressParams())
            }
        )
    )

    /**
     * Background category with the successful-payment tab, exposed as LiveData through asLiveData;
     * getExploreEmptyCart does the same for the empty-cart tab.
     */
    fun getExploreSuccessfulPayment(userId: String): LiveData<ViewDataWrapper<ExploreResult>> = getExploreItems(
        userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
            CDN_EXPLORE_USER_ID.toString() else userId,
        category = ExploreCategoryEnum.BACKGROUND.category,
        tabName = ExploreTabNameEnum.SUCCESSFUL_PAYMENT.tabName
    ).asLiveData()

    fun getExploreEmptyCart(userId: String): LiveData<ViewDataWrapper<ExploreResult>> = getExploreItems(
        userId = if (CDN_EXPLORE_USER_ID_ACTIVE)
            CDN_EXPLORE_USER_ID.toString() else userId,
        category = ExploreCategoryEnum.BACKGROUND.category,
        tabName = ExploreTabNameEnum.EMPTY_CART.tabName
    ).asLiveData()

    /** The explore page's tabs; a failed call posts null, which the page shows as an error. */
    @Suppress("UNCHECKED_CAST")
    fun getTabs(userId: String): LiveData<List<TabItem>> = liveData<List<TabItem>?> {
        emit((repository.getExploreTabs(userId) as? DataWrapper.Success)?.data)
    } as LiveData<List<TabItem>>

    /** A bazar garmi page's blocks: loading, then the blocks (empty when there are none) or the failure. */
    fun getBazarGarmi(userId: String, tabName: String): Flow<Resource<List<exploremodel.BazarGarmiPageBlock>>> = flow {
        // Loading is emitted before the request starts, so observers see it even when the call
        // fails.
        emit(Resource.loading())
        // An empty list is still passed as the data of Resource.empty; a failure's message is the
        // error's toString.
        emit(
            when (val result = repository.getBazarGarmi(userId, tabName)) {
                is DataWrapper.Success -> if (result.data.isEmpty()) Resource.empty(result.data) else Resource.success(result.data)
                is DataWrapper.Failure -> Resource.error(null, result.error.toString())
            }
        )
    }

    /** The live bazar garmi event's item counts: loading, then the counts or the failure. */
    fun getBazarGarmiCount(id: Int): Flow<Resource<bazargarmimodel.BazarGarmiMetaResponse>> = flow {
        // Same shape as getBazarGarmi, but with no empty case: any successful response is Success.
        emit(Resource.loading())
        emit(
            when (val result = repository.getBazarGarmiCount(id)) {
                is DataWrapper.Success -> Resource.success(result.data)
                is DataWrapper.Failure -> Resource.error(null, result.error.toString())
            }
        )
    }

    /**
     * page_url is added only when tabName is non-null; page_type is always explore.
     */
    suspend fun explorePageViewEvent(tabName: String?) {
        val attrs = HashMap<String?, String?>()
        attrs.put("page_type", "explore")
        if (tabName != null) {
            attrs.put("page_url", "https://shop.example/explore/${tabName}")
        }

        eventHelper.send(
            com.bratera.app.tracker.domain.event.Event(
                name = PAGE_VIEW,
                data = TrackerUtils.toJsonObject(data = attrs)
            )
        )
    }

    /**
     * componentName goes out as category_name and componentTitle as tab_name, the same keys
     * exploreLandingView uses.
     */
    suspend fun exploreMoreClick(componentName: String, link: String, componentTitle: String) {
        val attrs = HashMap<String?, String?>()
        attrs.put("category_name", componentName)
        attrs.put("tab_name", componentTitle)
        attrs.put("url", link)
        eventHelper.send(
            com.bratera.app.tracker.domain.event.Event(
                name = EXPLORE_MORE_CLICK,
                data = TrackerUtils.toJsonObject(data = attrs)
            )
        )
    }



    /**
     * Loads more of one component using exploreMore. Unlike getExploreItems, the user id is never
     * swapped for the CDN id and no rank is sent. ExploreComponentMapFlow reports Empty when the
     * first item's content is empty.
     */
    fun getExploreComponent(userId: String, tabName: String): Flow<ViewDataWrapper<ExploreResult>> = merge(
        flowOf(ViewDataWrapper.Loading),
        ExploreComponentMapFlow(
            fetchData {
                repository.getMoreExploreComponents(
                    userId = userId,
                    componentName = tabName,
                    exploreMore = exploreMore
                )
            }
        )
    )

    /**
     * The map's value type is Any?, so active_orders is passed as an Int rather than as text.
     */
    suspend fun orderFloatClick(activeOrders: Int) {
        val attrs = HashMap<String?, Any?>()
        attrs["active_orders"] = activeOrders
        eventHelper.send(
            Event(
                name = ORDER_FLOAT_BUTTON_CLICK,
                data = TrackerUtils.toJsonObject(data = attrs)
            )
        )
    }

}
