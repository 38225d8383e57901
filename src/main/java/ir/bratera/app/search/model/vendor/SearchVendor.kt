/*
 * Gson reads a vendor search response into this object: meta for took and count, facets for
 * province buckets, and the vendor list, each non-null by default.
 */
package ir.bratera.app.search.model.vendor

import com.google.gson.annotations.SerializedName

import ir.bratera.app.cart.basket.model.Vendor

import java.io.Serializable

class SearchVendor : Serializable {
    @SerializedName("meta")
    var meta: SearchProductMeta = SearchProductMeta()

    @SerializedName("facets")
    var facets: SearchVendorFacet = SearchVendorFacet()

    @SerializedName("vendors")
    var vendors: ArrayList<Vendor> = ArrayList()
}
