/*
 * Holds one product search response as Gson reads it: metadata, facets, the selected filters and
 * the products. selectedFilters and products become null if the JSON sets them to null.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product
import java.io.Serializable
import java.util.ArrayList

class SearchProduct : Serializable {

    @SerializedName("meta")
    var meta = SearchProductMeta()

    @SerializedName("facets")
    var facets = SearchProductFacet()

    @SerializedName("selectedFilters")
    var selectedFilters: SearchProductSelectedFilters? = SearchProductSelectedFilters()

    @SerializedName("products")
    var products: ArrayList<Product>? = ArrayList()
}
