package ir.bratera.app.product.data

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.event.TrackingTargets
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.model.EventProduct
import ir.bratera.app.product.model.EventProductAddToCartModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventCartProduct
import ir.bratera.app.tracker.model.EventProductSearchClick
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.JsonObject

/**
 * Sends product-page analytics events, runs A/B experiments, and exposes the reminder-removal call
 * as a Flow of Resource states.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val eventHelper: EventHelper,
    private val abTestingHelper: ABTestingHelper
) : NewBaseViewModel() {

    /**
     * Must be assigned before removeProductVariation runs, because reading a lateinit property
     * before assignment throws.
     */
    private lateinit var productStatusList: MutableList<ProductStatusModel>

    fun productReviewsView(productId: Long, comeFrom: ComesFromModel) {
        // The comes-from value goes into the properties map, and the full comes-from triple goes
        // into ComesFromData.
        eventHelper.trackEvent(
            "product_reviews_view",
            mapOf(
                "product_id" to productId,
                "comes_from" to comeFrom.comesFrom
            ),
            comesFromData = ComesFromData(
                comesFrom = comeFrom.comesFrom,
                comesFromComponent = comeFrom.comesFromComponent,
                comesFromMeta = comeFrom.comesFromMeta
            )
        )
    }

    fun productSearchClick(param: EventProductSearchClick) {
        // Payload keys do not always match the field names: "vendor_province_name" reads
        // vendor_Province_name, "matchtype" reads matchType, and "dynamic_facets" reads
        // dynamicFacets. The same comes_from_page value also fills ComesFromData.
        eventHelper.trackEvent(
            "product_search_click",
            mapOf(
                "position_clicked" to param.position_clicked,
                "product_id" to param.product_id,
                "product_name" to param.product_name,
                "price" to param.price,
                "primary_price" to param.primary_price,
                "product_category_id" to param.product_category_id,
                "product_category_name" to param.product_category_name,
                "product_category_2_id" to param.product_category_2_id,
                "product_category_2_name" to param.product_category_2_name,
                "product_category_3_id" to param.product_category_3_id,
                "product_category_3_name" to param.product_category_3_name,
                "vendor_city_name" to param.vendor_city_name,
                "vendor_city_id" to param.vendor_city_id,
                "vendor_province_id" to param.vendor_province_id,
                "vendor_province_name" to param.vendor_Province_name,
                "vendor_sales_count" to param.vendor_sales_count,
                "is_vendor_online" to param.is_vendor_online,
                "vendor_name" to param.vendor_name,
                "vendor_id" to param.vendor_id,
                "vendor_status" to param.vendor_status,
                "is_saleable" to param.is_saleable,
                "sales_count" to param.sales_count,
                "product_status" to param.product_status,
                "rating_count" to param.rating_count,
                "rating" to param.rating,
                "preparation_days" to param.preparation_days,
                "inventory" to param.inventory,
                "is_free_shipping" to param.is_free_shipping,
                "promotion" to param.promotion,
                "is_vendor" to param.is_vendor,
                "vendor_identifier" to param.vendor_identifier,
                "has_video" to param.has_video,
                "order_count" to param.order_count,
                "type_of_user" to param.type_of_user,
                "is_in_user_wishlist" to param.is_in_user_wishlist,
                "is_ads" to param.is_ads,
                "comes_from_page" to param.comes_from_page,
                "discount_percent" to param.discount_percent,
                "aov_from_vendor_for_free_shipping_to_iran" to param.aov_from_vendor_for_free_shipping_to_iran,
                "aov_from_vendor_for_free_shipping_to_same_city" to param.aov_from_vendor_for_free_shipping_to_same_city,
                "free_shipping_area" to param.free_shipping_area,
                "can_delivery_to_user_city" to param.can_delivery_to_user_city,
                "vendor_score" to param.vendor_score,
                "is_in_user_cart" to param.is_in_user_cart,
                "keyword" to param.keyword,
                "sort" to param.sort,
                "page_layout" to param.page_layout,
                "results_count" to param.results_count,
                "page" to param.page,
                "per_page" to param.per_page,
                "metadata_search_id" to param.metadata_search_id,
                "metadata_config_id" to param.metadata_config_id,
                "metadata_experiment_tags" to param.metadata_experiment_tags,
                "matchtype" to param.matchType,
                "dynamic_facets" to param.dynamicFacets
                ),
            comesFromData = ComesFromData(comesFrom = param.comes_from_page)
        )
    }

    /** Emits a loading state first, then the repository's result. */
    fun removeProductReminding(productId: String): Flow<Resource<Boolean>> {
        // The repository receives the id under the "product_id" key.
        val products = hashMapOf(
            "product_id" to productId
        )
        val actionLoading = flowOf(
            Resource.loading<Boolean>(null)
        )
        val actionResult = fetchData {
            productRepository.removeProductReminding(products)
        }
        return merge(
            actionLoading,
            actionResult.map { result ->
                when (result) {
                    is DataWrapper.Success -> Resource.success(result.data)
                    is DataWrapper.Failure -> Resource.error(result.error.message, null)
                }
            }
        )
    }

    fun removeProductVariation(variationId: Long) {
        // Only the first entry with a matching variationId is removed. An unknown id leaves the
        // list unchanged.
        productStatusList.find {
            it.variationId == variationId
        }?.also {
            productStatusList.remove(it)
        }

    }

    /**
     * Runs the experiment through the A/B helper and returns nothing. This overload covers integer
     * results.
     */
    fun runExperimentWithIntResult(model: ExperimentFeatureModel<Int?>) {
        abTestingHelper.runExperiment(model)
    }

    /**
     * Same as the integer overload, for experiments whose result is a JSON object.
     */
    fun runExperimentWithJsonResult(model: ExperimentFeatureModel<JsonObject?>) {
        abTestingHelper.runExperiment(model)
    }

    fun sendAddToBasketClickEvent(
        product: ProductModel,
        invoiceId: Long?,
        invoiceItemId: Long?
    ) {
        // The quantity is always 1 and the source page is always "pdp", both in the payload and in
        // ComesFromData. The event goes to every tracking target.
        eventHelper.trackEvent(
            eventName = "add_to_cart",
            eventProperties = TrackerUtils.toJsonObject(EventProductAddToCartModel(product).apply {
                comes_from_page = "pdp"
                quantity = 1
                this.invoiceId = invoiceId
                this.invoiceItemId = invoiceItemId
            }),
            comesFromData = ComesFromData(comesFrom = "pdp"),
            trackingTargets = TrackingTargets.ALL
        )
    }

    fun sendAddToCartEvent(
        product: Product,
        comesFrom: String?
    ) {
        // A null comesFrom becomes an empty string in the event payload but stays null in
        // ComesFromData, so the two can differ.
        eventHelper.trackEvent(
            "add_to_cart",
            TrackerUtils.toJsonObject(EventCartProduct(product).apply { comes_from_page = comesFrom ?: "" }),
            comesFromData = ComesFromData(comesFrom = comesFrom)
        )
    }

    fun sendBadgeClickEvent(
        badgeName: String,
        product: ProductModel,
        comesFrom: ComesFromModel,
        freeShippingArea: String,
        isBookmarked: Boolean?,
        productState: ProductFragment2.ProductState
    ) {
        // The button component is fixed to "vendor", and the badge name is sent as button_name.
        // The comes-from values are sent twice, once inside the payload and once as ComesFromData.
        eventHelper.trackEvent(
            "pdp_button_click",
            TrackerUtils.toJsonObject(
                EventProduct(product, freeShippingArea, isBookmarked, productState).apply {
                    comes_from_page = comesFrom.comesFrom
                    comes_from_component = comesFrom.comesFromComponent
                    comes_from_meta = comesFrom.comesFromMeta
                    button_component = "vendor"
                    button_name = badgeName
                }
            ),
            comesFromData = ComesFromData(
                comesFrom = comesFrom.comesFrom,
                comesFromComponent = comesFrom.comesFromComponent,
                comesFromMeta = comesFrom.comesFromMeta
            )
        )
    }

    /**
     * The custom tracker is always skipped here. Only the WebEngage target follows the caller's
     * flag.
     */
    fun sendDefaultEvent(eventName: String, sendToWebEngage: Boolean) {
        eventHelper.trackEvent(
            eventName,
            trackingTargets = TrackingTargets(
                sendToWebEngage = sendToWebEngage,
                sendToCustom = false
            )
        )
    }

    fun sendLeaderboardItemRowClickedEvent(
        product: ProductModel,
        leaderboardItem: GetProductBadgesResponseModel.Data.LeaderboardItem
    ) {
        // Category levels are read from the leaf upward: the product's own category fills the
        // level-3 fields, its parent fills level 2, and its grandparent fills the top-level
        // "category_id". Any missing level sends nulls rather than failing.
        eventHelper.trackEvent(
            "leaderboard_style_socialproof_click",
            mapOf(
                "category_id" to product.category?.parent?.parent?.id,
                "category_name" to product.category?.parent?.parent?.title,
                "category_2_id" to product.category?.parent?.id,
                "category_2_name" to product.category?.parent?.title,
                "category_3_id" to product.category?.id,
                "category_3_name" to product.category?.title,
                "order_count" to getOrderCount(),
                "type_of_user" to getTypeOfUser(),
                "vendor_city_id" to product.vendor?.city?.id,
                "vendor_city_name" to product.vendor?.city?.title,
                "vendor_id" to product.vendor?.id,
                "vendor_identifier" to product.vendor?.identifier,
                "vendor_is_active" to product.vendor?.isActive,
                "vendor_last_activity" to product.vendor?.owner?.lastActivity,
                "vendor_name" to product.vendor?.title,
                "vendor_province_id" to product.vendor?.city?.parent?.id,
                "vendor_province_name" to product.vendor?.city?.parent?.title,
                "vendor_sales_count" to product.vendor?.orderCount,
                "vendor_score" to product.vendor?.score,
                "is_saleable" to product.isSaleable,
                "sales_count" to product.salesCount,
                "has_video" to (product.video != null),
                "rating" to product.rating,
                "rating_count" to product.reviewsRateCounts,
                "badge_id" to leaderboardItem.badgeId,
                "leaderboard_id" to leaderboardItem.leaderboardId,
                "rank" to leaderboardItem.rank,
            ),
        )
    }

    fun sendPageActiveEngagementEvent(productId: Long, activeSeconds: Long) {
        // activeSeconds is sent exactly as the caller measured it, and the page type is fixed to
        // "PDP".
        eventHelper.trackEvent(
            "page_active_engagement",
            mapOf(
                "page_type" to "PDP",
                "entity_id" to productId,
                "active_seconds" to activeSeconds,
            ),
        )
    }

    companion object
}
