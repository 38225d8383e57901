/*
 * Search parameters given to the repository's getVendors, where the mapper turns them into the API
 * request.
 */
package ir.bratera.app.search2.vendor.domain.entity

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.baseold.model.other.Sort

import java.io.Serializable

data class VendorFilter(
    @SerializedName("q")
    var query: String = "",
    @SerializedName("from")
    var from: Int? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("sort")
    var sort: Sort? = null,
    @SerializedName("facets")
    var facets: List<String> = vendorFilterFacet,
    @SerializedName("filters")
    var filters: Filters = Filters()
) : Serializable
