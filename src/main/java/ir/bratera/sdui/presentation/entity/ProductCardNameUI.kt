/*
 * Gson-bound name and more-icon for a product card; both may be null.
 */
package ir.bratera.sdui.presentation.entity

import com.google.gson.annotations.SerializedName

data class ProductCardNameUI(
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("productMoreIcon")
    var productMoreIcon: String?
)
