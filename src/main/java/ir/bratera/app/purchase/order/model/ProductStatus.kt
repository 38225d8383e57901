package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

/**
 * String Mapping of Product Status
 */
data class ProductStatus(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("parent_id")
    var parentId: Int? = null,

    @SerializedName("description")
    var description: String? = null
)
