/*
 * Maps a vendor discount's id, title and rules from JSON through Gson; when built in code without
 * rules, rules is an empty list.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class ProductVendorDiscountModel (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("rules")
    var rules: List<Rules> = emptyList(),

)
