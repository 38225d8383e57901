/*
 * Carries one product review as Gson reads it from JSON: its text, star rating, like and dislike
 * counts with the current user's own votes, replies, photo, author and chosen reasons. Each
 * SerializedName key fixes the JSON field, so renaming a property keeps the mapping. Reasons
 * arrive under two keys, as objects and as plain strings.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

/**
 * Photo and user have no defaults, so callers must pass them, and without a no-argument
 * constructor Gson may leave missing fields null rather than these defaults.
 */
data class ProductReviewModel(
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
    @SerializedName("productId")
    var productId: String? = "",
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
    @SerializedName("photo")
    var photo: Photo?,
    @SerializedName("reasonIds")
    var reasonIds: List<ReasonId>? = emptyList(),
    @SerializedName("reason_ids")
    var reason_ids: List<String>? = emptyList(),
    @SerializedName("star")
    var star: Int? = 0,
    @SerializedName("updatedAt")
    var updatedAt: String? = "",
    @SerializedName("user")
    var user: User?,
    @SerializedName("user_id")
    var user_id: String? = "",
    @SerializedName("isPublic")
    var isPublic: Boolean = false
)
