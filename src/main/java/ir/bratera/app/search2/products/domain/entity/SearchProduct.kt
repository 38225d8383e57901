/*
 * Holds one product search result as Gson reads it from JSON: search metadata, the facets on
 * offer, the filters already applied and the product list. It also keeps two facet item lists that
 * are not annotated.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import java.io.Serializable

class SearchProduct : Serializable {
    @SerializedName(value = "meta") var meta: SearchProductMeta = SearchProductMeta()
    @SerializedName(value = "facets") var facets: SearchProductFacet = SearchProductFacet()
    /**
     * Nullable, unlike meta and facets, so readers of this field and of products must handle null.
     */
    @SerializedName(value = "selectedFilters") var selectedFilters: SearchProductSelectedFilters? = SearchProductSelectedFilters()
    @SerializedName(value = "products") var products: ArrayList<Product>? = arrayListOf()
    /**
     * Has no SerializedName, so Gson matches it by its own field name, and it stays an empty list
     * when that key is absent.
     */
    var dynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf()
    var sortByActiveDynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf()
}
