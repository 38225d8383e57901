/*
 * Flattens a VendorResponseModel and a following flag into a Gson-serialized record with
 * snake_case keys. All values are copied once in init; any nullable source value leaves its field
 * at the empty-string or zero default, so these string fields never hold null.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.vendordetails.model.VendorResponseModel

class EventVendor(vendor: VendorResponseModel, isFollowedByCurrentUser: Boolean) {
    @SerializedName("vendor_name")
    var vendor_name: String = ""

    @SerializedName("vendor_identifier")
    var vendor_identifier = ""

    @SerializedName("vendor_city_name")
    var vendor_city_name: String = ""

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String = ""

    @SerializedName("vendor_created_at")
    var vendor_created_at: String = ""

    @SerializedName("comes_from")
    var comes_from: String = ""

    @SerializedName("vendor_id")
    var vendor_id: Int = 0

    @SerializedName("vendor_sell_count")
    var vendor_sell_count: Int = 0

    @SerializedName("vendor_city_id")
    var vendor_city_id: Int = 0

    @SerializedName("vendor_products_count")
    var vendor_products_count = 0

    @SerializedName("is_following")
    var is_following = false

    /**
     * Values are copied only at construction, so later changes to the source model are not
     * reflected here.
     */
    init {
        vendor_id = vendor.id.toInt()
        vendor.title?.let {
            vendor_name = it
        }
        vendor.identifier?.let {
            vendor_identifier = it
        }
        vendor_sell_count = vendor.orderCount

        // City name and id are read separately. With city null, both keep their defaults, giving
        // "" and 0. A city whose name is null still sets the id.
        vendor.city?.let {
            it.name?.let {
                vendor_city_name = it
            }
        }

        vendor.city?.let {
            vendor_city_id = it.value
        }

        vendor_products_count = vendor.productCount

        vendor.owner?.let {
            it.lastActivityDateTime?.let {
                vendor_last_activity = it
            }
        }

        vendor.createdAt?.let {
            vendor_created_at = it
        }

        is_following = isFollowedByCurrentUser
    }
}
