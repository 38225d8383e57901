/*
 * Gson builds one product from JSON, parsing the nested Photo and Vendor objects into their own
 * types.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.Photo

/**
 * The property hasVariant is read from the JSON key has_variation, not from a key of its own name.
 */
data class NextCartProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: Photo,
    @SerializedName("price")
    val price: Int,
    @SerializedName("primaryPrice")
    val primaryPrice: Int,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("vendor")
    val vendor: Vendor,
    @SerializedName("has_variation")
    val hasVariant : Boolean
)
