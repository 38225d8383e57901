package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

/**
 * Product Review User Model
 */
data class ProductReviewUserModel(
    @SerializedName("id")
    var id: Int,

    @SerializedName("hash_id")
    var hashId: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("photo")
    var avatar: ProductReviewPhotoModel
)
