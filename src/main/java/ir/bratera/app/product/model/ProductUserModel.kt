/*
 * Gson-mapped user whose fields are var, so they can change after parsing; JSON "photo" maps to
 * avatar.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class ProductUserModel(
    @SerializedName("id") var id: Int,
    @SerializedName("hash_id") var hashId: String,
    @SerializedName("name") var name: String,
    @SerializedName("photo") var avatar: ProductPhotoModel
)
