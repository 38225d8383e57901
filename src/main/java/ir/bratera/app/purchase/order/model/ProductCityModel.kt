/*
 * Carries a product city read from JSON, giving its parent as both an id and a ProductParentModel.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductCityModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("parent_id")
    var parentId: Int? = null,
    @SerializedName("parent")
    var parent: ProductParentModel? = null
)
