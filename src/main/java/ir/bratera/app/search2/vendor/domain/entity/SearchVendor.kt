/*
 * Result of a vendor search as built by the repository's mapper: meta, province facets and
 * vendors, each non-null by default.
 */
package ir.bratera.app.search2.vendor.domain.entity

import com.google.gson.annotations.SerializedName

import ir.bratera.app.cart.basket.model.Vendor

import java.io.Serializable

class SearchVendor: Serializable {
    @SerializedName("meta")
    var meta : SearchProductMeta = SearchProductMeta()

    @SerializedName("facets")
    var facets : SearchVendorFacet = SearchVendorFacet()

    @SerializedName("vendors")
    var vendors : ArrayList<Vendor> = arrayListOf()
}
