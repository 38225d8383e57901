/*
 * Carries a product card's vendor icon, name and city, each nullable and filled from its matching
 * JSON key.
 */
package ir.bratera.sdui.presentation.entity

import com.google.gson.annotations.SerializedName

data class ProductCardVendorUI(
    @SerializedName("productVendorIcon")
    var productVendorIcon: String?,
    @SerializedName("productVendorName")
    var productVendorName: String?,
    @SerializedName("productVendorCity")
    var productVendorCity: String?
)
