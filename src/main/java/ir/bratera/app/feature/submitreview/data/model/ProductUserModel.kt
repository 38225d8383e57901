/*
 * Gson fills this user record from JSON by the serialized keys; the photo key fills avatar.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductUserModel(
    @SerializedName("id")
    var id: Int,

    @SerializedName("hash_id")
    var hashId: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("photo")
    var avatar: ProductPhotoModel,
)
