/*
 * Holds a product card's price, discount, unit icon, availability and layout flag as Gson reads
 * them; each property maps to the same-named JSON key and all are nullable.
 */
package ir.bratera.sdui.presentation.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin applies the false default for isHorizontal only when the constructor runs, so a missing
 * key can leave it null under Gson.
 */
data class ProductCardPriceUI(
    @SerializedName("productPrice")
    var productPrice: String?,
    @SerializedName("productPrimaryPrice")
    var productPrimaryPrice: String?,
    @SerializedName("productDiscount")
    var productDiscount: String?,
    @SerializedName("productUnitIcon")
    var productUnitIcon: String?,
    @SerializedName("productDiscountVisibility")
    var productDiscountVisibility: Boolean?,
    @SerializedName("isAvailable")
    var isAvailable: Boolean?,
    @SerializedName("pricePerUnit")
    var pricePerUnit: String?,
    @SerializedName("isHorizontal")
    var isHorizontal: Boolean? = false
)
