/*
 * Facet data of a vendor search result: a list of Province entries, empty by default.
 */
package ir.bratera.app.search2.vendor.domain.entity

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Province

import java.io.Serializable

data class SearchVendorFacet(
    @SerializedName("provinces")
    var provinces: ArrayList<Province> = arrayListOf()
): Serializable
