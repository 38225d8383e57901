/*
 * Builds a Gson-serialised tracking payload for a vendor search. Keyword, sort and province come
 * from a VendorFilter at construction. Every other field starts at zero, false, an empty string or
 * an empty list, and stays that way until a caller sets the public var, so the event should be
 * filled in before it is serialised.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter

class EventVendorSearch(vendorFilter: VendorFilter) {
    @SerializedName("page")
    var page: Int = 0

    @SerializedName("per_page")
    var per_page: Int = 0

    @SerializedName("results_count")
    var results_count: Int = 0

    @SerializedName("keyword")
    var keyword: String = ""

    @SerializedName("sort")
    var sort: String = ""

    @SerializedName("order_count")
    var order_count: Int = 0

    @SerializedName("vendor_id_list_count")
    var vendor_id_list_count: Int = 0

    @SerializedName("product_id_list_count")
    var product_id_list_count: Int = 0

    @SerializedName("province_name")
    var province_name: String = ""

    @SerializedName("comes_from")
    var comes_from: String = ""

    @SerializedName("is_vendor")
    var is_vendor: Boolean = false

    @SerializedName("type_of_user")
    var type_of_user: String = ""

    @SerializedName("metadata_config_id")
    var metadata_config_id: Int = 0

    @SerializedName("metadata_search_id")
    var metadata_search_id: Int = 0

    @SerializedName("vendor_id_list")
    var vendor_id_list: ArrayList<Int> = ArrayList()

    @SerializedName("product_id_list")
    var product_id_list: ArrayList<String> = ArrayList()

    @SerializedName("province_id")
    var province_id: Int = 0

    /**
     * Copies search inputs from the filter. Sort, province id and province name are each set only
     * when the matching filter value is non-null; otherwise their defaults (empty string, 0) are
     * written as they are. The province id is converted with toInt from filters.provinces.
     */
    init {
        keyword = vendorFilter.query
        vendorFilter.sort?.let {
            sort = it.title
        }
        vendorFilter.filters.provinces?.let {
            province_id = it.toInt()
        }
        vendorFilter.filters.provincesTitle?.let {
            province_name = it
        }
    }
}
