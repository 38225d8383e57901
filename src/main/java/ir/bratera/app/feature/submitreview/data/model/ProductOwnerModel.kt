/*
 * Gson maps snake_case JSON keys such as created_at onto these camelCase properties, with avatar
 * nesting a ProductPhotoModel and each property defaulting to null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductOwnerModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("avatar") var avatar: ProductPhotoModel? = null,
    @SerializedName("hash_id") var hashId: String? = null,
    @SerializedName("last_activity") var lastActivity: String? = null,
    @SerializedName("name") var name: String? = null
)
