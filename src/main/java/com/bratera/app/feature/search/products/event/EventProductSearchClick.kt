/*
 * Builds a flat analytics record of one product click on the search results page. The constructor
 * takes the clicked product, the active filter and the whole search result. Its init block copies
 * and converts their values into mutable properties. Each property carries a Gson @SerializedName
 * key, so a Gson serializer emits snake_case names rather than the Kotlin names. Serializable lets
 * the finished object be passed on as one value.
 */
package com.bratera.app.feature.search.products.event

import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three constructor parameters are not stored as properties; they are read only once, inside
 * the init block, so later changes to them never reach this event.
 */
class EventProductSearchClick(product: SearchUiModel.Product, filter: ProductFilter, searchResult: SearchUiModel) :
    Serializable {
    // Properties and their defaults
    @SerializedName("product_id")
    var productId: String = ""
    @SerializedName("product_name")
    var productName: String = ""
    @SerializedName("product_category_name")
    var productCategoryName: String = ""
    @SerializedName("product_category_2_name")
    var productCategory2Name: String = ""
    @SerializedName("product_category_3_name")
    var productCategory3Name: String = ""
    @SerializedName("vendor_city_name")
    var vendorCityName: String = ""
    @SerializedName("vendor_name")
    var vendorName: String = ""
    @SerializedName("vendor_last_activity")
    var vendorLastActivity: String? = ""
    @SerializedName("vendor_status")
    var vendorStatus: String = ""
    @SerializedName("product_status")
    var productStatus: String = ""
    @SerializedName("promotion")
    var promotion: String = ""
    @SerializedName("vendor_identifier")
    var vendorIdentifier: String = ""
    @SerializedName("type_of_user")
    var typeOfUser: String = ""
    @SerializedName("comes_from_page")
    var comesFromPage: String = ""
    @SerializedName("free_shipping_area")
    var freeShippingArea: String = ""
    @SerializedName("keyword")
    var keyword: String = ""
    @SerializedName("sort")
    var sort: String = ""
    @SerializedName("page_layout")
    var pageLayout: String = ""
    @SerializedName("can_delivery_to_user_city")
    var canDeliveryToUserCity: Boolean = false
    @SerializedName("inventory")
    var inventory: Int = 0
    @SerializedName("is_in_user_cart")
    var isInUserCart: Boolean = false
    @SerializedName("is_in_user_wishlist")
    var isInUserWishlist: Boolean = false
    @SerializedName("is_vendor")
    var isVendor: Boolean = false
    @SerializedName("order_count")
    var orderCount: Int = 0
    @SerializedName("page")
    var page: Int = 0
    @SerializedName("position_clicked")
    var positionClicked: Int = 0
    @SerializedName("product_category_2_id")
    var productCategory2Id: Long = 0
    @SerializedName("product_category_3_id")
    var productCategory3Id: Long = 0
    @SerializedName("sales_count")
    var salesCount: Int = 0
    @SerializedName("vendor_sales_count")
    var vendorSalesCount: Long = 0
    @SerializedName("vendor_score")
    var vendorScore: Boolean = false

    @SerializedName("metadata_search_id")
    var metadataSearchId: String = ""

    @SerializedName("metadata_config_id")
    var metadataConfigId: String = ""

    @SerializedName("metadata_experiment_tags")
    var metadataExperimentTags: List<String> = mutableListOf()

    /**
     * This stays null unless the filter supplies facets; with Gson's default settings a null field
     * is left out of the JSON entirely.
     */
    @SerializedName("dynamic_facets")
    var dynamicFacets: Map<String, Any>? = null

    @SerializedName("is_saleable")
    var isSaleable: Boolean = false

    /**
     * Both prices are copied as Long from the product and are the two inputs from which
     * discountPercent is worked out.
     */
    @SerializedName("price")
    var price: Long = 0

    @SerializedName("primary_price")
    var primaryPrice: Long = 0

    @SerializedName("product_category_id")
    var productCategoryId: Long = 0

    @SerializedName("vendor_id")
    var vendorId: Long = 0

    @SerializedName("vendor_city_id")
    var vendorCityId: Long = 0

    @SerializedName("vendor_province_id")
    var vendorProvinceId: Long = 0

    @SerializedName("vendor_province_name")
    var vendorProvinceName: String? = null

    @SerializedName("is_vendor_online")
    var isVendorOnline: Boolean = false

    @SerializedName("rating_count")
    var ratingCount: Int = 0

    @SerializedName("rating")
    var rating: Double = 0.0

    @SerializedName("preparation_days")
    var preparationDays: Int = 0

    @SerializedName("is_free_shipping")
    var isFreeShipping: Boolean = false

    @SerializedName("has_video")
    var hasVideo: Boolean = false

    @SerializedName("is_ads")
    var isAds: Boolean = false

    @SerializedName("discount_percent")
    var discountPercent: Int = 0

    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aovFromVendorForFreeShippingToIran: Long = 0

    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aovFromVendorForFreeShippingToSameCity: Long = 0

    @SerializedName("matchType")
    var matchType: String? = null

    @SerializedName("results_count")
    var resultsCount: Int = 0

    @SerializedName("per_page")
    var perPage: Int = 0


    init {
        // Initialization of fields
        productId = ""
        productName = ""
        productCategoryName = ""
        productCategory2Name = ""
        productCategory3Name = ""
        vendorCityName = ""
        vendorName = ""
        vendorLastActivity = ""
        vendorStatus = ""
        productStatus = ""
        promotion = ""
        vendorIdentifier = ""
        typeOfUser = ""
        comesFromPage = ""
        freeShippingArea = ""
        keyword = ""
        sort = ""
        pageLayout = ""
        metadataSearchId = ""
        metadataConfigId = ""
        metadataExperimentTags = mutableListOf()

        // Setting values from filter
        keyword = filter.query
        // The sort title is nullable; when it is null, sort keeps its empty string instead of
        // becoming null.
        filter.filters.sortTitle?.let {
            sort = it
        }
        filter.filters.dynamicFacetsForEvent?.let {
            dynamicFacets = it
        }

        // Setting values from product
        productId = product.id.toString()
        // The not-null assertion throws a NullPointerException when the product has no name, so
        // constructing the event fails for such a product.
        productName = product.name!!
        isSaleable = product.isSaleable
        price = product.price
        primaryPrice = product.primaryPrice
        productCategoryId = product.categoryId
        vendorId = product.vendor.id
        vendorName = product.vendor.name
        vendorIdentifier = product.vendor.identifier
        // The city and province ids are widened to Long to match the property types.
        vendorCityId = product.vendor.cityId.toLong()
        vendorCityName = product.vendor.owner.city
        vendorProvinceId = product.vendor.provinceId.toLong()
        vendorProvinceName = product.vendor.owner.city
        isVendorOnline = product.isVendorOnline
        // The numeric status id is stored as its decimal text, so a status id of 3 is sent as "3".
        vendorStatus = product.vendor.statusId.toString()
        productStatus = product.status.title
        ratingCount = product.rating.count
        rating = product.rating.average
        preparationDays = product.preparationDays
        isFreeShipping = product.isFreeShipping
        promotion = product.currentPromotion.title
        // hasVideo is true whenever any video object is present, whatever that object holds.
        hasVideo = product.video != null
        // A product counts as an ad when its offer id is a non-empty string; an empty offer id
        // gives false.
        isAds = product.ads.offerId.isNotEmpty()
        // The order of arguments is primary price first, then current price, and whatever number
        // getOffPercent returns is narrowed with toInt() to fit the Int property.
        discountPercent = PriceUtils.getOffPercent(product.primaryPrice, product.price).toInt()
        aovFromVendorForFreeShippingToIran = product.freeShippingToIran
        aovFromVendorForFreeShippingToSameCity = product.freeShippingToSameCity

        // Match type
        matchType = product.matchType

        // Results count and page size
        resultsCount = searchResult.meta.count
        perPage = searchResult.products.size
    }
}
