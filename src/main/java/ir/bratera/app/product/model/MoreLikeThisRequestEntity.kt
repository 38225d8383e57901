/*
 * Request body whose SerializedName annotations set the JSON keys sent, mixing camelCase keys with
 * the snake_case category_id.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

/**
 * ads defaults to false and provinceId and category_id to null, so callers may omit them; Gson by
 * default leaves null fields out.
 */
data class MoreLikeThisRequestEntity(
    @SerializedName("productId") val productId: Int,
    @SerializedName("from") val from: Int,
    @SerializedName("size") val size: Int,
    @SerializedName(
        "ads"
    ) val ads: Boolean = false,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: Int,
    @SerializedName(
        "provinceId"
    ) val provinceId: Int? = null,
    @SerializedName(
        "category_id"
    ) val category_id: Int? = null
)
