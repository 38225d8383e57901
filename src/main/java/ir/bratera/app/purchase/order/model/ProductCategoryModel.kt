/*
 * Describes a product category parsed from JSON by Gson, where a category can nest its parent as
 * the same type.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductCategoryModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("parent_id")
    var parentId: Int? = null,
    @SerializedName("placeholder")
    var placeholder: String? = null,
    @SerializedName("parent")
    var parent: ProductCategoryModel? = null
)
