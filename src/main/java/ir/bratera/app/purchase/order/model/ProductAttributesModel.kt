/*
 * Holds one product attribute as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class ProductAttributesModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("selected_values")
    var selectedValues: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("type")
    var type: ProductTypeModel? = null,
    @SerializedName("required")
    var required: Boolean? = null
)
