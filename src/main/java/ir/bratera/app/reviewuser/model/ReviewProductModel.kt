package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * The reviewed product, as far as the review list shows and links it.
 */
data class ReviewProductModel(
    @SerializedName("id")
    val productId: String? = "",
    @SerializedName("product_name")
    val productName: String? = "",
    @SerializedName("vendor_id")
    val vendor_id: String? = "",
    @SerializedName("vendor_title")
    val vendorTitle: String? = "",
    @SerializedName("category_id")
    val category_id: Long? = null,
    @SerializedName("price")
    val price: Long? = 0,
    @SerializedName("primary_price")
    val primary_price: Long? = 0,
    @SerializedName("photo")
    val photo: ReviewPhotoModel? = ReviewPhotoModel()
)
