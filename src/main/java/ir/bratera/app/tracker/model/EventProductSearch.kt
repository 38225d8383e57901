/*
 * Builds a Gson-mapped record of a product search from a ProductFilter and the SearchProduct it
 * returned. The init block first gives every lateinit property an empty value. The constructor
 * then copies the query, sort title and dynamic facets from the filter, and derives product IDs,
 * counts and timing from the result. Properties the constructor leaves alone keep their defaults
 * and can be set later through their public setters.
 */
package ir.bratera.app.tracker.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.SearchProduct

@StabilityInferred(parameters = 0)
class EventProductSearch {

    @SerializedName("keyword")
    lateinit var keyword: String

    @SerializedName("sort")
    lateinit var sort: String

    @SerializedName("page")
    var page: Int = 0

    @SerializedName("comes_from")
    lateinit var comes_from: String

    @SerializedName("product_id_list")
    lateinit var product_id_list: ArrayList<Int>

    @SerializedName("type_of_user")
    lateinit var type_of_user: String

    @SerializedName("is_vendor")
    var is_vendor: Boolean = false

    @SerializedName("vendor_id")
    lateinit var vendor_id: String
    @SerializedName("vendor_identifier")
    lateinit var vendor_identifier: String

    @SerializedName("metadata_search_id")
    lateinit var metadata_search_id: String

    @SerializedName("metadata_config_id")
    lateinit var metadata_config_id: String

    @SerializedName("metadata_experiment_tags")
    lateinit  var metadata_experiment_tags: List<String>

    @SerializedName("page_layout")
    lateinit var page_layout: String

    @SerializedName("dynamic_facets")
    var dynamicFacets: Map<String, Any>? = null

    @SerializedName("vendor_score_count")
    var vendor_score_count: Int = 0
    @SerializedName("product_id_list_count")
    var product_id_list_count: Int = 0


    @SerializedName("results_count")
    var results_count: Int = 0
    @SerializedName("order_count")
    var order_count: Int = 0
    @SerializedName("per_page")
    var per_page: Int = 0

    @SerializedName("query_time")
    lateinit var query_time: String

    /**
     * With no primary constructor, this block runs before the secondary constructor's body, so
     * product_id_list already exists when IDs are appended and no lateinit property is read
     * uninitialized.
     */
    init {

        keyword = ""
        sort = ""
        comes_from = ""
        product_id_list = ArrayList()
        type_of_user = ""
        vendor_id = ""
        vendor_identifier = ""
        metadata_search_id = ""
        metadata_config_id = ""
        metadata_experiment_tags = ArrayList()
        page_layout = ""
        query_time = ""

    }

    constructor(filter: ProductFilter, searchResult: SearchProduct) {
        // Facets and sort are copied only when present; otherwise dynamicFacets stays null and
        // sort stays empty.
        filter.filters.dynamicFacetsForEvent?.let {
            this.dynamicFacets = it
        }
        keyword = filter.query
        filter.filters.sortTitle?.let {
            sort = it
        }
        val products = searchResult.products
        if (products != null) {
            for (product in products) {
                product_id_list.add(product.id.toInt())
                // Adds up vendor scores across the returned products, counting a missing vendor or
                // score as 0; scores 4, none and 5 give 9.
                vendor_score_count += product.vendor?.score ?: 0
            }
            product_id_list_count = products.size
        }

        results_count = searchResult.meta.count
        // When products is null, the ID list stays empty and both counts stay 0; per_page mirrors
        // this page's size while results_count comes from meta, so they can differ.
        per_page = products?.size ?: 0
        query_time = searchResult.meta.took.toString()
    }

}
