/*
 * Mutable vendor search criteria: query, paging, requested facets and filter values, all with
 * defaults.
 */
package com.bratera.app.feature.search.vendor.domain.entity

/**
 * Default facets, shared by every VendorFilter built without its own.
 */
val vendorFilterFacet = listOf("provinces")

data class VendorFilter(
    var query: String = "",
    var from: Int? = null,
    var size: Int? = null,
    var facets: List<String> = vendorFilterFacet,
    var filters: Filters = Filters(),
) {
    data class Filters(
        var brateraTag: ArrayList<Int> = ArrayList(),
        var provinces: Long? = null,
        var provincesTitle: String = ""
    )
}
