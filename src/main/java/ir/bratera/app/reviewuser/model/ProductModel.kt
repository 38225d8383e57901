/*
 * Describes a product's name, vendor, prices, category and photo as read by Gson from snake_case
 * keys, with id filling productId.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * Because photo has no default value, Kotlin generates no no-argument constructor for this class.
 */
data class ProductModel(
    @SerializedName("product_name")
    val productName: String = "",

    @SerializedName("vendor_title")
    val vendorTitle: String = "",

    @SerializedName("id")
    val productId: String = "",

    @SerializedName("price")
    val price: Long = 0L,

    @SerializedName("primary_price")
    val primary_price: Long = 0L,

    @SerializedName("category_id")
    val category_id: Long = 0L,

    @SerializedName("vendor_id")
    val vendor_id: String = "",

    @SerializedName("photo")
    val photo: Photo?
)
