/*
 * Carries one click on a product in a search result list as a Gson-serializable analytics payload,
 * where each property is written under the snake_case key given by its @SerializedName. It can be
 * built in two ways: the empty constructor followed by property assignment, or the constructors
 * that copy fields from a Product, a search filter and a search result. The search2 constructor
 * wraps its filter and result in the older ProductFilter and SearchProduct types and passes them
 * to the first constructor, so both lists share one mapping. Any field a constructor leaves alone
 * keeps its default (0, "", false or null) until the caller assigns it.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import java.io.Serializable

class EventProductSearchClick : Serializable {
    /**
     * Neither filling constructor sets this, so it stays 0 unless the caller assigns the clicked
     * index.
     */
    @SerializedName("position_clicked")
    var position_clicked = 0

    @SerializedName("product_id")
    var product_id: Long = 0

    @SerializedName("product_name")
    var product_name = ""

    @SerializedName("price")
    var price: Long = 0

    @SerializedName("primary_price")
    var primary_price: Long = 0

    @SerializedName("product_category_id")
    var product_category_id: Long = 0

    @SerializedName("product_category_name")
    var product_category_name = ""

    @SerializedName("product_category_2_id")
    var product_category_2_id: Long = 0

    @SerializedName("product_category_2_name")
    var product_category_2_name = ""

    @SerializedName("product_category_3_id")
    var product_category_3_id: Long = 0

    @SerializedName("product_category_3_name")
    var product_category_3_name = ""

    @SerializedName("vendor_city_name")
    var vendor_city_name = ""

    @SerializedName("vendor_city_id")
    var vendor_city_id: Long = 0

    @SerializedName("vendor_province_id")
    var vendor_province_id: Long = 0

    /**
     * Gson writes the key from the annotation, so the capital P in the property name does not
     * reach the JSON. The product constructors never set this field, so it is null after them.
     */
    @SerializedName("vendor_province_name")
    var vendor_Province_name: String? = null

    @SerializedName("vendor_sales_count")
    var vendor_sales_count = 0

    @SerializedName("is_vendor_online")
    var is_vendor_online = false

    @SerializedName("vendor_name")
    var vendor_name = ""

    @SerializedName("vendor_id")
    var vendor_id: Long = 0

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String? = null

    @SerializedName("vendor_status")
    var vendor_status = ""

    @SerializedName("is_saleable")
    var is_saleable = false

    @SerializedName("sales_count")
    var sales_count = 0

    @SerializedName("product_status")
    var product_status = ""

    @SerializedName("rating_count")
    var rating_count = 0

    @SerializedName("rating")
    var rating = 0.0

    @SerializedName("preparation_days")
    var preparation_days = 0

    @SerializedName("inventory")
    var inventory = 0

    @SerializedName("is_free_shipping")
    var is_free_shipping = false

    @SerializedName("promotion")
    var promotion = ""

    @SerializedName("is_vendor")
    var is_vendor = false

    @SerializedName("vendor_identifier")
    var vendor_identifier = ""

    @SerializedName("has_video")
    var has_video = false

    @SerializedName("order_count")
    var order_count = 0

    @SerializedName("type_of_user")
    var type_of_user = ""

    @SerializedName("is_in_user_wishlist")
    var is_in_user_wishlist = false

    @SerializedName("is_ads")
    var is_ads = false

    @SerializedName("comes_from_page")
    var comes_from_page = ""

    @SerializedName("discount_percent")
    var discount_percent = 0

    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aov_from_vendor_for_free_shipping_to_iran: Long = 0

    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aov_from_vendor_for_free_shipping_to_same_city: Long = 0

    @SerializedName("free_shipping_area")
    var free_shipping_area = ""

    @SerializedName("can_delivery_to_user_city")
    var can_delivery_to_user_city = false

    /**
     * This is held as a Boolean, and the event-model mapper copies it directly.
     */
    @SerializedName("vendor_score")
    var vendor_score = false

    @SerializedName("is_in_user_cart")
    var is_in_user_cart = false

    @SerializedName("keyword")
    var keyword = ""

    @SerializedName("sort")
    var sort = ""

    @SerializedName("page_layout")
    var page_layout = ""

    @SerializedName("results_count")
    var results_count = 0

    @SerializedName("page")
    var page = 0

    @SerializedName("per_page")
    var per_page = 0

    @SerializedName("metadata_search_id")
    var metadata_search_id = ""

    @SerializedName("metadata_config_id")
    var metadata_config_id = ""

    /**
     * Defaults to an empty list rather than null, so the key is present even when no tags are
     * assigned.
     */
    @SerializedName("metadata_experiment_tags")
    var metadata_experiment_tags: List<String> = ArrayList()

    @SerializedName("matchType")
    var matchType: String? = null

    @SerializedName("dynamic_facets")
    var dynamicFacets: Map<String, Any?>? = null

    /**
     * Leaves every field at its default, and the mapper extension functions fill it by assignment.
     */
    constructor()

    /**
     * Fills the product, filter and result fields of a click on the old search list; the caller
     * sets position, user and metadata fields. cityId (the user's city) is not read by any field
     * yet.
     */
    constructor(product: Product, filter: ProductFilter, searchResult: SearchProduct, cityId: String) {
        // The search text typed by the user comes from the filter's query.
        keyword = filter.query
        // The sort field is overwritten only when a sort title exists; otherwise it keeps its
        // default "".
        filter.filters.sortTitle?.let { sort = it }
        dynamicFacets = filter.filters.dynamicFacetsForEvent
        // Product ids that are null or not numeric become 0. For example, "12a" gives 0 and "125"
        // gives 125.
        product_id = product.id?.toLongOrNull() ?: 0
        product_name = product.name ?: ""
        price = product.price
        primary_price = product.primaryPrice ?: 0
        product_category_id = product.categoryId
        product_category_name = product.category ?: ""
        // Without a vendor object, all six vendor fields below keep their defaults. With one, each
        // null vendor field falls back to 0 or "".
        product.vendor?.let { vendor ->
            vendor_id = vendor.id ?: 0
            vendor_name = vendor.name ?: ""
            vendor_identifier = vendor.identifier ?: ""
            vendor_city_id = vendor.cityId ?: 0
            vendor_province_id = vendor.provinceId ?: 0
            // The status id is stored as text, so a status of 3 becomes "3".
            vendor_status = vendor.statusId?.toString() ?: ""
        }
        // The city name comes from the product's ownerLocation, not from the vendor object read
        // above.
        vendor_city_name = product.ownerLocation ?: ""
        is_vendor_online = product.isVendorOnline
        is_saleable = product.isCanAddToCart
        sales_count = product.saleCount
        product_status = product.status?.title ?: ""
        rating_count = product.rating?.count ?: 0
        rating = product.rating?.average ?: 0.0
        preparation_days = product.propertyDay
        inventory = product.stock ?: 0
        is_free_shipping = product.isFreeShipping
        // Any non-null video counts, whatever its content.
        has_video = product.video != null
        // The click counts as an ad only when offerId is neither null nor empty.
        is_ads = !product.offerId.isNullOrEmpty()
        // This reads primary_price and price after they are assigned above, so it must stay below
        // those lines. The result is narrowed to Int.
        discount_percent = PriceUtils.getOffPercent(primary_price, price).toInt()
        aov_from_vendor_for_free_shipping_to_iran = product.freeShippingToIran
        aov_from_vendor_for_free_shipping_to_same_city = product.freeShippingToSameCity
        matchType = product.matchType
        // results_count is the total from the result metadata. per_page is the number of products
        // in this result, or 0 when the list is null.
        results_count = searchResult.meta.count
        per_page = searchResult.products?.size ?: 0
    }

    /** The same click on the search2 list, whose filter and result carry the fields read above. */
    constructor(
        product: Product,
        filter: ir.bratera.app.search2.products.domain.entity.ProductFilter,
        searchResult: ir.bratera.app.search2.products.domain.entity.SearchProduct,
        cityId: String
    ) : this(
        product,
        ProductFilter().also { it.query = filter.query; it.filters = filter.filters },
        SearchProduct().also { it.meta.count = searchResult.meta.count; it.products = searchResult.products },
        cityId
    )
}
