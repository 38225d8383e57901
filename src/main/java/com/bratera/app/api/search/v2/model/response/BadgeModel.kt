/*
 * Models a search-response badge whose assignment parameters stay raw JSON until decoded, and only
 * real discount badges decode them.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class BadgeModel(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("product_id")
    var productId : Long? = null,

    @SerializedName("assign_description")
    var assignDescription : String? = null,

    @SerializedName("assign_params")
    private var assignParams: JsonObject? = null,

    @SerializedName("assigned_at")
    var assignedAt : String? = null,


    @SerializedName("icon")
    var icon: String? = null
) {
    val rawAssignParam: JsonObject?
        get() = assignParams

    fun getBadgeAssignParam(): RealDiscountParams? {
        // Any type besides the real_discount title, null included, yields null.
        return when (type) {
            BadgeType.REAL_DISCOUNT.title -> {
                val gson = Gson()
                // The JSON is re-serialized and parsed again; null assignParams gives fromJson a
                // null string, which returns null.
                return gson.fromJson(assignParams?.toString(), RealDiscountParams::class.java)
            }

            else -> {
                null
            }
        }

    }
}
