/*
 * Forms the vendor search request sent as JSON: query text, a from and size window, optional sort,
 * the facets wanted and the filter values.
 */
package ir.bratera.app.search.model.vendor

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.search.model.Filter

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
): Serializable, Filter {
}
