/*
 * Holds one product review, with its answers, votes, star rating, author, attachments and variant
 * data, mapped from JSON keys through Gson's SerializedName and Serializable so a whole instance
 * can pass through Java serialization.
 */
package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName
import com.bratera.app.feature.review.variation.data.model.Variant
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and keys absent
 * from the JSON keep these defaults, while an explicit JSON null still yields null. historyCount
 * starts at 1, not 0. showAnimation has no annotation, so Gson maps it by its field name.
 */
data class ProductReviewModel(
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("answers")
    var answers: List<Answer>? = emptyList(),
    @SerializedName("createdAt")
    var createdAt: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("dislikeCount")
    var dislikeCount: Int? = 0,
    @SerializedName("hashId")
    var hashId: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("invoice_item_id")
    var invoice_item_id: String? = "",
    @SerializedName("isDislikedByCurrentUser")
    var isDislikedByCurrentUser: Boolean = false,
    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser: Boolean = false,
    @SerializedName("isPosted")
    var isPosted: Boolean = false,
    @SerializedName("likeCount")
    var likeCount: Int? = 0,
    @SerializedName("parentId")
    var parentId: String? = "",
    @SerializedName("reasonIds")
    var reasonIds: List<ReasonId>? = emptyList(),
    @SerializedName("reason_ids")
    var reason_ids: List<String>? = emptyList(),
    @SerializedName("star")
    var star: Int? = 0,
    @SerializedName("updatedAt")
    var updatedAt: String? = "",
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("user_id")
    var user_id: String? = "",
    @SerializedName("isPublic")
    var isPublic: Boolean = false,
    @SerializedName("history_count")
    var historyCount: Int = 1,
    @SerializedName("attachments")
    val attachments: Attachments? = null,
    @SerializedName("variation_metadata")
    var variation: List<Variant>? = null,
    var showAnimation: Boolean = false
) : Serializable
