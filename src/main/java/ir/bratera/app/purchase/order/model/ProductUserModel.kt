/*
 * Holds user data parsed by Gson; every property is non-null with no default, and avatar comes
 * from the "photo" key.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductUserModel (
    @SerializedName(value = "id")
    var id: Int,

    @SerializedName(value = "hash_id")
    var hashId: String,

    @SerializedName(value = "name")
    var name: String,

    @SerializedName(value = "photo")
    var avatar: ProductPhotoModel
)
