/*
 * Gson fills this from JSON using each SerializedName key; the "photo" key lands in the field
 * named avatar.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductReviewUserModel(
    @SerializedName("id") var id: Int,
    @SerializedName("hash_id") var hashId: String,
    @SerializedName("name") var name: String,
    @SerializedName("photo") var avatar: ProductReviewPhotoModel
)
