/*
 * Holds the facets of a vendor search response, here only the province list, empty until Gson
 * fills it.
 */
package ir.bratera.app.search.model.vendor

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Province

import java.io.Serializable

data class SearchVendorFacet(
    @SerializedName("provinces")
    var provinces: ArrayList<Province> = ArrayList()
) : Serializable {
}
