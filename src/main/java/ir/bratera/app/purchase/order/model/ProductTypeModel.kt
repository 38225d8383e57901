/*
 * Holds one product type parsed by Gson; each property is read from the JSON key in its
 * SerializedName annotation.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductTypeModel (
    @SerializedName(value = "id")
    var id: Int? = null,

    @SerializedName(value = "title")
    var title: String? = null,

    @SerializedName(value = "parent_id")
    var parentId: Int? = null,

    @SerializedName(value = "description")
    var description: String? = null
)
