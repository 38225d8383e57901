/*
 * Holds one product search response as Gson reads it: metadata, facets, the selected filters, the
 * product list and the sponsored product list. Every field starts with an empty object or empty
 * list.
 */
package ir.bratera.app.search.model.product

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product
import java.io.Serializable

class SearchProduct : Serializable {

    @SerializedName("meta")
    var meta: SearchProductMeta = SearchProductMeta()

    @SerializedName("facets")
    var facets: SearchProductFacet = SearchProductFacet()

    @SerializedName("selectedFilters")
    var selectedFilters: SearchProductSelectedFilters? = SearchProductSelectedFilters()

    @SerializedName("products")
    var products: ArrayList<Product>? = ArrayList()

    @SerializedName("productAds")
    var productAds: ArrayList<Product>? = ArrayList()

}
