/*
 * Holds what is recorded when a user taps one product in a search result list. Product, price,
 * category, vendor, shipping and cart or wishlist details sit next to the search context: keyword,
 * sort, layout, paging, result count, search metadata and facets. Each property carries a Gson
 * @SerializedName, so the annotation fixes its JSON key. Renaming a Kotlin property leaves the
 * JSON unchanged, but editing an annotation string changes the key the receiving side sees.
 */
package com.bratera.app.util.shareddata.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument constructor.
 * When reading, Gson uses it, so absent keys stay at 0, false, an empty string, a fresh empty list
 * or null. When writing, a default Gson instance skips null fields: vendorProvinceName,
 * vendorLastActivity, matchType and dynamicFacets are left out until set, while price is still
 * written as 0. All properties are var, and data-class equality and hashCode cover every one, list
 * and map contents included, so mutating an instance used as a set element or map key changes its
 * hash.
 */
data class ProductSearchClickEventModel(
    @SerializedName("position_clicked")
    var positionClicked: Int = 0,
    @SerializedName("product_id")
    var productId: String = "",
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("primary_price")
    var primaryPrice: Int = 0,
    @SerializedName("product_category_id")
    var productCategoryId: Int = 0,
    @SerializedName("product_category_name")
    var productCategoryName: String = "",
    @SerializedName("product_category_2_id")
    var productCategory2Id: Int = 0,
    @SerializedName("product_category_2_name")
    var productCategory2Name: String = "",
    @SerializedName("product_category_3_id")
    var productCategory3Id: Int = 0,
    @SerializedName("product_category_3_name")
    var productCategory3Name: String = "",
    @SerializedName("vendor_city_name")
    var vendorCityName: String = "",
    @SerializedName("vendor_city_id")
    var vendorCityId: Int = 0,
    @SerializedName("vendor_province_id")
    var vendorProvinceId: Int = 0,
    @SerializedName("vendor_province_name")
    var vendorProvinceName: String? = null,
    @SerializedName("vendor_sales_count")
    var vendorSalesCount: Int = 0,
    @SerializedName("is_vendor_online")
    var isVendorOnline: Boolean = false,
    @SerializedName("vendor_name")
    var vendorName: String = "",
    @SerializedName("vendor_id")
    var vendorId: Int = 0,
    @SerializedName("vendor_last_activity")
    var vendorLastActivity: String? = null,
    @SerializedName("vendor_status")
    var vendorStatus: String = "",
    @SerializedName("is_saleable")
    var isSaleable: Boolean = false,
    @SerializedName("sales_count")
    var salesCount: Int = 0,
    @SerializedName("product_status")
    var productStatus: String = "",
    @SerializedName("rating_count")
    var ratingCount: Int = 0,
    @SerializedName("rating")
    var rating: Double = 0.0,
    @SerializedName("preparation_days")
    var preparationDays: Int = 0,
    @SerializedName("inventory")
    var inventory: Int = 0,
    @SerializedName("is_free_shipping")
    var isFreeShipping: Boolean = false,
    @SerializedName("promotion")
    var promotion: String = "",
    @SerializedName("is_vendor")
    var isVendor: Boolean = false,
    @SerializedName("vendor_identifier")
    var vendorIdentifier: String = "",
    @SerializedName("has_video")
    var hasVideo: Boolean = false,
    @SerializedName("order_count")
    var orderCount: Int = 0,
    @SerializedName("type_of_user")
    var typeOfUser: String = "",
    @SerializedName("is_in_user_wishlist")
    var isInUserWishlist: Boolean = false,
    @SerializedName("is_ads")
    var isAds: Boolean = false,
    @SerializedName("comes_from_page")
    var comesFromPage: String = "",
    @SerializedName("discount_percent")
    var discountPercent: Int = 0,
    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aovFromVendorForFreeShippingToIran: Int = 0,
    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aovFromVendorForFreeShippingToSameCity: Int = 0,
    @SerializedName("free_shipping_area")
    var freeShippingArea: String = "",
    @SerializedName("can_delivery_to_user_city")
    var canDeliveryToUserCity: Boolean = false,
    @SerializedName("vendor_score")
    var vendorScore: Boolean = false,
    @SerializedName("is_in_user_cart")
    var isInUserCart: Boolean = false,

    @SerializedName("keyword")
    var keyword: String = "",
    @SerializedName("sort")
    var sort: String = "",
    @SerializedName("page_layout")
    var pageLayout: String = "",
    @SerializedName("results_count")
    var resultsCount: Int = 0,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("per_page")
    var perPage: Int = 0,
    @SerializedName("metadata_search_id")
    var metadataSearchId: String = "",
    @SerializedName("metadata_config_id")
    var metadataConfigId: String = "",
    @SerializedName("metadata_experiment_tags")
    var metadataExperimentTags: List<String> = ArrayList(),
    @SerializedName("matchType")
    var matchType: String? = null,
    @SerializedName("dynamic_facets")
    var dynamicFacets: Map<String, Any>? = null
)
