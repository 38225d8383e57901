/*
 * Carries the details of one vendor picked from search results as a mutable object whose property
 * names Gson maps to snake_case JSON keys via @SerializedName. Only the keyword comes from the
 * VendorFilter passed in. Vendor identity, location, counts, flags and paging fields all start at
 * zero, empty or false, and the caller must fill them in before serialization or those defaults
 * are written out.
 */
package com.bratera.app.feature.search.vendor.event

import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventVendorSearchClick(vendorFilter: VendorFilter) {
    @SerializedName("vendor_id")
    var vendorId: Long = 0

    @SerializedName("is_vendor")
    var isVendor = false

    @SerializedName("keyword")
    var keyword = ""

    @SerializedName("sort")
    var sort = ""

    @SerializedName("vendor_identifier")
    var vendorIdentifier = ""

    /**
     * City and province ids here are strings, unlike the Long province_id in EventVendorSearch, so
     * callers holding numeric ids must convert them before assigning.
     */
    @SerializedName("vendor_city_id")
    var vendorCityId = ""

    @SerializedName("vendor_city_name")
    var vendorCityName = ""

    @SerializedName("vendor_province_id")
    var vendorProvinceId = ""

    @SerializedName("vendor_province_name")
    var vendorProvinceName = ""

    @SerializedName("vendor_last_activity")
    var vendorLastActivity = ""

    @SerializedName("vendor_created_at")
    var vendorCreatedAt = ""

    @SerializedName("vendor_products_count")
    var vendorProductsCount = 0

    @SerializedName("vendor_sales_count")
    var vendorSalesCount = 0

    @SerializedName("type_of_user")
    var typeOfUser = ""

    /**
     * Starts as an empty mutable list, which callers can add to or replace.
     */
    @SerializedName("metadata_experiment_tags")
    var metadataExperimentTags = ArrayList<String>()

    @SerializedName("has_free_shipping_to_same_city")
    var hasFreeShippingToSameCity = false

    @SerializedName("has_free_shipping_to_iran")
    var hasFreeShippingToIran = false

    @SerializedName("metadata_search_id")
    var metadataSearchId = 0

    @SerializedName("metadata_config_id")
    var metadataConfigId = 0

    @SerializedName("vendor_status")
    var vendorStatus: Long = 0

    @SerializedName("vendor_score")
    var vendorScore = false

    @SerializedName("order_count")
    var orderCount = 0

    @SerializedName("per_page")
    var perPage = 0

    @SerializedName("page")
    var page = 0

    @SerializedName("results_count")
    var resultsCount = 0

    init {
        keyword = vendorFilter.query
    }
}
