/*
 * Holds the payload for a click on a vendor search result, serialised by Gson under the snake_case
 * key in each SerializedName. The constructor fills only keyword and sort from the VendorFilter.
 * The vendor fields, counts, flags and experiment tags keep their zero, false or empty defaults
 * until a caller assigns them before the event is sent.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter

class EventVendorSearchClick(vendorFilter: VendorFilter) {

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
    @SerializedName("is_vendor")
    var is_vendor: Boolean = false

    @SerializedName("type_of_user")
    var type_of_user: String = ""

    @SerializedName("metadata_config_id")
    var metadata_config_id: Int = 0

    @SerializedName("metadata_search_id")
    var metadata_search_id = 0

    @SerializedName("vendor_id")
    var vendor_id: Int = 0

    @SerializedName("vendor_identifier")
    var vendor_identifier: String = ""

    @SerializedName("vendor_city_id")
    var vendor_city_id: String = ""

    @SerializedName("vendor_city_name")
    var vendor_city_name: String = ""

    @SerializedName("vendor_province_id")
    var vendor_province_id: String = ""

    @SerializedName("vendor_province_name")
    var vendor_province_name: String = ""

    @SerializedName("vendor_products_count")
    var vendor_products_count: Int = 0

    @SerializedName("vendor_sales_count")
    var vendor_sales_count: Int = 0

    /**
     * Typed as Boolean, so this key is written as true or false rather than as a numeric score.
     */
    @SerializedName("vendor_score")
    var vendor_score: Boolean = false

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String = ""

    @SerializedName("vendor_created_at")
    var vendor_created_at: String = ""

    @SerializedName("vendor_status")
    var vendor_status = 0

    @SerializedName("has_free_shipping_to_same_city")
    var has_free_shipping_to_same_city: Boolean = false

    @SerializedName("has_free_shipping_to_iran")
    var has_free_shipping_to_iran: Boolean = false

    /**
     * Starts as a fresh empty list for each instance, so when no tags are added it is written as
     * an empty JSON array rather than being left out.
     */
    @SerializedName("metadata_experiment_tags")
    var metadata_experiment_tags: ArrayList<String> = arrayListOf()

    /**
     * Each value is copied only when non-null, leaving the empty-string default otherwise; sort
     * takes the title of the chosen sort option.
     */
    init {
        vendorFilter.query?.let { keyword = it }
        vendorFilter.sort?.let {
            sort = it.title
        }
    }
}
