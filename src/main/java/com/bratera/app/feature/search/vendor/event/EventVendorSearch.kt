/*
 * Holds the fields of a vendor search as a flat object whose properties Gson maps to snake_case
 * JSON keys through @SerializedName. The constructor seeds the keyword and province from a
 * VendorFilter, and every other field keeps its zero, empty or false default until a caller
 * assigns it.
 */
package com.bratera.app.feature.search.vendor.event

import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventVendorSearch(vendorFilter: VendorFilter) {
    @SerializedName("per_page")
    var perPage = 0

    @SerializedName("page")
    var page = 0

    @SerializedName("keyword")
    var keyword = ""

    @SerializedName("product_id_list_count")
    var productIdListCount = 0

    @SerializedName("vendor_id_list_count")
    var vendorIdListCount = 0

    @SerializedName("order_count")
    var orderCount = 0

    @SerializedName("results_count")
    var resultsCount = 0

    @SerializedName("province_id")
    var provinceId: Long = 0

    @SerializedName("sort")
    var sort = ""

    @SerializedName("province_name")
    var provinceName = ""

    @SerializedName("comes_from")
    var comesFrom = ""

    @SerializedName("is_vendor")
    var isVendor = false

    @SerializedName("type_of_user")
    var typeOfUser = ""

    @SerializedName("vendor_id_list")
    var vendorIdList = ArrayList<Long>()

    @SerializedName("product_id_list")
    var productIdList = ArrayList<String>()

    @SerializedName("metadata_search_id")
    var metadataSearchId = 0

    @SerializedName("metadata_config_id")
    var metadataConfigId = 0

    /**
     * Both province fields are set only when the filter supplies them. With a null value,
     * provinceId stays 0 and provinceName stays empty, and those defaults are what gets
     * serialized.
     */
    init {
        keyword = vendorFilter.query
        vendorFilter.filters.provinces?.let { provinceId = it.toLong() }
        vendorFilter.filters.provincesTitle?.let { provinceName = it.toString() }
    }
}
