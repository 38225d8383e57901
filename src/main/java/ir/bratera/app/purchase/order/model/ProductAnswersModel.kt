/*
 * Holds one reply's id, text, author, parent id and timestamps, all nullable; the snake-case JSON
 * key "created_at" fills createdAt.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductAnswersModel(
    @SerializedName("id")var id: Int? = null,
    @SerializedName("description")var description: String? = null,
    @SerializedName("created_at")var createdAt: String? = null,
    @SerializedName("user")var user: ProductReviewUserModel? = null,
    @SerializedName("parent_id")var parent_id: String? = null,
    @SerializedName("updated_at")var updated_at: String? = null
)
