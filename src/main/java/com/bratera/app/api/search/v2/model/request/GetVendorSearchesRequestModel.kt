/*
 * Models the vendor search request body that Gson serializes: query text, paging offset and size,
 * optional sort, requested facets and filters.
 */
package com.bratera.app.api.search.v2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Omitting facets fills in vendorFilterFacet, a list holding only provinces; passing null
 * explicitly leaves it null.
 */
data class GetVendorSearchesRequestModel(
    @SerializedName("q")
    val query: String?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("sort")
    val sort: Sort? = null,
    @SerializedName("facets")
    val facets: List<String>? = vendorFilterFacet,
    @SerializedName("filters")
    val filters: Filters? = null
) {
    data class Sort(
        @SerializedName("field")
        val field: String? = null,
        @SerializedName("dir")
        val dir: String? = null
    )

    data class Filters(
        @SerializedName("brateraTag")
        val brateraTag: ArrayList<Int> ? = null,

        @SerializedName("provinces")
        val provinces: Long? = null,

        @SerializedName("provincesTitle")
        val provincesTitle: String? = null
    )

}
